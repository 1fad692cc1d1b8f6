package unnamed;

import java.io.IOException;

public final class FileEncoder implements ValueEncoder {

    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldKey FILENAME_FIELD = FieldKey.of("filename");

    public static final FieldKey CONTENTS_FIELD = FieldKey.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FilePayload file = (FilePayload) obj;
        Target2 target = (Target2) obj2;

        target.add(FILENAME_FIELD, ((AssetFile) file).filename);
        target.add(CONTENTS_FIELD, ((AssetFile) file).contents);
    }
}
