package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public final class ScopedDataHolder extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> settings;

    /**
     * The settings collection is created empty and is never replaced.
     */
    public ScopedDataHolder() {
        // Keys are found by natural order and iterated in insertion order; null values are refused.
        this.settings = new LinkedTreeMap<>(false);
    }

    /** A copy whose values are deep copies too, so changing it leaves this holder as it was. */
    @Override
    public final ScopedDataHolder deepCopy() {
        ScopedDataHolder copy = new ScopedDataHolder();
        for (Map.Entry<String, JsonElement> entry : this.settings.entrySet()) {
            copy.settings.put(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two holders are equal when their settings are equal, which keeps hashCode consistent
        // with equals.
        if (object instanceof ScopedDataHolder) {
            ScopedDataHolder scopedDataHolder = (ScopedDataHolder) object;
            if (scopedDataHolder.settings.equals(this.settings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }
}
