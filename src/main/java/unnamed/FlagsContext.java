/*
 * Immutable pair of an Android Context and an optional LazySupplier, compared and hashed by value.
 * Equality needs equal contexts and either two null suppliers or equal ones, and hashCode mixes
 * both hashes with the multiplier 1000003, using 0 for a null supplier.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final LazySupplier hermeticFileOverrides;

    public FlagsContext(Context context, LazySupplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object == this;
        if (bl) {
            return true;
        }
        if (!(object instanceof FlagsContext)) {
            return false;
        }
        FlagsContext other = (FlagsContext)object;
        // context is used without a null check, so equals, hashCode and toString all throw on a
        // null context.
        if (this.context.equals(other.context)) {
            LazySupplier lazySupplier = this.hermeticFileOverrides;
            return lazySupplier == null ? other.hermeticFileOverrides == null : lazySupplier.equals(other.hermeticFileOverrides);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LazySupplier lazySupplier = this.hermeticFileOverrides;
        int n = 0;
        int n2 = 1000003;
        int n3 = this.context.hashCode();
        n3 = 1000003 ^ n3;
        if (lazySupplier != null) {
            n = lazySupplier.hashCode();
        }
        // Multiplication binds tighter than XOR, so this is ((1000003 ^ contextHash) * 1000003) ^
        // supplierHash.
        return n3 * n2 ^ n;
    }

    @Override
    public final String toString() {
        String contextText = this.context.toString();
        String string2 = String.valueOf(this.hermeticFileOverrides);
        int n = contextText.length();
        // The capacity is exact: 21 chars for the opening text plus 24 for the separator make 45,
        // and 1 more is for the closing brace; a null supplier prints as null.
        StringBuilder stringBuilder = new StringBuilder(n + 45 + string2.length() + 1);
        stringBuilder.append("FlagsContext{context=");
        stringBuilder.append(contextText);
        stringBuilder.append(", hermeticFileOverrides=");
        stringBuilder.append(string2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
