package app.http2;

public class Base64 {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final char[] ALPHABET = new char[64];
    public static final byte[] DECODE_TABLE;

    public static char[] encodeBytes(byte[] bArr, int i, int i2) {
        // Output length without the '=' padding
        int dataLen = ((i2 * 4) + 2) / 3;
        // Full groups of four, so 5 input bytes give 8 characters where dataLen is 7, leaving one
        // '='.
        char[] cArr = new char[(((i2 + 2) / 3) * 4)];
        int i3 = i + i2;
        int i4 = 0;
        while (i < i3) {
            int i7 = i + 1;
            int i8 = bArr[i] & 255;
            int i9;
            // Missing trailing bytes count as zero bits so the last group can still be built; the
            // positions they would fill become '=' through the dataLen checks.
            if (i7 < i3) {
                i = i7 + 1;
                i9 = bArr[i7] & 255;
            } else {
                i = i7;
                i9 = 0;
            }
            int i10;
            if (i < i3) {
                i10 = bArr[i] & 255;
                i++;
            } else {
                i10 = 0;
            }
            cArr[i4++] = ALPHABET[i8 >>> 2];
            cArr[i4++] = ALPHABET[((i8 & 3) << 4) | (i9 >>> 4)];
            cArr[i4] = i4 < dataLen ? ALPHABET[((i9 & 15) << 2) | (i10 >>> 6)] : '=';
            i4++;
            cArr[i4] = i4 < dataLen ? ALPHABET[i10 & 63] : '=';
            i4++;
        }
        return cArr;
    }

    public static char[] encode(byte[] bArr) {
        return encodeBytes(bArr, 0, bArr.length);
    }

    public static String encodeToString(String str) {
        // getBytes() uses the platform default charset.
        return new String(encode(str.getBytes()));
    }

    static {
        // Fills indices 0 to 63 with A-Z, a-z, 0-9, '+' and '/', in that order.
        int i;
        char c2 = 'a';
        int i3 = 0;
        for (i = 65; i <= 90; i++) {
            ALPHABET[i3] = (char) i;
            i3++;
        }
        int i4 = i3;
        while (c2 <= 'z') {
            ALPHABET[i4] = c2;
            c2 = (char) (c2 + 1);
            i4++;
        }
        for (i3 = 48; i3 <= 57; i3++) {
            ALPHABET[i4] = (char) i3;
            i4++;
        }
        ALPHABET[i4] = '+';
        ALPHABET[i4 + 1] = '/';
        DECODE_TABLE = new byte[128];
        // Characters outside the alphabet decode to -1. The table covers only codes 0 to 127.
        for (i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }
        for (i = 0; i < ALPHABET.length; i++) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        }
    }
}
