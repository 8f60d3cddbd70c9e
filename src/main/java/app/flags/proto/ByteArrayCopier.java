/*
 * Returns a new array holding length bytes of original starting at offset, e.g. offset 2 and
 * length 3 copy indices 2 to 4.
 */
package app.flags.proto;

public final class ByteArrayCopier implements ByteCopier {
  @Override
  public byte[] copyRange(byte[] original, int offset, int length) {
    byte[] range = new byte[length];
    System.arraycopy(original, offset, range, 0, length);
    return range;
  }
}
