/*
 * Abstract adapter for storing protobuf fields a message does not recognise: mergeFromField reads
 * one field's tag from an ExtensionDescriptor, dispatches on the wire type and adds the value to a
 * builder of type B through the add methods, which subclasses implement together with the
 * conversions between builder B and immutable form T and the write and size routines.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.internal.measurement.zzfh;

import java.io.IOException;

public abstract class FieldSchema<T, B> {

  public abstract boolean shouldMerge(ExtensionDescriptor unused);

  public final boolean mergeFromField(B message, ExtensionDescriptor reader) throws IOException {
    int tag = reader.getTag();
    // A tag is the field number shifted left by three bits ORed with the wire type, so tag 26 is
    // field 3 with wire type 2.
    int fieldNumber = tag >>> 3;
    // The low three bits of the tag hold the wire type.
    switch (tag & 7) {
      case 0: // varint
        addVarint64(message, fieldNumber, reader.readVarint64());
        return true;
      case 1: // fixed64
        addFixed64(message, fieldNumber, reader.readFixed64());
        return true;
      case 5: // fixed32
        addFixed32(message, fieldNumber, reader.readFixed32());
        return true;
      case 3: // start group
        {
          B unknown = newBuilder();
          // Groups are read recursively into a fresh builder; the closing tag is the same field
          // number with wire type 4, e.g. field 7 opens with 59 and must close with 60.
          int endtag = 4 | fieldNumber << 3;

          while (true) {
            // Integer.MAX_VALUE from peekTag ends the loop, as does a nested call returning false
            // at an end-group tag; either way the current tag must then equal endtag, else
            // zzfh.zzmy() is thrown.
            if (reader.peekTag() == Integer.MAX_VALUE) {
              break;
            }
            if (!mergeFromField(unknown, reader)) {
              break;
            }
          }
          if (endtag != reader.getTag()) {
            throw zzfh.zzmy();
          }
          addGroup(message, fieldNumber, toImmutable(unknown));
          return true;
        }
      case 4: // end group
        // Returning false tells the enclosing group loop that its end tag was reached.
        return false;
      case 2: // length-delimited
        addLengthDelimited(message, fieldNumber, reader.readBytes());
        return true;
      default:
        // Wire types 6 and 7 have no case here and raise zzfh.zzmz().
        throw zzfh.zzmz();
    }
  }

  public abstract T merge(T destination, T sourceAndDestination);

  public abstract T toImmutable(B fullMessage);

  public abstract B newBuilder();

  public abstract B asBuilder(Object builder);

  public abstract T asMessage(Object message);

  public abstract void storeBuilder(Object message, B builder);

  public abstract void makeImmutable(Object message);

  public abstract void addVarint64(B unknown, int number, long value);

  public abstract void addFixed64(B unknown, int number, long value);

  public abstract void addFixed32(B unknown, int number, int value);

  public abstract void addLengthDelimited(B unknown, int number, zzdp value);

  public abstract void addGroup(B unknown, int number, T subFieldsMessage);

  public abstract void writeTo(T unknown, CodedOutputWriter writer) throws IOException;

  public abstract void writeUnknownTo(T unknown, CodedOutputWriter writer) throws IOException;

  public abstract void mergeInto(Object message, T unknown);

  public abstract int getSerializedSize(T message);

  public abstract int getSerializedSizeLite(T message);
}
