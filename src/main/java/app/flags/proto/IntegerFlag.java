/*
 * Turns a raw stored flag value into an Integer. Integer values pass through, Long values are
 * narrowed with intValue (4294967297L becomes 1), and decimal strings are parsed. Any other value,
 * including an unparseable string, is logged under the flag's full key and returns null.
 * parseValue hands every raw value to parseInteger.
 */
package app.flags.proto;

import android.util.Log;

public final class IntegerFlag extends PhenotypeFlag {
    public final Integer parseInteger(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            return Integer.valueOf(((Long) obj).intValue());
        }
        if (obj instanceof String) {
            try {
                return Integer.valueOf(Integer.parseInt((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String fullKey = super.getFullKey();
        String valueOf = String.valueOf(obj);
        // 24 is the combined length of the two literal pieces, "Invalid int value for " and ": ".
        StringBuilder sb = new StringBuilder(valueOf.length() + 24 + String.valueOf(fullKey).length());
        sb.append("Invalid int value for ");
        sb.append(fullKey);
        sb.append(": ");
        sb.append(valueOf);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    public IntegerFlag(FlagSpec flagSpec, String str, Integer num) {
        super(flagSpec, str, num, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        return parseInteger(obj);
    }
}
