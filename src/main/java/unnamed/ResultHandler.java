/*
 * Multi-purpose RxJava callback whose integer variant picks the behavior. accept covers variants 0
 * to 3 by stringifying or ignoring the value. apply maps variants 4 and 5 to a WorkManager Result,
 * counting failures in the static VideoCallFinishWorker.finishAttempts, and turns any other
 * variant into the response's isSuccess. Each static helper throws unconditionally, and
 * createExtractors supplies a single EmptyStream.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.services.VideoCallFinishWorker;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.io.FileNotFoundException;
import java.util.Objects;

public final class ResultHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, ContainerExtractorFactory {
    public final int variant;

    public ResultHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Always throws IllegalStateException. length only sizes the StringBuilder buffer, and the
     * message reports size.
     */
    public static void checkSerializedSize(int length, int size) {
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append((Object)"serialized size must be non-negative, was ");
        stringBuilder.append(size);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwIntegerValueError(long value, Object source) throws MalformedDataException {
        // The message joins value and source with no separator; for example, 5 and " out of range"
        // give "Integer value 5 out of range".
        throw new MalformedDataException("Integer value " + value + source, 0, 0);
    }

    public static void throwWithMessage(String message) throws ValidationException {
        throw new ValidationException(message);
    }

    /**
     * The message is prefix followed by label's string form. Routing through sneakyThrow lets the
     * checked FileNotFoundException leave without a throws clause.
     */
    public static void throwFileNotFound(String prefix, Object label) {
        throw ResultHandler.<RuntimeException>sneakyThrow(new FileNotFoundException(new StringBuilder(prefix).append(label).toString()));
    }

    @Override
    public void accept(Object obj) {
        // Variants 0 to 2 and any unlisted value compute Objects.toString and discard it, and
        // variant 3 only casts. A value of the wrong type raises ClassCastException.
        switch(variant) {
            case 0:
                Throwable throwable2= (Throwable)obj;
                Objects.toString(throwable2);
                return;
            case 1:
                Throwable throwable= (Throwable)obj;
                Objects.toString(throwable);
                return;
            case 2:
                Throwable throwable3= (Throwable)obj;
                Objects.toString(throwable3);
                return;
            case 3:
                BaseResponse baseResponse= (BaseResponse)obj;
                return;
            default:
                Objects.toString((Throwable)obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ListenableWorker.Result loadResult;
        switch(variant) {
            case 4:
                BaseResponse baseResponse= (BaseResponse)obj;
                // A non-zero code counts as a failure. finishAttempts is a shared static: failures
                // 1 and 2 return retry(), the third returns failure() and resets it to 0.
                if(baseResponse.getCode() != 0) {
                    int i= VideoCallFinishWorker.finishAttempts + 1;
                    VideoCallFinishWorker.finishAttempts = i;
                    if(i < 3) {
                        baseResponse.getMsg();
                        baseResponse.getMsg();
                        loadResult = ListenableWorker.Result.retry();
                    } else {
                        VideoCallFinishWorker.finishAttempts = 0;
                        baseResponse.getMsg();
                        baseResponse.getMsg();
                        loadResult = ListenableWorker.Result.failure();
                    }
                } else {
                    // Success resets the shared counter. A Message is published only when fromJson
                    // returns non-null, yet success() is returned either way.
                    VideoCallFinishWorker.finishAttempts = 0;
                    Message message = Prefs.fromJson((JsonElement)baseResponse.getData(), Message.class);
                    if(message != null) {
                        message.init();
                        EventBus eventPublisher = EventBus.getDefault();
                        MessageUpdateEvent messageUpdateEvent = new MessageUpdateEvent();
                        messageUpdateEvent.success = true;
                        messageUpdateEvent.message = message;
                        eventPublisher.post(messageUpdateEvent);
                    }
                    loadResult = ListenableWorker.Result.success(Data.EMPTY);
                }
                return loadResult;
            case 5:
                // Errors share the counter with variant 4's failure codes. For example, one
                // failure code and then two errors yields retry, retry, then failure with a reset
                // to 0.
                Throwable throwable3= (Throwable)obj;
                int i2= VideoCallFinishWorker.finishAttempts + 1;
                VideoCallFinishWorker.finishAttempts = i2;
                if(i2 < 3) {
                    throwable3.toString();
                    loadResult = ListenableWorker.Result.retry();
                } else {
                    VideoCallFinishWorker.finishAttempts = 0;
                    throwable3.toString();
                    loadResult = ListenableWorker.Result.failure();
                }
                return loadResult;
            default:
                // Every variant other than 4 and 5 expects a BaseResponse and returns its
                // isSuccess, boxed as a Boolean. The string result is discarded.
                BaseResponse baseResponse2= (BaseResponse)obj;
                Objects.toString(baseResponse2);
                return Boolean.valueOf(baseResponse2.isSuccess());
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Returns a new one-element array on each call.
        return new ContainerExtractor[]{new EmptyStream()};
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no runtime check and the original throwable
        // propagates unchanged whatever T is inferred as.
        throw (T) thrown;
    }
}
