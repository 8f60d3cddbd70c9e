package app.flags.proto;

import android.util.Log;

/** Provides Double type of phenotype flags. */
public final class DoubleFlag extends PhenotypeFlag {

  public DoubleFlag(FlagSpec spec, String name, Double defaultValue) {
    super(spec, name, defaultValue, null);
  }

  public final Double toDouble(Object value) {
    if (value instanceof Double) {
      return (Double) value;
    }
    // Float values are widened; other number types such as Integer are not accepted and fall
    // through to the error path.
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof String) {
      try {
        // Strings go through Double.parseDouble, so "2.5" gives 2.5; a parse failure drops to the
        // log and a null return.
        return Double.parseDouble((String) value);
      } catch (NumberFormatException e) {
      }
    }
    String flagName = getFullKey();
    String valueStr = String.valueOf(value);
    Log.e("PhenotypeFlag", new StringBuilder(27 + String.valueOf(flagName).length()
        + valueStr.length())
        .append("Invalid double value for ")
        .append(flagName).append(": ")
        .append(valueStr)
        .toString());
    return null;
  }

  @Override
  public final Object convert(Object value) {
    return toDouble(value);
  }

}
