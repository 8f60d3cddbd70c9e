/*
 * Lets a zzdp be used as a ByteSequence, forwarding byteAt to its zzr method and size to its own
 * size.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;

public final class ByteStringView implements ByteSequence {
  public final zzdp bytes;

  public ByteStringView(zzdp bytes) {
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return this.bytes.zzr(index);
  }

  @Override
  public int size() {
    return this.bytes.size();
  }
}
