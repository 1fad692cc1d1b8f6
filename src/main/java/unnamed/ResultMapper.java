package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Maps the gift order response to its order id, and an audio upload's response to the audio's id.
 * A failed response or one without an id gives the empty string, which the next step treats as a
 * failed order or upload.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        Object data = response.getData();
        if (!response.isSuccess() || data == null) {
            return "";
        }
        if (data instanceof com.tellavan.dating.model.server.SuccessOrderResp) {   // createGiftOrder's reply
            return ((com.tellavan.dating.model.server.SuccessOrderResp) data).getOrderId();
        }
        if (data instanceof com.tellavan.dating.model.server.AudioUploadData) {   // uploadAudio's reply (kind 29)
            com.tellavan.dating.model.server.AudioData audio = ((com.tellavan.dating.model.server.AudioUploadData) data).getAudioData();
            return audio == null || audio.getAudioId() == null ? "" : audio.getAudioId();
        }
        if (data instanceof JsonObject) {
            JsonObject object = (JsonObject) data;
            JsonElement id = object.has("order_id") ? object.get("order_id") : object.get("id");
            return id == null || id.isJsonNull() ? "" : id.getAsString();
        }
        if (data instanceof JsonElement) {
            JsonElement element = (JsonElement) data;
            return element.isJsonPrimitive() ? element.getAsString() : "";
        }
        return String.valueOf(data);
    }
}
