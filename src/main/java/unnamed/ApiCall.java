package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * A Retrofit call over one OkHttp request. The raw call is made on first use; the body of a
 * successful response goes through the converter.
 */
public final class ApiCall implements Call<Object> {
    public final okhttp3.Call.Factory callFactory;
    public final Request request;
    public final Converter<ResponseBody, Object> converter;
    private okhttp3.Call rawCall;
    private boolean executed;
    private volatile boolean canceled;

    public ApiCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, Object> converter) {
        this.callFactory = callFactory;
        this.request = request;
        this.converter = converter;
    }

    private synchronized okhttp3.Call getRawCall() {
        if (this.rawCall == null) {
            this.rawCall = this.callFactory.newCall(this.request);
        }
        return this.rawCall;
    }

    /**
     * Codes outside 2xx give an error response with the body buffered; 204 and 205 give success
     * without a body; anything else is converted.
     */
    public Response<Object> parseResponse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody body = rawResponse.body();
        okhttp3.Response stripped = rawResponse.newBuilder().body(null).build();
        int code = stripped.code();
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                body.source().readAll(buffer);
                return Response.error(ResponseBody.create(body.contentType(), body.contentLength(), buffer), stripped);
            } finally {
                body.close();
            }
        }
        if (code == 204 || code == 205) {
            body.close();
            return Response.success(null, stripped);
        }
        try {
            return Response.success(this.converter.convert(body), stripped);
        } finally {
            body.close();
        }
    }

    @Override
    public Response<Object> execute() throws IOException {
        synchronized (this) {
            if (this.executed) {
                throw new IllegalStateException("Already executed.");
            }
            this.executed = true;
        }
        okhttp3.Call call = getRawCall();
        if (this.canceled) {
            call.cancel();
        }
        return parseResponse(call.execute());
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        synchronized (this) {
            if (this.executed) {
                throw new IllegalStateException("Already executed.");
            }
            this.executed = true;
        }
        okhttp3.Call call = getRawCall();
        if (this.canceled) {
            call.cancel();
        }
        call.enqueue(new AppTaskHelper(callback, 0, this));
    }

    @Override
    public synchronized boolean isExecuted() {
        return this.executed;
    }

    @Override
    public void cancel() {
        this.canceled = true;
        okhttp3.Call call;
        synchronized (this) {
            call = this.rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public Call<Object> clone() {
        return new ApiCall(this.callFactory, this.request, this.converter);
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public Timeout timeout() {
        return getRawCall().timeout();
    }
}
