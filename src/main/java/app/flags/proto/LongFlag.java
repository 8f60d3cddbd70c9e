/*
 * Long-valued PhenotypeFlag whose convert accepts a stored Long as is or parses a decimal String,
 * e.g. "42" to 42L.
 */
package app.flags.proto;

import android.util.Log;

/** A flag of type long. */
public final class LongFlag extends PhenotypeFlag<Long> {

  public LongFlag(FlagSpec store, String name, Long defaultValue) {
    super(store, name, defaultValue);
  }

  public Long asLong(Object rawFlagValue) {
    if (rawFlagValue instanceof Long) {
      return (Long) rawFlagValue;
    }
    if (rawFlagValue instanceof String) {
      try {
        return Long.parseLong((String) rawFlagValue);
      } catch (NumberFormatException ex) {
      }
    }
    // Any other value, or a String such as "4x" that fails to parse, is logged with the flag's
    // full key and gives null, which PhenotypeFlag.get treats as no value before moving to the
    // next source.
    String fullKey = super.getFullKey();
    String valueString = String.valueOf(rawFlagValue);
    Log.e("PhenotypeFlag",
        new StringBuilder(25 + String.valueOf(fullKey).length() + valueString.length()).append(
            "Invalid long value for ").append(fullKey).append(": ").append(valueString)
            .toString());
    return null;
  }

  @Override
  public Long convert(Object rawFlagValue) {
    return asLong(rawFlagValue);
  }
}
