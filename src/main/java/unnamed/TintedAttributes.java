package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Styled attribute values read for a themed view, kept with the context whose theme tints them.
 */
public final class TintedAttributes {
    public final Context context;
    public final TypedArray wrapped;

    public TintedAttributes(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }
}
