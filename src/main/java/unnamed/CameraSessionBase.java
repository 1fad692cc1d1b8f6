package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Meeting;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a meeting (spotlight) request: the place, who is looked for and what the user wrote about
 * the date, as the caller filled the map. The listener is told when the request starts, and gets
 * the server's reply or the failure.
 */
public class CameraSessionBase implements ProfileRepository {
    public final ProgressListener listener;

    public CameraSessionBase(ProgressListener listener) {
        this.listener = listener;
    }

    public void submit(HashMap params) {
        listener.onStart();
        ApiClient.apiClientInstance.api.addSpotLight(ApiClient.getCookie(), "android_taboo2", params)
                .enqueue(new Callback<BaseResponse<Meeting>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Meeting>> call, Response<BaseResponse<Meeting>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onResponseReceived(response.body());
                        } else {
                            listener.onError(new IllegalStateException("add-spot-light failed: HTTP " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Meeting>> call, Throwable t) {
                        listener.onError(t);
                    }
                });
    }

    /** The meeting fields go out as one meeting request. */
    @Override
    public void updateProfile(HashMap params) {
        submit(params);
    }
}
