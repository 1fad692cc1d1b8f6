package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Loads a list page by page on a PageLoaderThread: the subclass says how a page is requested and
 * read; each new item is handed over on the UI thread and the listener gets the whole list once
 * loading stops.
 */
public abstract class PagedLoader implements PagedSource {
    public final Activity activity;
    public final FragmentEventListener listener;
    public final Class responseClass;
    public ArrayList items = new ArrayList();
    public boolean finished;
    public boolean loading;
    public boolean hasMore = true;
    public int offset;
    public int startOffset;
    /** Loading stops once this many items are loaded. */
    public int maxItems = Integer.MAX_VALUE;

    public PagedLoader(Activity activity, Object listener, Class responseClass) {
        this.activity = activity;
        this.listener = (FragmentEventListener) listener;
        this.responseClass = responseClass;
    }

    /** The request for the page starting at offset. */
    public abstract Single loadPage(int offset);

    /** The items of a parsed page. */
    public abstract ArrayList extractItems(Object page);

    /** Whether the server has pages after this one. */
    public abstract boolean extractHasMore(Object page);

    /** Shows one newly loaded item; runs on the UI thread. */
    public abstract void bindItem(Object item);

    public final ArrayList parsePage(Object page) {
        return extractItems(page);
    }

    public final boolean hasNextPage(Object page) {
        return extractHasMore(page);
    }

    public final void insert(Object item) {
        bindItem(item);
    }

    /** Hands a copy of the loaded list to the listener; runs on the main looper. */
    public void loadingFinished() {
        if (this.listener == null) {
            return;
        }
        ArrayList loaded;
        synchronized (this) {
            loaded = new ArrayList(this.items);
        }
        this.listener.onLoaded(loaded);
    }

    @Override
    public void restart() {
        this.offset = 0;
        this.hasMore = true;
        new PageLoaderThread(this, this.responseClass).start();
    }

    @Override
    public synchronized boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isHasMore() {
        return this.hasMore;
    }
}
