/*
 * Holds the source and target languages, an optional extra language, and length bounds that
 * default to 10 and 15. fromLang, minLength and maxLength have no setters, but they are public
 * fields and can be changed directly.
 */
package app.translate;

public class AiLanguageConfig {
    public String fromLang;
    public String toLang;

    public String extraLang;

    public int minLength = 10;
    public int maxLength = 15;

    public AiLanguageConfig(String fromLang, String toLang) {
        this.fromLang = fromLang;
        this.toLang = toLang;
    }

    public String getFromLang() {
        return fromLang;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getExtraLang() {
        return extraLang;
    }

    public String getToLang() {
        return toLang;
    }

    public void setExtraLang(String extraLang) {
        this.extraLang = extraLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    @Override
    public String toString() {
        // Only the two main languages are printed; extraLang and the length bounds are left out.
        return "AILaunageConfig{" +
                "fromLang=" + fromLang +
                ", toLang=" + toLang +
                '}';
    }
}
