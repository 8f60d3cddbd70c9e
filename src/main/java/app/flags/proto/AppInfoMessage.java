/*
 * Holds two nested messages, a boolean and a string as optional fields and moves them to and from
 * protocol buffer wire format under field numbers 1 to 4. mergeFrom fills fields from a reader.
 * writeTo and getSerializedSize visit the same non-null fields in the same order. equals and
 * hashCode also cover any retained unknown fields. A null field means not set and is never
 * written.
 */
package app.flags.proto;

import java.io.IOException;

public final class AppInfoMessage extends BaseMessage<AppInfoMessage> {

  public OsInfoMessage osInfo = null;

  public Condition2 deviceInfo = null;

  public Boolean debugMode = null;

  public String appId = null;

  /**
   * Created on first request; volatile so that the double-checked lock in emptyArray publishes the
   * fully built array to other threads.
   */
  public static volatile AppInfoMessage[] cachedEmptyArray;

  public static AppInfoMessage[] emptyArray() {
    // Lazily initializes the empty array
    if (cachedEmptyArray == null) {
      synchronized (GlobalLock.LOCK) {
        // Checked again under the lock, since another thread may have set it between the first
        // check and taking GlobalLock.LOCK.
        if (cachedEmptyArray == null) {
          cachedEmptyArray = new AppInfoMessage[0];
        }
      }
    }
    return cachedEmptyArray;
  }

  public AppInfoMessage() {
    this.unknownFields = null;
    this.memoizedSize = -1;
  }

  @Override
  public final MessageBuilder mergeFrom(CodedInputReader input) throws IOException {
    while (true) {
      // A tag is the field number shifted left three bits, ORed with the wire type: 10 is field 1
      // length-delimited, 24 is field 3 varint, and 34 is field 4 length-delimited.
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input.
        case 0:
          return this;
        case 10:
          // A nested message that is already set is reused, so a repeated field 1 merges into it
          // rather than replacing it.
          if (osInfo == null) {
            osInfo = new OsInfoMessage();
          }
          input.readMessage(osInfo);
          break;
        case 18:
          if (deviceInfo == null) {
            deviceInfo = new Condition2();
          }
          input.readMessage(deviceInfo);
          break;
        case 24:
          debugMode = input.readBool();
          break;
        case 34:
          appId = input.readString();
          break;
        default:
          // The base class keeps unrecognized tags; when it declines one, parsing stops and the
          // message is returned as merged so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (osInfo != null) {
      output.writeMessage(1, osInfo);
    }
    if (deviceInfo != null) {
      output.writeMessage(2, deviceInfo);
    }
    if (debugMode != null) {
      output.writeBool(3, debugMode);
    }
    if (appId != null) {
      output.writeString(4, appId);
    }
    super.writeTo(output);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AppInfoMessage)) {
      return false;
    }
    AppInfoMessage other = (AppInfoMessage) object;
    if (osInfo == null) {
      if (other.osInfo != null) {
        return false;
      }
    } else if (!osInfo.equals(other.osInfo)) {
      return false;
    }
    if (deviceInfo == null) {
      if (other.deviceInfo != null) {
        return false;
      }
    } else if (!deviceInfo.equals(other.deviceInfo)) {
      return false;
    }
    if (debugMode == null) {
      if (other.debugMode != null) {
        return false;
      }
    } else if (!debugMode.equals(other.debugMode)) {
      return false;
    }
    if (appId == null) {
      if (other.appId != null) {
        return false;
      }
    } else if (!appId.equals(other.appId)) {
      return false;
    }
    // A null and an empty unknown-field set count as equal.
    if (this.unknownFields == null || this.unknownFields.isEmpty()) {
      return other.unknownFields == null || other.unknownFields.isEmpty();
    } else {
      return this.unknownFields.equals(other.unknownFields);
    }
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Mixing in the class name keeps different message types with equal field values from hashing
    // alike.
    result = 31 * result + AppInfoMessage.class.getName().hashCode();
    result = 31 * result + (osInfo == null ? 0 : osInfo.hashCode());
    result = 31 * result + (deviceInfo == null ? 0 : deviceInfo.hashCode());
    result = 31 * result + (debugMode == null ? 0 : debugMode.hashCode());
    result = 31 * result + (appId == null ? 0 : appId.hashCode());
    result = 31 * result + ((unknownFields == null || unknownFields.isEmpty())
        ? 0 : unknownFields.hashCode());
    return result;
  }

  @Override
  public int getSerializedSize() {
    int size = super.getSerializedSize();
    if (osInfo != null) {
      size += CodedOutputStream.computeMessageSize(1, osInfo);
    }
    if (deviceInfo != null) {
      size += CodedOutputStream.computeMessageSize(2, deviceInfo);
    }
    if (debugMode != null) {
      debugMode.booleanValue();
      // A bool is one varint byte after its tag, and field 3's tag fits in one byte, so it adds 2
      // bytes.
      size += CodedOutputStream.computeTagSize(3) + 1;
    }
    if (appId != null) {
      size += CodedOutputStream.computeStringSize(4, appId);
    }
    return size;
  }

}
