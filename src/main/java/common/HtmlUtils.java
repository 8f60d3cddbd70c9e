package common;

import android.text.Html;

import com.transsion.palmsdk.PalmID;

import app.token.TokenStore;

/**
 * Text with simple HTML markup, and the brand data shared with linked apps.
 */
public class HtmlUtils {
    /** Whether the brand agreement was already recorded. */
    public static boolean brandAgreed;

    /**
     * The text with its markup and entities resolved.
     */
    public static String format(String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String getBd() {
        TokenStore.SingletonHolder.instance.init(PalmID.getAppContext());
        return TokenStore.SingletonHolder.instance.getLinkedBd();
    }
}
