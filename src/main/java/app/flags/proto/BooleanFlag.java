/*
 * Converts raw flag values into Boolean, accepting Boolean objects or strings that match the
 * shared true and false patterns.
 */
package app.flags.proto;

import android.util.Log;

/** Provides Boolean type of phenotype flags. */
public final class BooleanFlag extends PhenotypeFlag {

  public BooleanFlag(FlagSpec spec, String name, Boolean defaultValue) {
    super(spec, name, defaultValue, null);
  }

  @Override
  public final Object convert(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    if (value instanceof String) {
      if (BooleanPatterns.TRUE_PATTERN.matcher((String) value).matches()) {
        return Boolean.TRUE;
      }
      if (BooleanPatterns.FALSE_PATTERN.matcher((String) value).matches()) {
        return Boolean.FALSE;
      }
    }
    // Anything else, including null or a non-matching string, is logged with the flag's full key
    // and yields null; 28 presizes the builder for the fixed text.
    String flagName = getFullKey();
    String valueStr = String.valueOf(value);
    Log.e("PhenotypeFlag", new StringBuilder(28 + String.valueOf(flagName).length()
        + valueStr.length())
        .append("Invalid boolean value for ")
        .append(flagName).append(": ")
        .append(valueStr)
        .toString());
    return null;
  }
}
