package app.locale

import android.content.res.Resources
import android.icu.text.CaseMap
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale

class LocaleUtils {
    companion object {

        fun currentLanguageCode(): String = currentLocale().language

        /**
         * Reads the system configuration, not the app's resources, so a per-app locale override is
         * not reflected.
         */
        fun currentLocale(): Locale = Resources.getSystem().configuration.locales[0]

        /**
         * Returns the name of the language [languageCode], shown in the current locale's language,
         * with its first letter in title case for the locale of [languageCode].
         * Below Android Q the code itself is returned unchanged.
         * @param languageCode the code of the language to name, e.g., "en"
         * @return the title-cased language name, e.g., "English"
         */
        fun capitalizeFirst(languageCode: String): String {
            val locale = java.util.Locale(languageCode)
            val displayName = ULocale.getDisplayName(languageCode, currentLanguageCode())
            // android.icu.text.CaseMap exists only from Android Q (API 29), so older versions
            // return the raw code.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                languageCode
            } else {
                // wholeString treats the name as one word and noLowercase keeps the rest
                // unchanged, so only the first letter changes, using the rules of the named
                // language.
                CaseMap.toTitle().wholeString()
                    .noLowercase()
                    .apply(locale, null, displayName)
            }
        }
    }

}
