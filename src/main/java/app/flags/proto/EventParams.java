/*
 * Holds one protocol buffer message with five optional fields, where a null field means the field
 * is absent. mergeFrom fills fields from a CodedInputReader, writeTo emits the set fields in
 * field-number order followed by any stored unknown fields, and computeSerializedSize adds up the
 * same pieces so its total matches what writeTo writes. equals and hashCode compare the same five
 * fields plus the unknown fields, and both treat a null and an empty unknown-field store alike so
 * the two methods stay consistent.
 */
package app.flags.proto;

import java.io.IOException;

public final class EventParams extends BaseMessage<EventParams> {
   /**
    * Shared zero-length array created lazily by emptyArray; it is volatile so the double-checked
    * lock publishes the finished array to other threads.
    */
   public static volatile EventParams[] EMPTY_ARRAY;
   public Integer intValue = null;
   public String stringValue = null;
   public AppInfoMessage messageValue = null;
   public Boolean enabled = null;
   public Boolean visible = null;

   public EventParams() {
      this.unknownFields = null;
      // A cachedSize of -1 marks that no serialized size has been cached yet.
      this.cachedSize = -1;
   }

   public static EventParams[] emptyArray() {
      if (EMPTY_ARRAY == null) {
         synchronized (GlobalLock.LOCK) {
            // Checked again under the lock because another thread may have created the array
            // between the first check and taking the lock.
            if (EMPTY_ARRAY == null) {
               EMPTY_ARRAY = new EventParams[0];
            }
         }
      }

      return EMPTY_ARRAY;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EventParams)) {
         return false;
      } else {
         EventParams params = (EventParams)other;
         if (this.intValue == null) {
            if (params.intValue != null) {
               return false;
            }
         } else if (!this.intValue.equals(params.intValue)) {
            return false;
         }

         if (this.stringValue == null) {
            if (params.stringValue != null) {
               return false;
            }
         } else if (!this.stringValue.equals(params.stringValue)) {
            return false;
         }

         if (this.messageValue == null) {
            if (params.messageValue != null) {
               return false;
            }
         } else if (!this.messageValue.equals(params.messageValue)) {
            return false;
         }

         if (this.enabled == null) {
            if (params.enabled != null) {
               return false;
            }
         } else if (!this.enabled.equals(params.enabled)) {
            return false;
         }

         if (this.visible == null) {
            if (params.visible != null) {
               return false;
            }
         } else if (!this.visible.equals(params.visible)) {
            return false;
         }

         // A null store and an empty one count as the same, so a message that parsed no unknown
         // fields equals one that never had any; hashCode uses 0 for both cases to match.
         if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(params.unknownFields);
         } else {
            return params.unknownFields == null || params.unknownFields.isEmpty();
         }
      }
   }

   public final MessageBuilder mergeFrom(CodedInputReader input) throws IOException {
      while (true) {
         // Each tag is the field number shifted left three bits plus the wire type: 8 is field 1
         // varint, 18 field 2 and 26 field 3 length-delimited, 32 field 4 and 40 field 5 varint; 0
         // means the input is exhausted.
         int tag = input.readTag();
         if (tag != 0) {
            if (tag != 8) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 32) {
                        if (tag != 40) {
                           // Any other tag goes to storeUnknownField so writeTo can emit it again;
                           // parsing stops and returns this when that call returns false.
                           if (super.storeUnknownField(input, tag)) {
                              continue;
                           }

                           return this;
                        }

                        this.visible = input.readBool();
                        continue;
                     }

                     this.enabled = input.readBool();
                     continue;
                  }

                  // An existing nested message is reused, so repeated occurrences of field 3 merge
                  // into one object instead of replacing it, while scalar fields simply keep the
                  // last value read.
                  if (this.messageValue == null) {
                     this.messageValue = new AppInfoMessage();
                  }

                  input.readMessage(this.messageValue);
                  continue;
               }

               this.stringValue = input.readString();
               continue;
            }

            this.intValue = input.readInt32();
            continue;
         }

         return this;
      }
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      if (this.intValue != null) {
         output.writeInt32(1, this.intValue);
      }

      if (this.stringValue != null) {
         output.writeString(2, this.stringValue);
      }

      if (this.messageValue != null) {
         output.writeMessage(3, this.messageValue);
      }

      if (this.enabled != null) {
         output.writeBool(4, this.enabled);
      }

      if (this.visible != null) {
         output.writeBool(5, this.visible);
      }

      // Unknown fields kept by mergeFrom are written last, after all known fields.
      super.writeTo(output);
   }

   public final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.intValue != null) {
         size += CodedOutputStream.computeInt32Size(1, this.intValue);
      }

      int partial = size;
      if (this.stringValue != null) {
         partial = size + CodedOutputStream.computeStringSize(2, this.stringValue);
      }

      size = partial;
      if (this.messageValue != null) {
         size = partial + CodedOutputStream.computeMessageSize(3, this.messageValue);
      }

      partial = size;
      if (this.enabled != null) {
         this.enabled.booleanValue();
         // A bool takes its tag plus one varint byte, and the tag for field 4 also fits in one
         // byte, so a set enabled adds 2 bytes.
         partial = size + (CodedOutputStream.computeTagSize(4) + 1);
      }

      size = partial;
      if (this.visible != null) {
         this.visible.booleanValue();
         size = partial + (CodedOutputStream.computeTagSize(5) + 1);
      }

      return size;
   }

   public final int hashCode() {
      int nameHash = EventParams.class.getName().hashCode();
      int intHash;
      if (this.intValue == null) {
         intHash = 0;
      } else {
         intHash = this.intValue.hashCode();
      }

      int stringHash;
      if (this.stringValue == null) {
         stringHash = 0;
      } else {
         stringHash = this.stringValue.hashCode();
      }

      int messageHash;
      if (this.messageValue == null) {
         messageHash = 0;
      } else {
         messageHash = this.messageValue.hashCode();
      }

      int enabledHash;
      if (this.enabled == null) {
         enabledHash = 0;
      } else {
         enabledHash = this.enabled.hashCode();
      }

      int visibleHash;
      if (this.visible == null) {
         visibleHash = 0;
      } else {
         visibleHash = this.visible.hashCode();
      }

      int unknownHash = 0;
      if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
         unknownHash = this.unknownFields.hashCode();
      }

      // Each part is folded in as total * 31 + part, starting from the class name hash plus 527;
      // with only intValue 5 set, for example, the result is (nameHash + 527) * 31 + 5, then
      // multiplied by 31 five more times.
      return ((((((nameHash + 527) * 31 + intHash) * 31 + stringHash) * 31 + messageHash) * 31 + enabledHash) * 31 + visibleHash) * 31 + unknownHash;
   }
}
