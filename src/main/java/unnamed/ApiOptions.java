package unnamed;

import java.util.Objects;

/** Options of a telemetry logging client: the name of the API it logs for. */
public final class ApiOptions {
    public final String api;

    public ApiOptions(String api) {
        this.api = api;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ApiOptions && Objects.equals(this.api, ((ApiOptions) obj).api));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.api);
    }
}
