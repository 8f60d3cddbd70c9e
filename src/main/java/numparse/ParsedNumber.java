/*
 * Holds an integer parsed from text together with the index just past its last digit. The two
 * static parsers take text[start, maxEnd), stop at the first character they cannot use, and return
 * null on empty input, no digits, or values out of range.
 */
package numparse;

public class ParsedNumber
{
  public long value;
  public int endIndex;
  
  public ParsedNumber(long value, int endIndex)
  {
    this.value = value;
    this.endIndex = endIndex;
  }
  
  public int getEndIndex()
  {
    return this.endIndex;
  }
  
  /**
   * Narrowing cast: hex results above Integer.MAX_VALUE come out negative, so FFFFFFFF gives -1.
   */
  public int intValue()
  {
    return (int)this.value;
  }
  
  /**
   * Reads hex digits in either case, with no sign or prefix, and allows values up to 0xFFFFFFFF.
   * "1aZ" gives value 26 and endIndex 2.
   */
  public static ParsedNumber parseHex(String text, int start, int maxEnd)
  {
    if (start >= maxEnd) {
      return null;
    }
    int i = start;
    long tempValue = 0L;
    while ((true) && (i < maxEnd))
    {
      char curChar = text.charAt(i);
      int offset;
      if ((curChar >= '0') && (curChar <= '9'))
      {
        offset = 48;
        tempValue = 16L * tempValue + (curChar - offset);
      }
      else if ((curChar >= 'A') && (curChar <= 'F'))
      {
        offset = 65;
        tempValue = 16L * tempValue + (curChar - offset + 10);
      }
      else if ((curChar >= 'a') && (curChar <= 'f'))
      {
        offset = 97;
        tempValue = 16L * tempValue + (curChar - offset + 10);
      }
      else
      {
        break;
      }
      if (tempValue > 4294967295L) {
        return null;
      }
      i++;
    }
    if (i == start) {
      return null;
    }
    return new ParsedNumber(tempValue, i);
  }
  
  /**
   * A sign is read only when signed is true. Negative numbers are built by subtracting, so both
   * int bounds are reached exactly: "-2147483648" parses, "2147483648" returns null. A lone "-"
   * returns null because no digit follows the sign.
   */
  public static ParsedNumber parseDecimal(String text, int start, int maxEnd, boolean signed)
  {
    if (start >= maxEnd) {
      return null;
    }
    int i = start;
    
    boolean negative = false;
    if (signed)
    {
      char c = text.charAt(i);
      if (c == '+')
      {
        i++;
      }
      else if (c == '-')
      {
        negative = true;
        i++;
      }
    }
    int digitStart = i;
    long tempValue = 0L;
    while ((true) && (i < maxEnd))
    {
      char curChar = text.charAt(i);
      if ((curChar < '0') || (curChar > '9')) {
        break;
      }
      int offset;
      if (negative)
      {
        offset = 48;
        tempValue = 10L * tempValue - (curChar - offset);
        if (tempValue < -2147483648L) {
          return null;
        }
      }
      else
      {
        offset = 48;
        tempValue = 10L * tempValue + (curChar - offset);
        if (tempValue > 2147483647L) {
          return null;
        }
      }
      i++;
    }
    if (i == digitStart) {
      return null;
    }
    return new ParsedNumber(tempValue, i);
  }
}
