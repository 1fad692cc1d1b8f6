package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One stored preference value. Exactly one case is set: its number is the field number (boolean 1,
 * float 2, integer 3, long 4, string 5, string set 6, double 7, bytes 8); 0 means not set.
 */
public final class PreferenceValue extends LiteMessage {
    public static final PreferenceValue DEFAULT_INSTANCE = new PreferenceValue();

    private int valueCase;
    private Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getValueCase() {
        return valueCase;
    }

    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    public void setBoolean(boolean v) {
        set(1, v);
    }

    public void setFloat(float v) {
        set(2, v);
    }

    public void setInteger(int v) {
        set(3, v);
    }

    public void setLong(long v) {
        set(4, v);
    }

    public void setString(String v) {
        v.getClass();
        set(5, v);
    }

    public void setStringSet(StringSetProto v) {
        v.getClass();
        set(6, v);
    }

    public void setDouble(double v) {
        set(7, v);
    }

    public void setBytes(ByteBufferSlice v) {
        v.getClass();
        set(8, v);
    }

    public boolean getBoolean() {
        return valueCase == 1 && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        return valueCase == 6 ? (StringSetProto) value : StringSetProto.DEFAULT_INSTANCE;
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    public ByteBufferSlice getBytes() {
        return valueCase == 8 ? (ByteBufferSlice) value : ByteBufferSlice.EMPTY;
    }

    public static PreferenceValue parseFrom(byte[] bytes) throws IOException {
        CodedInput input = CodedInput.of(bytes);
        PreferenceValue message = new PreferenceValue();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case (1 << 3):
                    message.setBoolean(input.readVarint() != 0);
                    break;
                case (2 << 3) | CodedOutput.WIRETYPE_FIXED32:
                    message.setFloat(Float.intBitsToFloat(input.readFixed32()));
                    break;
                case (3 << 3):
                    message.setInteger((int) input.readVarint());
                    break;
                case (4 << 3):
                    message.setLong(input.readVarint());
                    break;
                case (5 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    message.setString(input.readString());
                    break;
                case (6 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    message.setStringSet(StringSetProto.parseFrom(new ByteArrayInputStream(input.readBytes())));
                    break;
                case (7 << 3) | CodedOutput.WIRETYPE_FIXED64:
                    message.setDouble(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case (8 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    byte[] bytesValue = input.readBytes();
                    message.setBytes(ByteBufferSlice.copyFrom(0, bytesValue.length, bytesValue));
                    break;
                default:
                    input.skipField(tag);
                    break;
            }
        }
        return message;
    }

    @Override
    public LiteMessage newMutableInstance() {
        return new PreferenceValue();
    }

    @Override
    public void mergeFrom(LiteMessage other) {
        PreferenceValue source = (PreferenceValue) other;
        if (source.valueCase != 0) {
            set(source.valueCase, source.value);
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        switch (valueCase) {
            case 1:
                output.writeTag(1, CodedOutput.WIRETYPE_VARINT);
                output.writeVarint((Boolean) value ? 1 : 0);
                break;
            case 2:
                output.writeTag(2, CodedOutput.WIRETYPE_FIXED32);
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                break;
            case 3:
                output.writeTag(3, CodedOutput.WIRETYPE_VARINT);
                output.writeVarint((Integer) value);
                break;
            case 4:
                output.writeTag(4, CodedOutput.WIRETYPE_VARINT);
                output.writeVarint((Long) value);
                break;
            case 5:
                output.writeStringField(5, (String) value);
                break;
            case 6:
                output.writeMessageField(6, (StringSetProto) value);
                break;
            case 7:
                output.writeTag(7, CodedOutput.WIRETYPE_FIXED64);
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                break;
            case 8:
                output.writeBytesField(8, ((ByteBufferSlice) value).toByteArray());
                break;
            default:
                break;
        }
    }

    @Override
    public int getSerializedSize() {
        switch (valueCase) {
            case 1:
                return CodedOutput.tagSize(1) + 1;
            case 2:
                return CodedOutput.tagSize(2) + 4;
            case 3:
                // A negative int32 is written as a ten-byte varint, as protobuf does.
                return CodedOutput.tagSize(3) + CodedOutput.varintSize((long) (Integer) value);
            case 4:
                return CodedOutput.tagSize(4) + CodedOutput.varintSize((Long) value);
            case 5:
                return CodedOutput.bytesFieldSize(5, ((String) value).getBytes(StandardCharsets.UTF_8).length);
            case 6:
                return CodedOutput.bytesFieldSize(6, ((StringSetProto) value).getSerializedSize());
            case 7:
                return CodedOutput.tagSize(7) + 8;
            case 8:
                return CodedOutput.bytesFieldSize(8, ((ByteBufferSlice) value).size());
            default:
                return 0;
        }
    }
}
