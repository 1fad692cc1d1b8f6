package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of a request that need no screen, chosen by kind.
 * 17: maps a response to its JSON data; an unsuccessful response, or one without JSON data,
 * gives an empty object, which the next step ignores.
 * 13: a failed request is only logged.
 */
public final class SharedCallback implements Function, Consumer {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        if (response != null && response.isSuccess() && response.getData() instanceof JsonElement) {
            return response.getData();
        }
        return new JsonObject();
    }

    @Override
    public void accept(Object value) {
        Objects.toString(value);
    }
}
