/*
 * A protobuf message with an optional int32 version, repeated EventParams and FlagConfig messages
 * and two optional booleans, numbered as fields 1 to 5. writeTo and computeSize walk the same
 * fields in the same order and skip the same nulls, so the reported size matches the bytes
 * written; mergeFrom loops over tags, growing the repeated arrays as entries arrive. equals and
 * hashCode cover every field and treat null and empty unknownFields alike.
 */
package app.flags.proto;

import java.io.IOException;

public final class FlagsMessage extends BaseMessage<FlagsMessage> {
  public static volatile FlagsMessage[] cachedEmpty;

  /**
   * Double-checked locking on the volatile field creates the shared zero-length array once; later
   * calls return it without taking GlobalLock.lock.
   */
  public static FlagsMessage[] emptyArray() {
    // Lazily initializes the empty array
    if (cachedEmpty == null) {
      synchronized (GlobalLock.lock) {
        if (cachedEmpty == null) {
          cachedEmpty = new FlagsMessage[0];
        }
      }
    }
    return cachedEmpty;
  }

  /**
   * A null boxed value marks the field as absent, so it is neither written nor counted; enabled
   * and debug follow the same rule.
   */
  public Integer version = null;

  public EventParams[] items = EventParams.emptyArray();

  public FlagConfig[] entries = FlagConfig.emptyArray();

  public Boolean enabled = null;

  public Boolean debug = null;

  public FlagsMessage() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws IOException {
    if (this.version != null) {
      output.writeInt32(1, this.version);
    }
    if (this.items != null && this.items.length > 0) {
      // Null array slots are skipped, so they are neither serialized nor, in computeSize, counted;
      // each other element is written as its own field 2 entry.
      for (int i = 0; i < this.items.length; i++) {
        EventParams element = this.items[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        FlagConfig element = this.entries[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (this.enabled != null) {
      output.writeBool(4, this.enabled);
    }
    if (this.debug != null) {
      output.writeBool(5, this.debug);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSize() {
    int size = super.computeSize();
    if (this.version != null) {
      size += CodedOutput.computeInt32Size(1, this.version);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        EventParams element = this.items[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(2, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        FlagConfig element = this.entries[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(3, element);
        }
      }
    }
    // A bool payload is a single varint byte, so only the tag size varies.
    if (this.enabled != null) {
      // bool
      size += CodedOutput.computeTagSize(4) + 1;
    }
    if (this.debug != null) {
      // bool
      size += CodedOutput.computeTagSize(5) + 1;
    }
    return size;
  }

  @Override
  public ProtoMessage mergeFrom(
      CodedInputReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags combine field number and wire type: 8, 18, 26, 32 and 40 are fields 1 to 5, and 0
      // ends parsing.
      switch (tag) {
        case 0:
          // Done.
          return this;
        default:
          {
            // Unrecognised tags go to the base class, and a false result stops parsing this
            // message.
            if (!super.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
        case 8:
          {
            this.version = input.readInt32();
            break;
          }
        case 18:
          {
            // The loop fills arrayLength new slots after any existing items, consuming the tag
            // between entries but not after the last, so the outer readTag sees the next field;
            // with 2 existing items and a count of 3 the new array has 5 slots, 0 and 1 copied and
            // 2 to 4 read.
            int arrayLength = ProtoArrays.countRepeated(input, 18);
            int i = this.items == null ? 0 : this.items.length;
            EventParams newArray[] = new EventParams[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EventParams();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EventParams();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        case 26:
          {
            // Same growth and read pattern as field 2, for FlagConfig entries.
            int arrayLength = ProtoArrays.countRepeated(input, 26);
            int i = this.entries == null ? 0 : this.entries.length;
            FlagConfig newArray[] = new FlagConfig[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.entries, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FlagConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new FlagConfig();
            input.readMessage(newArray[i]);
            this.entries = newArray;
            break;
          }
        case 32:
          {
            this.enabled = input.readBool();
            break;
          }
        case 40:
          {
            this.debug = input.readBool();
            break;
          }
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FlagsMessage)) {
      return false;
    }
    FlagsMessage other = (FlagsMessage) o;
    if (this.version == null) {
      if (other.version != null) {
        return false;
      }
    } else if (!this.version.equals(other.version)) {
      return false;
    }
    if (!GlobalLock.arraysEqual(this.items, other.items)) {
      return false;
    }
    if (!GlobalLock.arraysEqual(this.entries, other.entries)) {
      return false;
    }
    if (this.enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!this.enabled.equals(other.enabled)) {
      return false;
    }
    if (this.debug == null) {
      if (other.debug != null) {
        return false;
      }
    } else if (!this.debug.equals(other.debug)) {
      return false;
    }
    // Null and empty unknownFields count as equal, matching hashCode, which maps both to 0.
    if (this.unknownFields == null || this.unknownFields.isEmpty()) {
      return other.unknownFields == null || other.unknownFields.isEmpty();
    }
    return this.unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // Including the class name makes the hash depend on the message type as well as on its fields.
    hash = 31 * hash + FlagsMessage.class.getName().hashCode();
    hash = 31 * hash + (this.version == null ? 0 : this.version.hashCode());
    hash = 31 * hash + GlobalLock.arrayHash(this.items);
    hash = 31 * hash + GlobalLock.arrayHash(this.entries);
    hash = 31 * hash + (this.enabled == null ? 0 : this.enabled.hashCode());
    hash = 31 * hash + (this.debug == null ? 0 : this.debug.hashCode());
    hash =
        31 * hash + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    return hash;
  }

}
