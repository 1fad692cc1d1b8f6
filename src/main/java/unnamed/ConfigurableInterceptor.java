package unnamed;

import com.tellavan.dating.data.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptors of ApiClient.buildHttpClient: variant 3 for the image client (request passed
 * on as is), 4 for the API client (asks for answers in the app's language, see
 * ApiClient.getLanguageCode), 5 on both (logs each call and its HTTP code).
 */
public final class ConfigurableInterceptor implements Interceptor {
    public final int variant;

    public ConfigurableInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        switch (variant) {
            case 4:
                request = request.newBuilder()
                        .header("Accept-Language", ApiClient.getLanguageCode(BaseApplication.instance.getApplicationContext()))
                        .build();
                return chain.proceed(request);
            case 5:
                Response response = chain.proceed(request);
                AppMessageLogger.d(request.method() + " " + request.url() + " -> " + response.code());
                return response;
            default:
                return chain.proceed(request);
        }
    }
}
