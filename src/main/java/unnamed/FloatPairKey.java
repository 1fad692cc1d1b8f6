/*
 * Stateless key: every instance equals every other, and hashCode is the fixed Arrays.hashCode of
 * 0.5f and null, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class FloatPairKey {
    @Override
    public final boolean equals(Object obj) {
        Float half = Float.valueOf(0.5f);
        return this == obj || ((obj instanceof FloatPairKey) && ArrayCopier.areEqual(half, half) && ArrayCopier.areEqual((Object) null, (Object) null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(0.5f), null});
    }
}
