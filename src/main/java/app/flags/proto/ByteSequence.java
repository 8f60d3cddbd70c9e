/*
 * Read-only indexed access to a sequence of bytes and its length.
 */
package app.flags.proto;

public interface ByteSequence {

  byte byteAt(int index);

  int size();
}
