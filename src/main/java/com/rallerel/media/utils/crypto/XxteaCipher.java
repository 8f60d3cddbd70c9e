package com.rallerel.media.utils.crypto;

import java.io.UnsupportedEncodingException;

/**
 * XXTEA decryption helpers.
 */
public final class XxteaCipher {

  /**
   * Decrypts an array of XXTEA encrypted bytes with a UTF-8 key and returns the
   * result as a byte array.
   *
   * @param encryptedBytes An array of the encrypted bytes.
   * @param keyString The key.
   * @return The decrypted bytes.
   */
  public static final byte[] decrypt(final byte[] encryptedBytes,
      String keyString) {
    try {
      return decryptBytes(encryptedBytes, keyString.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  /**
   * Decrypts an array of XXTEA encrypted bytes with a UTF-8 key and returns the
   * result as a string.
   *
   * @param encryptedBytes An array of the encrypted bytes.
   * @param keyString The key.
   * @return The decrypted string.
   */
  public static final String decryptToString(final byte[] encryptedBytes,
      String keyString) {
    try {
      byte[] bytes = decrypt(encryptedBytes, keyString);
      if (bytes == null) {
        return null;
      }
      return new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  /**
   * Decrypts an array of XXTEA encrypted bytes with a key and returns the
   * result as a byte array.
   *
   * @param encryptedBytes An array of the encrypted bytes.
   * @param keyBytes A byte array of the key.
   * @return The decrypted bytes.
   */
  public static final byte[] decryptBytes(final byte[] encryptedBytes,
      byte[] keyBytes) {

    if (encryptedBytes.length == 0) {
      return encryptedBytes;
    }

    return intsToBytes(xxteaDecodeBlocks(bytesToInts(encryptedBytes, false),
        bytesToInts(padKey(keyBytes), false)), true);
  }

  /**
   * Converts an array of ints to an array of bytes.
   *
   * @param v the array of integers.
   * @param padding whether to drop the padding bytes.
   */
  private static byte[] intsToBytes(int[] v, boolean padding) {
    int length = v.length << 2;

    if (padding) {
      // get the last integer
      int last = v[v.length - 1];

      int n = length - 4;

      // note that the last integer is the original data length
      if (last < n - 3 || last > n) {
        return null;
      }

      // drop the padding bytes
      length = last;
    }

    byte[] bytes = new byte[length];

    for (int i = 0; i < length; i++) {
      bytes[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
    }

    return bytes;
  }

  /**
   * Converts an array of bytes to an array of ints.
   *
   * @param bytes the array of bytes.
   * @param padding whether to append the data length as an extra integer.
   */
  private static int[] bytesToInts(byte[] bytes, boolean padding) {
    int length = bytes.length & 3;

    if (length == 0) {
      length = bytes.length >>> 2;
    } else {
      length = (bytes.length >>> 2) + 1;
    }

    int[] v;

    if (padding) {
      v = new int[length + 1];
      v[length] = bytes.length;
    } else {
      v = new int[length];
    }

    for (int i = 0, n = bytes.length; i < n; i++) {
      v[i >>> 2] |= (bytes[i] & 0xff) << ((i & 3) << 3);
    }

    return v;
  }

  private static int mix(int sum, int y, int z, int p, int e, int[] k) {
    return (y ^ sum) + (k[p & 3 ^ e] ^ z) ^ ((z >>> 5) ^ (y << 2))
        + ((y >>> 3) ^ (z << 4));
  }

  /**
   * Pads or truncates the key so that it is 128-bits long.
   *
   * @param keyBytes The key.
   * @return A byte array of the key.
   */
  private static byte[] padKey(byte[] keyBytes) {
    // pad or truncate the key if it is not 16 bytes long
    if (keyBytes.length != 16) {
      byte[] paddedKeyBytes = new byte[16];
      System.arraycopy(keyBytes, 0, paddedKeyBytes,
          0, keyBytes.length < 16 ? keyBytes.length : 16);
      return paddedKeyBytes;
    }
    return keyBytes;
  }

  /**
   * Decodes an array of integers using the XXTEA algorithm.
   *
   * @param v One or more blocks of data.
   * @param k The 128-bit key.
   */
  private static int[] xxteaDecodeBlocks(int[] v, int[] k) {
    int n = v.length - 1;

    if (n < 1) {
      return v;
    }

    int y, z, sum, delta = 0x9E3779B9, p, e;

    int q = 6 + 52 / (n + 1);

    sum = q * (int) delta;

    y = v[0];
    z = v[n];

    do {
      e = (sum >>> 2) & 3;

      for (p = n; p > 0; p--) {
        z = v[p - 1];

        y = v[p] -= mix(sum, y, z, p, e, k);
      }

      z = v[n];

      y = v[0] -= mix(sum, y, z, p, e, k);
    } while ((sum -= delta) != 0);

    return v;
  }
}
