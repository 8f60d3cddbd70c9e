/*
 * Parses a decimal float, with optional sign, fraction and E exponent, from text[start, maxEnd)
 * without creating substrings. Digits build up in a long mantissa, and zeros after the last
 * nonzero digit are held back as a pending power of ten. The decimal point and exponent suffix
 * adjust a base-10 exponent, and one lookup in the power tables scales the result. Malformed input
 * or overflow gives NaN. The index field records where parsing stopped, so read getIndex right
 * after each call, because the next call on the same instance overwrites it.
 */
package numparse;

public class FloatParser
{
  /**
   * Position just past the last character used. On some NaN returns it is left partway through the
   * text.
   */
  public int index;
  /**
   * Index n holds 10^n for n from 0 to 38. The magnitude check below keeps a positive exponent
   * within this range.
   */
  public static final float[] positivePowersOf10 = {
    1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 
    10000000.0F, 100000000.0F, 1000000000.0F, 10000000000.0F, 1.0E+11F, 1.0E+12F, 
    1.0E+13F, 1.0E+14F, 1.0E+15F, 1.0E+16F, 1.0E+17F, 1.0E+18F, 1.0E+19F, 
    1.0E+20F, 1.0E+21F, 1.0E+22F, 1.0E+23F, 1.0E+24F, 1.0E+25F, 1.0E+26F, 
    1.0E+27F, 1.0E+28F, 1.0E+29F, 1.0E+30F, 1.0E+31F, 1.0E+32F, 1.0E+33F, 
    1.0E+34F, 1.0E+35F, 1.0E+36F, 1.0E+37F, 1.0E+38F };
  public static final float[] negativePowersOf10 = { 
    1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 
    1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 
    1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 
    1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 
    1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F };
  
  public float parseFloat(String text, int start, int maxEnd)
  {
    this.index = start;
    if (start >= maxEnd) {
      return Float.NaN;
    }
    char curChar = text.charAt(this.index);
    boolean negativeMantissa = false;
    if (curChar == '+')
    {
      this.index += 1;
    }
    else if (curChar == '-')
    {
      negativeMantissa = true;
      this.index += 1;
    }
    int wholeStart = this.index;
    
    long wholeValue = 0L;
    
    int numDigits = 0;
    // prependZeros counts zeros seen before the first nonzero digit, on either side of the point.
    // trailingZeros counts zeros after a nonzero digit that are not yet multiplied into
    // wholeValue.
    int prependZeros = 0;
    int trailingZeros = 0;
    
    boolean hasDecimal = false;
    int decimalIndex = 0;
    for (;;)
    {
      if (this.index >= maxEnd) {
        break;
      }
      curChar = text.charAt(this.index);
      if (curChar == '0')
      {
        if (numDigits == 0) {
          prependZeros++;
        } else {
          trailingZeros++;
        }
      }
      else if ((curChar < '1') || (curChar > '9'))
      {
        if ((curChar != '.') || (hasDecimal)) {
          break;
        }
        hasDecimal = true;
        decimalIndex = this.index - wholeStart;
      }
      else
      {
        // Held-back zeros are folded in only when another nonzero digit follows. "1200" leaves
        // wholeValue 12 with trailingZeros 2, while "1205" turns into 1205.
        numDigits += trailingZeros;
        while (trailingZeros > 0)
        {
          // This bound is Long.MAX_VALUE / 10, so multiplying by 10 cannot wrap. Adding the last
          // digit can still wrap, and the negative check after it catches that.
          if (wholeValue > 922337203685477580L) {
            return Float.NaN;
          }
          wholeValue *= 10L;
          trailingZeros--;
        }
        if (wholeValue > 922337203685477580L) {
          return Float.NaN;
        }
        wholeValue = 10L * wholeValue + (curChar - '0');
        numDigits++;
        if (wholeValue < 0L) {
          return Float.NaN;
        }
      }
      this.index += 1;
    }
    // Rejects a point as the last character used. In "5." the point's offset is 1 and two
    // characters were used, so the result is NaN. A lone "." fails the same way.
    if ((hasDecimal) && (this.index - wholeStart == decimalIndex + 1)) {
      return Float.NaN;
    }
    // Zeros alone, such as "0" or "00.0", count as one digit with value 0. Input with no digits
    // gives NaN.
    if (numDigits == 0) {
      if (prependZeros == 0) {
        return Float.NaN;
      }
      numDigits = 1;
    }
    
    // zeros not yet folded into the mantissa act as a positive exponent
    int floatExponent = trailingZeros;
    if (hasDecimal) {
      // Example "0.05": decimalIndex 1, prependZeros 2, numDigits 1, so 1-2-1 = -2 and 5*0.01.
      // Held-back zeros are dropped here: "1.50" gives mantissa 15, exponent -1.
      floatExponent = decimalIndex - prependZeros - numDigits;
    }
    if (this.index < maxEnd)
    {
      curChar = text.charAt(this.index);
      if ((curChar == 'E') || (curChar == 'e'))
      {
        this.index += 1;
        if (this.index == maxEnd) {
          return Float.NaN;
        }
        boolean negativeExponent = false;
        boolean skipExponent = false;
        curChar = text.charAt(this.index);
        switch (curChar)
        {
        case '+': 
          this.index += 1;
          break;
        case '-': 
          negativeExponent = true;
          this.index += 1;
          break;
        case '0': 
        case '1': 
        case '2': 
        case '3': 
        case '4': 
        case '5': 
        case '6': 
        case '7': 
        case '8': 
        case '9': 
          break;
        default: 
          // An E with no sign or digit after it is not taken as an exponent. The E is left unread
          // and the value parsed so far is returned.
          this.index -= 1;
          skipExponent = true;
          break;
        }
        if (!skipExponent)
        {
          int startExponent = this.index;
          
          int exponent = 0;
          for (;;)
          {
            if (this.index >= maxEnd) {
              break;
            }
            curChar = text.charAt(this.index);
            if ((curChar < '0') || (curChar > '9')) {
              break;
            }
            if (exponent > (Integer.MAX_VALUE - (curChar - '0')) / 10) {
              return Float.NaN;
            }
            exponent = 10 * exponent + (curChar - '0');
            this.index += 1;
          }
          // A sign with no digits after it, as in "1e+", gives NaN.
          if (this.index == startExponent) {
            return Float.NaN;
          }
          if (negativeExponent) {
            floatExponent -= exponent;
          } else {
            floatExponent += exponent;
          }
        }
      }
    }
    // magnitude is the decimal exponent of the leading digit plus one. "1e40" gives 1+40 = 41, so
    // NaN. Keeping floatExponent at or below 38 also keeps positivePowersOf10 in range.
    int magnitude = numDigits + floatExponent;
    if ((magnitude > 39) || (magnitude < -44)) {
      return Float.NaN;
    }
    float value = (float)wholeValue;
    float exp;
    // A zero mantissa skips scaling, but the sign is still applied, so "-0" returns -0.0f.
    if (wholeValue != 0L) {
      if (floatExponent > 0)
      {
        exp = positivePowersOf10[floatExponent];
        value *= exp;
      }
      else if (floatExponent < 0)
      {
        // Exponents below -38 are brought into the table range with 1e-20 steps done in double.
        // -45 becomes -25 after one step.
        while (floatExponent < -38)
        {
          value = (float)(value * 1.0E-20D);
          floatExponent += 20;
        }
        exp = negativePowersOf10[(-floatExponent)];
        value *= exp;
      }
    }
    return negativeMantissa ? -value : value;
  }
  
  public int getIndex()
  {
    return this.index;
  }
}
