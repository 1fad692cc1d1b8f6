package unnamed;

/** Told the outcome of an HTTP call: a response, or the error that stopped it. */
public interface HttpCallback {
    void onFailure(HttpCall call, Throwable error);

    void onResponse(HttpCall call, HttpResponse response);
}
