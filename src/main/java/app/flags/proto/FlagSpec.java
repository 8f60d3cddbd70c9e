/*
 * Groups the settings shared by a set of flags, such as the storage Uri, tag, key and boolean
 * switches, and hands itself to PhenotypeFlag factory methods so every typed flag it creates
 * carries those settings.
 */
package app.flags.proto;

import android.content.Context;
import android.net.Uri;

public final class FlagSpec {

    public final Uri uri;
    public final String tag;
    public final String key;
    public final boolean readOnly;
    public final boolean skipStorage;
    public final boolean logEnabled;
    public final boolean checkOnly;
    public final Predicate<Context, Boolean> contextPredicate;
    public final String packageName = null;

    public FlagSpec(Uri uri) {
        // Uses an empty tag and key, all four switches false and no context predicate.
        this(null, uri, "", "", false, false, false, false, null);
    }

    public FlagSpec(String packageName, Uri uri, String tag, String key, boolean readOnly, boolean skipStorage, boolean logEnabled, boolean checkOnly, Predicate<Context, Boolean> predicate) {
        this.uri = uri;
        this.tag = tag;
        this.key = key;
        this.readOnly = readOnly;
        this.skipStorage = skipStorage;
        this.logEnabled = logEnabled;
        this.checkOnly = checkOnly;
        this.contextPredicate = predicate;
    }

    /**
     * Each typed factory passes this spec with the flag name and default value, so all flags made
     * from one spec share its Uri, tag and key.
     */
    public final PhenotypeFlag<Double> doubleFlag(String name, double defaultValue) {
        return PhenotypeFlag.ofDouble(this, name, defaultValue);
    }

    public final PhenotypeFlag<Integer> intFlag(String name, int defaultValue) {
        return PhenotypeFlag.ofInt(this, name, defaultValue);
    }

    public final PhenotypeFlag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return PhenotypeFlag.ofBoolean(this, name, defaultValue);
    }

    public final PhenotypeFlag<Long> longFlag(String name, long defaultValue) {
        return PhenotypeFlag.ofLong(this, name, defaultValue);
    }

    public final PhenotypeFlag<String> stringFlag(String name, String defaultValue) {
        return PhenotypeFlag.ofString(this, name, defaultValue);
    }

    /**
     * Static readers for a given spec's uri, key and tag.
     */
    public static Uri getUri(FlagSpec flagSpec) {
        return flagSpec.uri;
    }

    public static String getKey(FlagSpec flagSpec) {
        return flagSpec.key;
    }

    public static String getTag(FlagSpec flagSpec) {
        return flagSpec.tag;
    }
}
