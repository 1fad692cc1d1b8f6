/*
 * Writes one named request parameter from a value. Kind 0 adds it as a form field and any other
 * kind adds it as a query parameter, passing the encoded flag on.
 */
package unnamed;

import java.util.Objects;

public final class FormFieldWriter extends DimensionUtils {

    public final int kind;
    public final String name;
    public final boolean encoded;

    public FormFieldWriter(String name, int kind, boolean encoded) {
        this.kind = kind;
        if (kind == 1) {
            // A null name fails here with a NullPointerException whose message is "name == null",
            // before any field is set.
            Objects.requireNonNull(name, "name == null");
            this.name = name;
            this.encoded = encoded;
        } else {
            Objects.requireNonNull(name, "name == null");
            this.name = name;
            this.encoded = encoded;
        }
    }

    @Override
    public final void writeValue(HttpRequestBuilder requestBuilder, Object value) {
        String convert;
        switch (this.kind) {
            case 0:
                // A null value, or one whose toString returns null, adds nothing. Otherwise its
                // string form is written.
                if (value != null && (convert = value.toString()) != null) {
                    requestBuilder.addFormField(this.name, convert, this.encoded);
                    return;
                }
                return;
            default:
                if (value != null && (convert = value.toString()) != null) {
                    requestBuilder.addQueryParam(this.name, convert, this.encoded);
                    return;
                }
                return;
        }
    }
}
