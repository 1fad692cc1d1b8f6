package unnamed;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteAccountOptionsViewModel extends ObservableViewModel implements TitledBackHandler {
    public long lastRequestTime = 0;
    public int stepIndex;

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.delete_account_title);
    }

    @Override
    public final void onBack() {
        // Closing is delegated to the presenter, which must be a DeleteAccountActivity for the
        // cast to succeed. With no presenter, back does nothing.
        if (presenter != null) {
            ((DeleteAccountActivity) presenter).onClose();
        }
    }

    /**
     * Sends the delete request and subscribes to its result. A null data returns before any
     * request is made. index and data travel on to DeleteSuccessHandler.
     */
    public final void requestDeletion(int index, DeleteData data) {
        if (data == null) return;
        data.toString();
        // The request runs on Schedulers.io(), while the result chain below is moved onto the main thread.
        Single request = ApiClient.apiClientInstance.api
                .deleteMyData(ApiClient.getCookie(), "android_taboo2", data)
                .subscribeOn(Schedulers.io());
        MultiModeCallback requestCallback = new MultiModeCallback(9);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        PresenterTask firstTask = new PresenterTask(this, 0);
        PresenterTask secondTask = new PresenterTask(this, 1);
        DeleteSuccessHandler successHandler = new DeleteSuccessHandler(this, index, data);
        MultiModeCallback errorCallback = new MultiModeCallback(10);
        // Successes reach successHandler and errors reach errorCallback. The layers built below
        // all sit in front of this observer.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successHandler, errorCallback);
        // Each subscription layer rethrows NullPointerExceptions and wraps other non-fatal errors in one.
        try {
            // The chain is built from the inside out: AfterActionObserver with secondTask, then
            // SubscribeActionObserver with firstTask, then ObserverWrapper, then the MappingObserver
            // attached to the request.
            AfterActionObserver actionObserver = new AfterActionObserver(observer, secondTask);
            try {
                SubscribeActionObserver wrappingObserver = new SubscribeActionObserver(actionObserver, firstTask);
                try {
                    ObserverWrapper schedulingObserver = new ObserverWrapper(wrappingObserver, scheduler);
                    try {
                        request.subscribe(new MappingObserver(schedulingObserver, 11, requestCallback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.rethrowIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.rethrowIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The outermost layer does not call rethrowIfFatal. It throws whatever
            // ExceptionAndTextHelpers.create returns.
            throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
        }
        // Assigned only after attach returns normally. If any layer throws, disposables keeps its
        // previous value.
        disposables = observer;
    }
}
