/*
 * Encodes a ConfigHolder by passing its target to the context, cast to Target2, under one field
 * descriptor named "api". The descriptor is built once when the class loads and is shared through
 * the singleton instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ApiFieldWriter implements ActionMarker {
    public static final ApiFieldWriter INSTANCE = new ApiFieldWriter();
    public static final FieldDescriptor API_FIELD;

    static {
        // Element5 is mapped to tag 1, so the api field is written with tag number 1.
        HashMap hashMap = TypeBuilder.singletonPropertyMap(Element5.class, new ProtobufTag(1));
        API_FIELD = new FieldDescriptor(CameraUtils.unmodifiableCopy(hashMap), "api");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ConfigHolder holder = (ConfigHolder) value;
        FieldDescriptor fieldDescriptor = API_FIELD;
        ((Target2) context).write(fieldDescriptor, holder.target);
    }
}
