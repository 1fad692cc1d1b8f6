package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A set of strings as a message: repeated string field 1.
 */
public final class StringSetProto extends LiteMessage {
    public static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();

    public StringSet strings = new StringSet();

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder(DEFAULT_INSTANCE);
    }

    public StringSet getStrings() {
        return strings;
    }

    public static StringSetProto parseFrom(InputStream stream) throws IOException {
        CodedInput input = new CodedInput(stream);
        StringSetProto message = new StringSetProto();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == ((1 << 3) | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                message.strings.add(input.readString());
            } else {
                input.skipField(tag);
            }
        }
        return message;
    }

    @Override
    public LiteMessage newMutableInstance() {
        return new StringSetProto();
    }

    @Override
    public void mergeFrom(LiteMessage other) {
        strings.addAll(((StringSetProto) other).strings);
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (String s : strings) {
            output.writeStringField(1, s);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (String s : strings) {
            size += CodedOutput.stringFieldSize(1, s);
        }
        return size;
    }
}
