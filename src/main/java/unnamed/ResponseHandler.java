/*
 * Serves as consumer, mapper and action for one RecyclerPager's paging pipeline, with mode
 * choosing what accept does. apply turns a BaseResponse into TRUE after storing a parsed page or
 * FALSE after a server-side failure, and it throws on malformed data; each failure sets the
 * pager's failed flag and errorCode. accept in mode 3 takes that Boolean and either requests the
 * next page or stops loading, while modes other than 1 and 3 treat the argument as a Throwable.
 * Pages are counted as 20 items: offset grows by 20 and canLoadMore is given 20.
 */
package unnamed;

import com.google.gson.JsonElement;
import android.app.Activity;

import com.tellavan.dating.api.response.BaseResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class ResponseHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action {
  public final int mode;
  public final RecyclerPager owner;

  public ResponseHandler(RecyclerPager recyclerPager, int i) {
    this.mode = i;
    this.owner = recyclerPager;
  }

  @Override
  public void accept(Object bool) {
    int i = this.mode;
    RecyclerPager recyclerPager = this.owner;
    boolean canLoadNext;
    Throwable th;
    switch (i) {
      case 1:
        // Mode 1 receives only the subscription handle and touches callback, so a null callback
        // throws here.
        io.reactivex.disposables.Disposable response = (io.reactivex.disposables.Disposable) bool;
        recyclerPager.callback.getClass();
        return;
      case 3:
        Boolean bool2 = (Boolean) bool;
        synchronized (recyclerPager) {
          // The decision reads loadLimit, the item count, pagingState and failed under the pager's
          // lock. Loading continues only when the last page succeeded (TRUE) and canLoadMore
          // agrees.
          canLoadNext = ErrorFactory.canLoadMore(recyclerPager.loadLimit, recyclerPager.items.size(), 20, recyclerPager.pagingState, recyclerPager.failed);
        }
        if (!bool2.booleanValue() || !canLoadNext) {
          // Stopping clears loading under the lock, then posts a TaskRunnable3 to the pager's
          // handler instead of running it on this thread.
          synchronized (recyclerPager) {
            recyclerPager.loading = false;
          }
          recyclerPager.items.size();
          recyclerPager.handler.post(new TaskRunnable3(20, recyclerPager));
          return;
        }
        recyclerPager.items.size();
        // Otherwise loadNext starts the following page without clearing loading.
        recyclerPager.loadNext();
        return;
      default:
        th = (Throwable) bool;
        synchronized (recyclerPager) {
          recyclerPager.loading = false;
        }
        // Only the first error after a success sets errorCode to -5. If failed is already set, the
        // code recorded earlier, such as one from apply, is kept.
        boolean z = recyclerPager.failed;
        if (!z) {
          recyclerPager.failed = !z;
          recyclerPager.errorCode = -5;
        }
        Objects.toString(th);
        return;
    }
  }

  @Override
  public Object apply(Object response) {
    String str = "responseData not valid";
    RecyclerPager recyclerPager = this.owner;
    BaseResponse response2 = (BaseResponse) response;
    if (response2.isSuccess()) {
      if (response2.getData() instanceof com.google.gson.JsonObject || response2.getData() instanceof com.google.gson.JsonArray) {
        Object response3;
        try {
          response3 = AppCache.gson.fromJson((JsonElement) response2.getData(), recyclerPager.responseClass);
        } catch (Exception e2) {
          recyclerPager.failed = true;
          recyclerPager.errorCode = -1;
          MultiModeCallback.throwWithError(new StringBuilder(str + " for ").append(recyclerPager.responseClass), response2.getData(), e2);
          return null;
        }
        if (response3 != null) {
          // The page goes to applyItems first. Each item is then posted to the UI thread as an
          // IndexedRunnable when an activity is attached, and only after that are the items
          // appended under the lock. pagingState and offset are updated last.
          ArrayList listWithFilter = recyclerPager.extractItems(response3);
          recyclerPager.applyItems(listWithFilter);
          for (Object next : listWithFilter) {
            Activity activity = recyclerPager.activity;
            if (activity != null) {
              activity.runOnUiThread(new IndexedRunnable(recyclerPager, 13, next));
            }
          }
          synchronized (recyclerPager) {
            recyclerPager.items.addAll(listWithFilter);
          }
          recyclerPager.pagingState = recyclerPager.readPagingState(response3);
          recyclerPager.offset += 20;
          return Boolean.TRUE;
        }
        recyclerPager.failed = true;
        recyclerPager.errorCode = -2;
        throw new RuntimeException("dataObject is null! -> " + response2.getData() + " for class " + recyclerPager.responseClass);
      } else {
        recyclerPager.failed = true;
        recyclerPager.errorCode = -3;
        throw new RuntimeException(str + " for " + recyclerPager.responseClass + " -> " + response2.getData());
      }
    } else {
      // A server-side failure is not thrown: ResponseErrorHandler handles it, and FALSE makes the
      // mode-3 consumer stop loading.
      recyclerPager.failed = true;
      recyclerPager.errorCode = response2.getCode();
      ResponseErrorHandler.handle(response2);
      return Boolean.FALSE;
    }
  }

  @Override
  public void run() {
    this.owner.callback.getClass();
  }
}
