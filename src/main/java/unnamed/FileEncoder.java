/*
 * Encodes a file payload as a "filename" field and a "contents" field through an
 * ObjectEncoderContext, using one shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FileEncoder implements ValueEncoder {

    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldDescriptor FILENAME_FIELD = FieldDescriptor.of("filename");

    public static final FieldDescriptor CONTENTS_FIELD = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The payload must be an AssetFile, which supplies both values; the static descriptors are
        // reused by every call.
        FilePayload file = (FilePayload) obj;
        ObjectEncoderContext target = (ObjectEncoderContext) obj2;

        target.add(FILENAME_FIELD, ((AssetFile) file).filename);
        target.add(CONTENTS_FIELD, ((AssetFile) file).contents);
    }
}
