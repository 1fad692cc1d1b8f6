/*
 * Writes a KeyValuePair to a Target2 as two named fields, key first and then value, through one
 * shared instance.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ActionMarker {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final EncoderField KEY_DESCRIPTOR = EncoderField.of("key");
    public static final EncoderField VALUE_DESCRIPTOR = EncoderField.of("value");

    @Override // ActionMarker
    public final void encode(Object obj, Object obj2) throws IOException {
        // The fields are read through KeyValueData, so a pair of any other type fails with
        // ClassCastException.
        KeyValuePair pair = (KeyValuePair) obj;
        Target2 target = (Target2) obj2;
        String str = ((KeyValueData) pair).key;
        target.encode(KEY_DESCRIPTOR, str);
        String str2 = ((KeyValueData) pair).value;
        target.encode(VALUE_DESCRIPTOR, str2);
    }
}
