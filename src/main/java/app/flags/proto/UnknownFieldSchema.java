/*
 * Adapts UnknownFieldSetLite to the FieldSchema operations, so that fields nobody recognizes can
 * be recorded, merged, sized and written. Each add method packs the field number and a protocol
 * buffer wire type into a tag before storing the value. A message's set lives in the zzagn field
 * of t_2. It is read through getFields and replaced through setFields.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;

import java.io.IOException;

public final class UnknownFieldSchema extends FieldSchema {

  /**
   * Wire type 0, varint, leaves the low three bits clear, so field 5 gets tag 40.
   */
  @Override
  public final void addVarint64(Object message, int fieldNumber, long value) {
    ((UnknownFieldSetLite) message).storeField(fieldNumber << 3, value);
  }

  /**
   * Wire type 2, length-delimited, so field 1 gets tag 10.
   */
  @Override
  public final void addLengthDelimited(Object message, int fieldNumber, zzdp value) {
    ((UnknownFieldSetLite) message).storeField((fieldNumber << 3) | 2, value);
  }

  /**
   * Wire type 3 opens a group, and the nested set is stored whole under that tag.
   */
  @Override
  public final void addGroup(Object message, int fieldNumber, Object subFieldSet) {
    ((UnknownFieldSetLite) message).storeField((fieldNumber << 3) | 3, (UnknownFieldSetLite) subFieldSet);
  }

  @Override
  public final void writeTo(Object message, CodedOutputWriter writer) throws IOException {
    ((UnknownFieldSetLite) message).writeTo(writer);
  }

  /**
   * Wire type 1, fixed 64-bit.
   */
  @Override
  public final void addFixed64(Object message, int fieldNumber, long value) {
    ((UnknownFieldSetLite) message).storeField((fieldNumber << 3) | 1, value);
  }

  /**
   * Wire type 5, fixed 32-bit.
   */
  @Override
  public final void addFixed32(Object message, int fieldNumber, int value) {
    ((UnknownFieldSetLite) message).storeField((fieldNumber << 3) | 5, value);
  }

  @Override
  public final void writeUnknownTo(Object message, CodedOutputWriter writer) throws IOException {
    ((UnknownFieldSetLite) message).writeUnknownTo(writer);
  }

  @Override
  public final void mergeFrom(Object message, Object unknown) {
    setFields(message, (UnknownFieldSetLite) unknown);
  }

  @Override
  public final Object mergeFields(Object destination, Object source) {
    UnknownFieldSetLite destinationFields = (UnknownFieldSetLite) destination;
    UnknownFieldSetLite sourceFields = (UnknownFieldSetLite) source;
    // A source equal to the default instance changes nothing, so the destination is returned as it
    // is; otherwise both sets go to mutableCopyOf.
    if (sourceFields.equals(UnknownFieldSetLite.getDefaultInstance())) {
      return destinationFields;
    }
    return UnknownFieldSetLite.mutableCopyOf(destinationFields, sourceFields);
  }

  @Override
  public final void makeImmutable(Object message) {
    ((com.google.android.gms.internal.measurement.t_2) message).zzagn.makeImmutable();
  }

  /**
   * Freezes the given set in place and returns the same object, not a copy.
   */
  @Override
  public final Object toImmutable(Object fieldSet) {
    UnknownFieldSetLite unknownFieldSetLite =
        (UnknownFieldSetLite) fieldSet;
    unknownFieldSetLite.makeImmutable();
    return unknownFieldSetLite;
  }

  @Override
  public final int getSerializedSize(Object unknowns) {
    return ((UnknownFieldSetLite) unknowns).getSerializedSize();
  }

  @Override
  public final Object newBuilder() {
    return UnknownFieldSetLite.newInstance();
  }

  @Override
  public final Object getFields(Object message) {
    return ((com.google.android.gms.internal.measurement.t_2) message).zzagn;
  }

  @Override
  public final Object getMutableFields(Object message) {
    UnknownFieldSetLite unknownFieldSetLite = ((com.google.android.gms.internal.measurement.t_2) message).zzagn;
    // Before a set is returned for changes, the default instance is swapped for a fresh one from
    // newInstance and attached to the message.
    if (unknownFieldSetLite == UnknownFieldSetLite.getDefaultInstance()) {
      unknownFieldSetLite = UnknownFieldSetLite.newInstance();
      setFields(message, unknownFieldSetLite);
    }
    return unknownFieldSetLite;
  }

  @Override
  public final boolean shouldMerge(ExtensionDescriptor messageDefaultInstance) {
    // Returns false whatever descriptor is passed.
    return false;
  }

  @Override
  public final int getSerializedSizeLite(Object message) {
    return ((UnknownFieldSetLite) message).getSerializedSizeLite();
  }

  @Override
  public final void copyFrom(Object message, Object unknowns) {
    setFields(message, (UnknownFieldSetLite) unknowns);
  }

  public static void setFields(Object message, UnknownFieldSetLite fields) {
    ((com.google.android.gms.internal.measurement.t_2) message).zzagn = fields;
  }
}
