/*
 * Immutable value holding four builder values: label, mode, token and source. The constructor
 * casts them to their types, so a builder holding another type fails with ClassCastException.
 */
package unnamed;

import java.util.Arrays;

public final class ParsedConfig {
    public final String label;
    public final ConfigMode mode;
    public final ConfigSource source;
    public final String token;

    public ParsedConfig(ParsedConfigBuilder builder) {
        this.label = (String) builder.label;
        this.mode = (ConfigMode) builder.mode;
        this.token = (String) builder.token;
        this.source = (ConfigSource) builder.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParsedConfig)) {
            return false;
        }
        ParsedConfig parsedConfig = (ParsedConfig) obj;
        // Two instances are equal when label, mode, token and source each match through
        // ArrayCopier.equal.
        return ArrayCopier.equal(this.label, parsedConfig.label) && ArrayCopier.equal((Object) null, (Object) null) && ArrayCopier.equal(this.mode, parsedConfig.mode) && ArrayCopier.equal((Object) null, (Object) null) && ArrayCopier.equal(this.token, parsedConfig.token) && ArrayCopier.equal(this.source, parsedConfig.source) && ArrayCopier.equal((Object) null, (Object) null) && ArrayCopier.equal((Object) null, (Object) null) && ArrayCopier.equal((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields inside a nine-slot array with nulls at fixed positions, so
        // equal instances give equal hashes.
        return Arrays.hashCode(new Object[]{this.label, null, this.mode, null, this.token, this.source, null, null, null});
    }
}
