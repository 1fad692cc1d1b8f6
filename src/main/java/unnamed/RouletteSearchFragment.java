/*
 * Drives a paged user search while a face-to-face searching activity acts as presenter.
 * subscribeSearch calls ApiClient.fetchItems with 20 and the current pageIndex on the io scheduler
 * and sends results through a main-thread observer to SearchRequest, with failures going to
 * RouletteSearchCallbacks. retryOrFinish schedules up to three delayed retries, then closes the
 * activity. openFaceToFace launches the face-to-face screen with the loaded users. pageIndex,
 * retryCount, searchActive and the stored observer are shared across these steps.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;

import java.util.ArrayList;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public class RouletteSearchFragment extends ObservableViewModel implements HandlerProvider {
    /**
     * Sent as the "extraLoadedUsers" extra when the face-to-face screen opens.
     */
    public ArrayList loadedUsers;
    public long lastRequestTime;
    public int pageIndex;
    public int retryCount;
    /**
     * While false, subscribeSearch does nothing; retryOrFinish sets it back to true.
     */
    public boolean searchActive;
    /** The last page said the server has more users. */
    public boolean hasMore;
    /**
     * Main-looper handler that runs the delayed retries; getHandler also exposes it.
     */
    public final Handler retryHandler;
    public User user;
    public String sessionId;

    public RouletteSearchFragment() {
        this.lastRequestTime = 0;
        this.pageIndex = 0;
        this.retryCount = 0;
        this.searchActive = true;
        this.retryHandler = new Handler(Looper.getMainLooper());
    }

    public final void subscribeSearch(long startTime, long endTime, boolean force) {
        if (!this.searchActive) {
            return;
        }
        // A search already marked visible is restarted only when force is true, so repeated calls
        // don't stack requests.
        if (this.visible && !force) {
            return;
        }
        this.setVisibleState(true);
        // Disposes the previous request before a new one starts, so a stale response cannot reach
        // the callbacks.
        ConsumerSingleObserver previous = this.disposables;
        if (previous != null) {
            DisposableHelper.dispose(previous);
            this.disposables = null;
        }
        Single paramObservableSource = ApiClient.fetchItems(20, this.pageIndex).subscribeOn(Schedulers.io());
        RouletteSearchCallbacks onSubscribe = new RouletteSearchCallbacks(this);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Success goes to a SearchRequest carrying the start and end times; errors go to a
        // RouletteSearchCallbacks.
        ConsumerSingleObserver callbackSubscriber = new ConsumerSingleObserver(new SearchRequest(this, startTime, endTime), new RouletteSearchCallbacks(this));
        // NullPointerExceptions pass through, other failures are wrapped into one
        try {
            ObserverWrapper observerWrapper = new ObserverWrapper(callbackSubscriber, scheduler);
            try {
                paramObservableSource.subscribe(new MappingObserver(observerWrapper, 11, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }
        // Stored so the next call can dispose it.
        this.disposables = callbackSubscriber;
    }

    public final void retryOrFinish() {
        // Delays grow with the count: the first, second and third retries wait 1000, 2000 and 3000
        // ms.
        if (this.retryCount < 3) {
            this.retryCount += 1;
            // Each retry restarts from the first page.
            this.pageIndex = 0;
            this.searchActive = true;
            // Clears pending callbacks so that only one retry is queued at a time.
            retryHandler.removeCallbacksAndMessages(null);
            retryHandler.postDelayed(new RetryRunnable(this, 1), this.retryCount * 1000L);
            return;
        }
        // After three retries the activity is closed unless it is already finishing.
        if (this.presenter != null) {
            FaceToFaceSearchingActivity activity = (FaceToFaceSearchingActivity) this.presenter;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public final void openFaceToFace() {
        if (this.presenter != null) {
            FaceToFaceSearchingActivity activity = (FaceToFaceSearchingActivity) this.presenter;
            ArrayList users = this.loadedUsers;
            ActivityResultLauncher launcher = activity.resultLauncher;
            // Without a launcher, nothing opens.
            if (launcher == null) {
                return;
            }
            Context applicationContext = BaseApplication.instance.getApplicationContext();
            launcher.launch(new Intent(applicationContext, FaceToFaceActivity.class)
                    .putParcelableArrayListExtra("extraLoadedUsers", users));
        }
    }

    @Override
    public final Handler getHandler() {
        return this.retryHandler;
    }
}
