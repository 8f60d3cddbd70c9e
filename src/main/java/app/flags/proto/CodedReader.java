/*
 * Base class for protocol-buffer input readers: it holds shared limits and parse state, offers
 * factory methods that wrap a byte array slice in an ArrayCodedReader, and declares the typed
 * read, skip and limit operations that subclasses implement. The ZigZag helpers turn the unsigned
 * values read for sint fields back into signed numbers.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.internal.measurement.zzfh;

import java.io.IOException;

public abstract class CodedReader {
  /**
   * Defaults to 100; setRecursionLimit replaces it, rejects negative values and returns the
   * previous value so a caller can restore it.
   */
  public int recursionLimit = 100;
  public int sizeLimit = Integer.MAX_VALUE;

  public int lastTag;
  public boolean done = false;
  public ReaderState state;

  public CodedReader() {}

  public static CodedReader newInstance(
      final byte[] buf, final int off, final int len, final boolean bufferIsImmutable) {
    // The buffer is always wrapped as mutable.
    final CodedReader result = new ArrayCodedReader(buf, off, len, false);
    try {
      // Pushing a limit of len ties the new reader to the requested slice length; a zzfh from
      // pushLimit surfaces as an IllegalArgumentException.
      result.pushLimit(len);
    } catch (zzfh ex) {
      throw new IllegalArgumentException(ex);
    }
    return result;
  }

  public final int setRecursionLimit(int limit) {
    if (limit < 0) {
      throw new IllegalArgumentException(
          new StringBuilder(47).append("Recursion limit cannot be negative: ").append(limit).toString());
    }
    int oldLimit = recursionLimit;
    recursionLimit = limit;
    return oldLimit;
  }

  /**
   * Reverses ZigZag encoding: even inputs map to n/2 and odd ones to -(n+1)/2, so 4 gives 2 and 3
   * gives 1 ^ -1 = -2.
   */
  public static int decodeZigZag32(final int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * Same mapping on 64-bit values, e.g. 5 becomes 2 ^ -1 = -3.
   */
  public static long decodeZigZag64(final long n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static CodedReader newInstance(
      final byte[] buf, final int off, final int len) {
    // Uses the same mutable wrapping as the four-argument form.
    return newInstance(buf, off, len, false);
  }

  public abstract void checkLastTagWas(int value) throws zzfh;

  public abstract boolean skipField(int tag) throws IOException;

  public abstract int pushLimit(int byteLimit) throws zzfh;

  public abstract void popLimit(int oldLimit);

  public abstract void skipRawBytes(int size) throws IOException;

  public abstract double readDouble() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract String readString() throws IOException;

  public abstract <T extends MessageLite> T readMessage(
      MessageParser<T> parser, com.google.android.gms.internal.measurement.q_2 extensionRegistry)
      throws IOException;

  public abstract int readTag() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract zzdp readBytes() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract int readEnum() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract long readSInt64() throws IOException;

  public abstract long readRawVarint64() throws IOException;

  public abstract boolean isAtEnd() throws IOException;

  public abstract int getTotalBytesRead();
}
