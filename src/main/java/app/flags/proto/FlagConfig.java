/*
 * Holds one flag configuration record and converts it to and from the protobuf wire format.
 * mergeFrom reads tagged fields into the public fields. writeTo and getSerializedSize walk the
 * same fields in field-number order 1 to 7, and unknown fields are handled last by the base class.
 * A null field means absent: it is skipped on output, compared as a value in equals, and hashed as
 * 0. Both serialization methods must agree field by field, or a written size will not match the
 * bytes written.
 */
package app.flags.proto;

import java.io.IOException;

public final class FlagConfig extends BaseMessage<FlagConfig> {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so that a thread skipping
     * the lock still sees the fully built array.
     */
    public static volatile FlagConfig[] EMPTY_ARRAY;
    public Boolean enabled = null;
    /**
     * Starts as the shared empty array rather than null, so mergeFrom can append to it and writeTo
     * skips it until rules arrive.
     */
    public AppInfoMessage[] rules = AppInfoMessage.emptyArray();
    public String label = null;
    public Integer priority = null;
    public Condition2 condition = null;
    public Boolean negated = null;
    public Boolean pinned = null;

    public FlagConfig() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Double-checked locking on GlobalLock.LOCK: the second null check stops two threads that both
     * passed the first check from creating separate arrays.
     */
    public static FlagConfig[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (GlobalLock.LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new FlagConfig[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputReader codedInputReader) throws IOException {
        int readTag;
        while (true) {
            readTag = codedInputReader.readTag();
            if (readTag != 0) {
                if (readTag != 8) {
                    if (readTag != 18) {
                        if (readTag == 26) {
                            // Sizes a new array to the existing rules plus the run of tag-26
                            // entries counted here, so a whole run of repeated entries is read
                            // with one allocation.
                            int countRepeated = ProtoArrays.countRepeated(codedInputReader, 26);
                            AppInfoMessage[] appInfoMessageArr = this.rules;
                            int length = appInfoMessageArr == null ? 0 : appInfoMessageArr.length;
                            // Example: 2 existing rules and 3 incoming give i = 5. The loop fills
                            // indices 2 and 3, and index 4 is filled after it.
                            int i = countRepeated + length;
                            AppInfoMessage[] appInfoMessageArr2 = new AppInfoMessage[i];
                            if (length != 0) {
                                System.arraycopy(appInfoMessageArr, 0, appInfoMessageArr2, 0, length);
                            }
                            while (length < i - 1) {
                                appInfoMessageArr2[length] = new AppInfoMessage();
                                codedInputReader.readMessage(appInfoMessageArr2[length]);
                                // Consumes the next entry's tag 26 before reading its body. The
                                // final entry below skips this step, because the following tag is
                                // read at the top of the outer loop.
                                codedInputReader.readTag();
                                length++;
                            }
                            appInfoMessageArr2[length] = new AppInfoMessage();
                            codedInputReader.readMessage(appInfoMessageArr2[length]);
                            this.rules = appInfoMessageArr2;
                        } else if (readTag == 32) {
                            this.enabled = Boolean.valueOf(codedInputReader.readBool());
                        } else if (readTag == 42) {
                            // Reuses an existing condition so its fields are merged instead of
                            // replaced.
                            if (this.condition == null) {
                                this.condition = new Condition2();
                            }
                            codedInputReader.readMessage(this.condition);
                        } else if (readTag == 48) {
                            this.negated = Boolean.valueOf(codedInputReader.readBool());
                        } else if (readTag == 56) {
                            this.pinned = Boolean.valueOf(codedInputReader.readBool());
                        } else if (!super.parseUnknownField(codedInputReader, readTag)) {
                            return this;
                        }
                    } else {
                        this.label = codedInputReader.readString();
                    }
                } else {
                    this.priority = Integer.valueOf(codedInputReader.readInt32());
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        Integer num = this.priority;
        if (num != null) {
            codedOutputStream.writeInt32(1, num.intValue());
        }
        String str = this.label;
        if (str != null) {
            codedOutputStream.writeString(2, str);
        }
        AppInfoMessage[] appInfoMessageArr = this.rules;
        if (appInfoMessageArr != null && appInfoMessageArr.length > 0) {
            int i2 = 0;
            while (true) {
                AppInfoMessage[] appInfoMessageArr2 = this.rules;
                // Re-reads this.rules on each pass, so the bound and the element come from the
                // same array.
                if (i2 >= appInfoMessageArr2.length) {
                    break;
                }
                AppInfoMessage appInfoMessage = appInfoMessageArr2[i2];
                if (appInfoMessage != null) {
                    codedOutputStream.writeMessage(3, appInfoMessage);
                }
                i2++;
            }
        }
        Boolean bool = this.enabled;
        if (bool != null) {
            codedOutputStream.writeBool(4, bool.booleanValue());
        }
        Condition2 condition2 = this.condition;
        if (condition2 != null) {
            codedOutputStream.writeMessage(5, condition2);
        }
        Boolean bool2 = this.negated;
        if (bool2 != null) {
            codedOutputStream.writeBool(6, bool2.booleanValue());
        }
        Boolean bool3 = this.pinned;
        if (bool3 != null) {
            codedOutputStream.writeBool(7, bool3.booleanValue());
        }
        super.writeTo(codedOutputStream);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagConfig)) {
            return false;
        }
        FlagConfig flagConfig = (FlagConfig) obj;
        Integer num2 = this.priority;
        if (num2 == null) {
            if (flagConfig.priority != null) {
                return false;
            }
        } else if (!num2.equals(flagConfig.priority)) {
            return false;
        }
        String str2 = this.label;
        if (str2 == null) {
            if (flagConfig.label != null) {
                return false;
            }
        } else if (!str2.equals(flagConfig.label)) {
            return false;
        }
        if (!GlobalLock.arraysEqual(this.rules, flagConfig.rules)) {
            return false;
        }
        Boolean bool4 = this.enabled;
        if (bool4 == null) {
            if (flagConfig.enabled != null) {
                return false;
            }
        } else if (!bool4.equals(flagConfig.enabled)) {
            return false;
        }
        Condition2 condition22 = this.condition;
        if (condition22 == null) {
            if (flagConfig.condition != null) {
                return false;
            }
        } else if (!condition22.equals(flagConfig.condition)) {
            return false;
        }
        Boolean bool5 = this.negated;
        if (bool5 == null) {
            if (flagConfig.negated != null) {
                return false;
            }
        } else if (!bool5.equals(flagConfig.negated)) {
            return false;
        }
        Boolean bool6 = this.pinned;
        if (bool6 == null) {
            if (flagConfig.pinned != null) {
                return false;
            }
        } else if (!bool6.equals(flagConfig.pinned)) {
            return false;
        }
        UnknownFields unknownFields = this.unknownFields;
        // A null unknown-fields set and an empty one count as equal. Only a non-empty set is
        // compared directly.
        if (unknownFields != null && !unknownFields.isEmpty()) {
            return this.unknownFields.equals(flagConfig.unknownFields);
        }
        UnknownFields unknownFields2 = flagConfig.unknownFields;
        return unknownFields2 == null || unknownFields2.isEmpty();
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        Integer num2 = this.priority;
        if (num2 != null) {
            serializedSize += CodedOutputStream.computeInt32Size(1, num2.intValue());
        }
        String str = this.label;
        if (str != null) {
            serializedSize += CodedOutputStream.computeStringSize(2, str);
        }
        AppInfoMessage[] appInfoMessageArr = this.rules;
        if (appInfoMessageArr != null && appInfoMessageArr.length > 0) {
            int i2 = 0;
            while (true) {
                AppInfoMessage[] appInfoMessageArr2 = this.rules;
                if (i2 >= appInfoMessageArr2.length) {
                    break;
                }
                AppInfoMessage appInfoMessage = appInfoMessageArr2[i2];
                if (appInfoMessage != null) {
                    serializedSize += CodedOutputStream.computeMessageSize(3, appInfoMessage);
                }
                i2++;
            }
        }
        // A bool field takes its tag plus one byte
        Boolean bool = this.enabled;
        if (bool != null) {
            bool.booleanValue();
            serializedSize += CodedOutputStream.computeTagSize(4) + 1;
        }
        Condition2 condition2 = this.condition;
        if (condition2 != null) {
            serializedSize += CodedOutputStream.computeMessageSize(5, condition2);
        }
        Boolean bool2 = this.negated;
        if (bool2 != null) {
            bool2.booleanValue();
            serializedSize += CodedOutputStream.computeTagSize(6) + 1;
        }
        Boolean bool3 = this.pinned;
        if (bool3 == null) {
            return serializedSize;
        }
        bool3.booleanValue();
        return serializedSize + CodedOutputStream.computeTagSize(7) + 1;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (getClass().getName().hashCode() + 527) * 31;
        Integer num = this.priority;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.label;
        int hashCode3 = (((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + GlobalLock.arrayHash(this.rules)) * 31;
        Boolean bool = this.enabled;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Condition2 condition2 = this.condition;
        int hashCode5 = (hashCode4 + (condition2 == null ? 0 : condition2.hashCode())) * 31;
        Boolean bool2 = this.negated;
        int hashCode6 = (hashCode5 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.pinned;
        int hashCode7 = (hashCode6 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        UnknownFields unknownFields = this.unknownFields;
        if (unknownFields != null && !unknownFields.isEmpty()) {
            i = this.unknownFields.hashCode();
        }
        return hashCode7 + i;
    }
}
