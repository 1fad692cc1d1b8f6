/*
 * A value object keyed on the ParsedConfig taken from a ConfigBuilder's config. equals and
 * hashCode both combine that key with three fixed null slots, so only the key can tell two
 * instances apart.
 */
package unnamed;

import java.util.Arrays;

public final class ModelInfo {
    public final ParsedConfig key;

    public ModelInfo(ConfigBuilder builder) {
        this.key = (ParsedConfig) builder.config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelInfo)) {
            return false;
        }
        ModelInfo other = (ModelInfo) obj;
        return ArrayCopier.equal(this.key, other.key) && ArrayCopier.equal(null, null) && ArrayCopier.equal(null, null) && ArrayCopier.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, null, null, null});
    }
}
