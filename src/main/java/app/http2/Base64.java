/*
 * Encodes bytes to padded Base64 text. The static initializer builds the standard alphabet (A–Z,
 * a–z, 0–9, '+', '/') and a reverse lookup table from it. encodeToString turns a string into bytes
 * with the platform default charset, encode covers a whole array, and encodeBytes does the work on
 * any slice.
 */
package app.http2;

public class Base64 {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final char[] ALPHABET = new char[64];
    public static final byte[] DECODE_TABLE;

    /**
     * Reads the slice three bytes at a time, treating bytes past the end as zero, and writes four
     * characters per group, so the output length is always a multiple of four.
     */
    public static char[] encodeBytes(byte[] data, int offset, int length) {
        // Output length without the '=' padding
        int dataLen = ((length * 4) + 2) / 3;
        char[] chars = new char[(((length + 2) / 3) * 4)];
        int end = offset + length;
        int outIndex = 0;
        while (offset < end) {
            int next = offset + 1;
            int byte0 = data[offset] & 255;
            int byte1;
            if (next < end) {
                offset = next + 1;
                byte1 = data[next] & 255;
            } else {
                offset = next;
                byte1 = 0;
            }
            int byte2;
            if (offset < end) {
                byte2 = data[offset] & 255;
                offset++;
            } else {
                byte2 = 0;
            }
            chars[outIndex++] = ALPHABET[byte0 >>> 2];
            chars[outIndex++] = ALPHABET[((byte0 & 3) << 4) | (byte1 >>> 4)];
            // Positions at or past dataLen become '='. For length 1, dataLen is 2, so the single
            // group ends in "=="; for length 2, dataLen is 3 and only the fourth character is '='.
            chars[outIndex] = outIndex < dataLen ? ALPHABET[((byte1 & 15) << 2) | (byte2 >>> 6)] : '=';
            outIndex++;
            chars[outIndex] = outIndex < dataLen ? ALPHABET[byte2 & 63] : '=';
            outIndex++;
        }
        return chars;
    }

    public static char[] encode(byte[] data) {
        return encodeBytes(data, 0, data.length);
    }

    public static String encodeToString(String text) {
        return new String(encode(text.getBytes()));
    }

    static {
        int i;
        char letter = 'a';
        int i3 = 0;
        for (i = 65; i <= 90; i++) {
            ALPHABET[i3] = (char) i;
            i3++;
        }
        int index = i3;
        while (letter <= 'z') {
            ALPHABET[index] = letter;
            letter = (char) (letter + 1);
            index++;
        }
        for (i3 = 48; i3 <= 57; i3++) {
            ALPHABET[index] = (char) i3;
            index++;
        }
        ALPHABET[index] = '+';
        ALPHABET[index + 1] = '/';
        // Entries for ASCII codes outside the alphabet stay -1, marking characters that are not
        // Base64.
        DECODE_TABLE = new byte[128];
        for (i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }
        for (i = 0; i < ALPHABET.length; i++) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        }
    }
}
