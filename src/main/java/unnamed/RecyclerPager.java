package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pages of 20 one after another, from load(offset) on, until ResponseHandler stops it; then
 * TaskRunnable3 (tag 20) hands the collected items to the listener on the main thread.
 */
public abstract class RecyclerPager implements BaseLoader {
    public final Activity activity;
    public final Object callback;
    public final Class responseClass;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList items = new ArrayList();
    public boolean failed;
    public int errorCode;
    public boolean loading;
    public boolean pagingState = true;
    public int loadLimit = 20;
    public int offset;
    public Disposable request;

    public RecyclerPager(Activity activity, Object callback, Class responseClass) {
        this.activity = activity;
        this.callback = callback;
        this.responseClass = responseClass;
    }

    public abstract Single loadPage(int offset);

    public abstract ArrayList extractItems(Object response);

    public abstract boolean readPagingState(Object response);

    public void applyItems(ArrayList list) {
    }

    public void bindItem(Object item) {
    }

    /**
     * Starts over from offset with an empty list.
     */
    public final synchronized void load(int offset) {
        cancel();
        items = new ArrayList();
        this.offset = offset;
        pagingState = true;
        failed = false;
        loadNext();
    }

    public final synchronized void loadNext() {
        loading = true;
        request = loadPage(offset).subscribeOn(Schedulers.io()).map(new ResponseHandler(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResponseHandler(this, 1))
                .doFinally(new ResponseHandler(this, 0))
                .subscribe(new ResponseHandler(this, 3), new ResponseHandler(this, 4));
    }

    @Override
    public final synchronized void cancel() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loading = false;
    }
}
