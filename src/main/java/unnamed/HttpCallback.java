package unnamed;

import retrofit2.Call;
import retrofit2.Response;

/** Told the outcome of an HTTP call: a response, or the error that stopped it. */
public interface HttpCallback {
    void onFailure(Call call, Throwable error);

    void onResponse(Call call, Response response);
}
