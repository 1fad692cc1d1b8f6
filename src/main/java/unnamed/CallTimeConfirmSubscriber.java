/*
 * Serves as both an RxJava Consumer and Function, with branch choosing the Consumer role. With a
 * nonzero branch, accept takes an order id, cancels the session's earlier confirm request and
 * sends a new one on the io scheduler. apply maps that request's BaseResponse to a Boolean, and a
 * branch-0 instance receives the Boolean through accept, ending the call on false. The mapper and
 * that consumer share one messages array, so the text apply stores on failure is what accept logs.
 */
package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.CallTimeConfirmOrderBody;
import com.tellavan.dating.model.Message;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class CallTimeConfirmSubscriber implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * 0 selects the result handler in accept; any other value selects the order-id handler. apply
     * does not read it.
     */
    public final int branch;
    /**
     * One-element array used as a writable slot for the text logged when the flow fails.
     */
    public final String[] messages;
    public final VideoRouletteSession owner;

    public CallTimeConfirmSubscriber(VideoRouletteSession videoRouletteSession, String orderId, String[] messages) {
        this.branch = 0;
        this.owner = videoRouletteSession;
        this.messages = messages;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        VideoRouletteSession videoRouletteSession = this.owner;
        String[] messages = this.messages;
        switch (this.branch) {
            case 0: {
                Boolean success = (Boolean) obj;
                videoRouletteSession.getClass();
                // On true nothing else is needed, since apply already stored callId and
                // lastEventTime.
                if (success.booleanValue()) {
                } else {
                    AppMessageLogger.d(messages[0]);
                    videoRouletteSession.finishCall(false);
                }
                return;
            }
            default: {
                String orderId = (String) obj;
                videoRouletteSession.getClass();
                // An empty order id ends the call without sending any request, logging this
                // instance's messages[0].
                if (!orderId.isEmpty()) {
                    // Disposing first keeps at most one confirm request tracked in
                    // confirmOrderDisposable.
                    ConsumerSingleObserver previous = videoRouletteSession.confirmOrderDisposable;
                    if (previous != null) {
                        DisposableHelper.dispose(previous);
                        videoRouletteSession.confirmOrderDisposable = null;
                    }
                    // Default text, overwritten by apply when the response fails.
                    String[] failMessages = {"call_time confirm order fail"};
                    ApiClient client = ApiClient.apiClientInstance;
                    client.getClass();
                    CallTimeConfirmOrderBody body = new CallTimeConfirmOrderBody("video_call_roulette", orderId);
                    Single request = client.api.createCallTimeConfirm(ApiClient.getCookie(), "android_example2", body).subscribeOn(Schedulers.io());
                    CallTimeConfirmSubscriber mapper = new CallTimeConfirmSubscriber(videoRouletteSession, failMessages, 0);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    CallTimeConfirmSubscriber onSuccess = new CallTimeConfirmSubscriber(videoRouletteSession, orderId, failMessages);
                    CallTimeErrorHandler onError = new CallTimeErrorHandler(videoRouletteSession, 0);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    try {
                        ObserverWrapper schedulingObserver = new ObserverWrapper(observer, mainScheduler);
                        try {
                            // The chain runs from the request to MappingObserver, which calls
                            // mapper.apply, then to ObserverWrapper with the main-thread
                            // scheduler, then to the observer calling onSuccess or onError. A
                            // NullPointerException passes through unchanged. Fatal errors are
                            // rethrown by throwIfFatal, and any other error is wrapped with the
                            // original as its cause.
                            request.subscribe(new MappingObserver(schedulingObserver, 11, mapper));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            Throwable wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
                    }
                    // Stored only after subscribing succeeds, so the next order id can cancel it.
                    videoRouletteSession.confirmOrderDisposable = observer;
                } else {
                    AppMessageLogger.d(messages[0]);
                    videoRouletteSession.finishCall(false);
                }
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        VideoRouletteSession videoRouletteSession = this.owner;
        videoRouletteSession.getClass();
        // Success needs isSuccess, non-null data and a non-empty channel in the parsed Message;
        // anything else falls through to FALSE.
        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
            Message message = Prefs.fromJson(baseResponse.getData(), Message.class);
            message.init();
            message.toString();
            if (message.getChannel() != null && !message.getChannel().isEmpty()) {
                videoRouletteSession.callId = message.getChannel();
                videoRouletteSession.lastEventTime = message.getCreatedMs();
                return Boolean.TRUE;
            }
        }
        String msg = baseResponse.getMsg();
        // Stored in the shared slot so the branch-0 consumer logs the server's message before
        // finishing the call.
        this.messages[0] = msg;
        baseResponse.getCode();
        baseResponse.getMsg();
        return Boolean.FALSE;
    }

    public CallTimeConfirmSubscriber(VideoRouletteSession videoRouletteSession, String[] messages, int branch) {
        this.branch = branch;
        this.owner = videoRouletteSession;
        this.messages = messages;
    }
}
