package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.ListItems;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a list from the server and hands everything loaded so far to the listener, on the main
 * thread, after each request. The base class loads chats (ListItemsDataChatsResp): with paginated
 * set, the favourite chats, PAGE_SIZE at a time (the chat list's favourites tab); without it, all
 * chats in one request (the messages tab). Subclasses name other lists through loadPage.
 * Unless loadOnStart is cleared right after construction, the first load starts by itself.
 */
public class ListLoader implements BaseLoader {
    public static final int PAGE_SIZE = 20;
    /** Size of the one request of an unpaged list. */
    public static final int UNPAGED_LIMIT = 1000;

    public final Activity activity;
    public MessageListener listener;
    public final Class responseClass;
    public boolean paginated;
    public boolean loadOnStart = true;
    /** While a request runs, the host activity shows its progress (FaceToFaceSearchCallback). */
    public boolean showProgress = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList items = new ArrayList();
    public boolean loading;
    public boolean hasMore = true;
    public boolean started;
    public int offset;
    public Disposable request;

    public ListLoader(Activity activity, MessageListener listener, Class responseClass) {
        this.activity = activity;
        this.listener = listener;
        this.responseClass = responseClass;
        // Runs after the creating code has set the flags on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadOnStart && !started) {
                    load();
                }
            }
        });
    }

    /** One page of limit entries from offset, as BaseResponse of a JSON ListItems. */
    public Single loadPage(int limit, int offset) {
        return ApiClient.apiClientInstance.api.getContacts(ApiClient.getCookie(), "android_client2", limit, offset, 1,
                paginated ? 1 : 0);
    }

    public int pageSize() {
        return paginated ? PAGE_SIZE : UNPAGED_LIMIT;
    }

    /** Loads the list again from its start. */
    public final void load() {
        load(0);
    }

    /** Drops what was loaded and loads again from startOffset. */
    public final synchronized void load(int startOffset) {
        cancel();
        started = true;
        items = new ArrayList();
        offset = startOffset;
        hasMore = true;
        loadNext();
    }

    /** Asks for the next page; ignored while a request runs or when the list is complete. */
    public final synchronized void loadNext() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        started = true;
        setProgressVisible(true);
        final int limit = pageSize();
        request = loadPage(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageLoaded(response), error -> onPageFailed((Throwable) error));
    }

    public final void onPageLoaded(Object result) {
        synchronized (this) {
            loading = false;
            request = null;
            BaseResponse response = (BaseResponse) result;
            ListItems page = null;
            if (response != null && response.isSuccess() && response.getData() instanceof JsonElement) {
                page = (ListItems) AppCache.gson.fromJson((JsonElement) response.getData(), responseClass);
            }
            if (page != null && page.getElements() != null) {
                ArrayList elements = page.getElements();
                items.addAll(elements);
                offset += elements.size();
                hasMore = paginated && page.isHasMore() && !elements.isEmpty();
            } else {
                hasMore = false;
            }
        }
        setProgressVisible(false);
        deliver();
    }

    /** A failed request keeps what was loaded; the listener still hears, so spinners stop. */
    public final void onPageFailed(Throwable error) {
        synchronized (this) {
            loading = false;
            request = null;
        }
        java.util.Objects.toString(error);
        setProgressVisible(false);
        deliver();
    }

    public final void deliver() {
        MessageListener target = listener;
        if (target == null) {
            return;
        }
        ArrayList snapshot;
        synchronized (this) {
            snapshot = new ArrayList(items);
        }
        target.onItemsLoaded(snapshot);
    }

    public final void setProgressVisible(boolean visible) {
        if (!showProgress || !(activity instanceof FaceToFaceSearchCallback)
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (visible) {
            ((FaceToFaceSearchCallback) activity).onSearchStarted();
        } else {
            ((FaceToFaceSearchCallback) activity).onSearchCancelled();
        }
    }

    public final synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public final synchronized void cancel() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loading = false;
    }

    /** Stops loading for good: the listener hears nothing more. */
    public final void release() {
        cancel();
        listener = null;
    }
}
