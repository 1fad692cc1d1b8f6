/*
 * Loads a paged list from the server on a background thread, one page after another, and hands the
 * collected items to a LoadingInterface on the main thread. Each getItems call resets the paging
 * state and starts a fresh thread from the subclass factory. That thread asks the subclass for a
 * Retrofit call, parses the JSON payload with Gson into the response type, extracts the elements,
 * lets hooks initialise and preload them, and appends them. The loading flag, hasMore, the error
 * state and the offsets are shared between the caller's thread and the loading thread.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * T is the element type of the list and Resp is the Gson target for one page; subclasses supply
 * the call, the element extraction and the hasMore decision for each page.
 */
public abstract class GetItemsManager<T, Resp> implements IGetItemsManager {

    public static final String LOAD_TAG = "loadTag";
    public static final String PARSE_ITEMS_TAG = "parseItemsTag";

    /**
     * Local error codes are negative, while the failed-response branch in run() stores the server
     * response's own code in the same errorCode field.
     */
    public static final int ERROR_JSON_PARSING = -1;
    public static final int ERROR_DATA_NULL = -2;
    public static final int ERROR_NON_VALID_DATA = -3;
    public static final int ERROR_NULL_RESPONSE = -4;
    public static final int ERROR_IO_EXCEPTION = -5;

    /**
     * Page size sent as the limit of every call; totalCount also grows by this amount for each
     * successful page, whatever number of items the page actually held.
     */
    public static final int LIMIT_FIX = 20;
    protected final Activity activity;

    /**
     * Consulted in isStrategyAllowsLoading to decide whether the thread fetches another page; it
     * starts as GetStrategy.OTHER and subclasses may replace it.
     */
    protected GetStrategy strategy;

    public GetItemsManager(Activity activity, LoadingInterface<T> loadingInterface) {

        this.loadingInterface = loadingInterface;
        hasMore = true;
        recreateLoadedItems();
        totalCount = 0;
        this.activity = activity;
        strategy = GetStrategy.OTHER;
    }

    //======================================================================================================
    //                                      Fields
    //======================================================================================================
    private final LoadingInterface<T> loadingInterface;

    protected boolean hasMore;
    /**
     * Offset for the first request of a run, used only while totalCount is still 0.
     */
    private int startOffset = 0;
    /**
     * Calls completed in the current run, reset by getItems(int); a page that throws IOException
     * or ends with the null-data break is not counted.
     */
    private int currentPageCount = 0;
    protected boolean error = false;
    protected int errorCode = 0;
    private boolean isLoading;

    /**
     * Offset of the next page, kept across runs so that a plain getItems() continues where the
     * last run stopped; only getItemsReload puts it back to 0.
     */
    private int totalCount = 0;

    private ArrayList<T> loadedItems;

    // loaded items are touched from the loading thread and the main thread, so access is synchronized

    private synchronized void recreateLoadedItems() {
        loadedItems = new ArrayList<>();
    }

    private synchronized void addToLoadedItems(ArrayList<T> array) {
        loadedItems.addAll(array);
    }

    /**
     * Gives the listener its own list, so the next run's recreateLoadedItems and later adds do not
     * change the list the UI holds.
     */
    private synchronized ArrayList<T> createLoadedCopy() {
        return new ArrayList<>(loadedItems);
    }

    //======================================================================================================
    //                                      Service methods
    //======================================================================================================

    @Override
    public void getItems(int startOffset) {
        onStartUpdate();
        // hasMore is forced to true so that run() enters its loop even after an earlier run
        // reached the end of the list.
        hasMore = true;
        currentPageCount = 0;
        this.startOffset = startOffset;
        // getItemsThread must return a new thread each time, because a Thread object can be
        // started only once; loading happens asynchronously and this method returns at once.
        getItemsThread().start();
    }

    @Override
    public void getItems() {
        LogUtil.d(LOAD_TAG, "-> getItems() of  " + getClass() + " -> startOffset " + totalCount);
        // Example: after two pages have loaded, totalCount is 40, so the next request starts at
        // offset 40.
        getItems(totalCount);
    }

    @Override
    public void getItemsReload() {
        // Both offsets go to 0, so the getItems() call that follows requests the list from its
        // start.
        totalCount = 0;
        startOffset = 0;
        getItems();
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    private void onStartUpdate() {

    }

    @Override
    public synchronized boolean isLoading() {
        return isLoading;
    }

    private synchronized void setLoading(boolean value) {
        isLoading = value;
    }

    //======================================================================================================
    //                                      Main methods
    //======================================================================================================

    protected class GetItemsThread extends Thread {

        Class<Resp> classResp;

        GetItemsThread(Class<Resp> classResp) {
            this.classResp = classResp;
        }

        /**
         * Bound to the main looper, so toasts and the final listener callback run on the UI thread
         * while run() stays on the background thread.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void run() {
            // Each run starts with an empty list, so the listener receives only the items fetched
            // in this run and none from earlier runs.
            recreateLoadedItems();
            error = false;
            if (hasMore) {

                setLoading(true);

                // The strategy gets the number of items loaded in this run, the page size, hasMore
                // and the error flag, and it alone decides when the loop ends; error is never
                // cleared inside the loop.
                while (isStrategyAllowsLoading()) {
                    BaseResponse<JsonElement> response;
                    try {
                        // Example: after getItemsReload the first page uses offset 0, and the
                        // following pages use 20 and then 40 as totalCount grows.
                        int offset = totalCount == 0 ? startOffset : totalCount;
                        Call<BaseResponse<JsonElement>> call = getCall(LIMIT_FIX, offset);
                        // execute() blocks this background thread for the network call; an
                        // IOException goes to the catch below, which only records the error.
                        response = call.execute().body();

                        if (response != null && response.isSuccess()) {
                            Object data;

                            // Only a JSON object or a JSON array is parsed; any other payload goes
                            // to the ERROR_NON_VALID_DATA branch.
                            boolean isDuckType = (response.getData() instanceof JsonObject);

                            if (!isDuckType) {

                                isDuckType = (response.getData() instanceof JsonArray);
                            }

                            if (isDuckType) {
                                data = null;
                                try {
                                    data = DataKeeper.getGson().fromJson(response.getData(), classResp);
                                } catch (Exception e) {
                                    error = true;
                                    errorCode = ERROR_JSON_PARSING;
                                    handler.post(() -> MessageHelper.toastLong("Error: " + response.getData()));
                                    LogUtil.d(PARSE_ITEMS_TAG, "responseData not valid for " + classResp + " -> "
                                            + response.getData() + ", error: " + e);
                                }

                                // A parse failure also leaves data null, so both cases end the
                                // loop here with ERROR_DATA_NULL as the final code and totalCount
                                // not advanced.
                                if (data == null) {
                                    error = true;
                                    errorCode = ERROR_DATA_NULL;
                                    break;
                                }

                                //================================================================================
                                //    getting array, make it and it elements ready for usage
                                //================================================================================

                                ArrayList<T> array = getElements((Resp) data);

                                // Runs on this background thread before any UI preload is queued;
                                // the default implementation does nothing.
                                initElementsInBackgroundOnStep(array);

                                //================================================================================
                                //    preloading element in UI thread if need
                                //================================================================================

                                preloadElements(array);

                                //================================================================================
                                //    adding to loaded arrayList
                                //================================================================================

                                addToLoadedItems(array);

                                // The subclass reads hasMore from the parsed page, and the
                                // strategy checks it before the next iteration.
                                hasMore = isHasMore((Resp) data);
                                LogUtil.d(LOAD_TAG, "Call -> hasMore " + hasMore);
                            } else {
                                error = true;
                                errorCode = ERROR_NON_VALID_DATA;
                                handler.post(() -> MessageHelper.toastLong("Error: " + response.getData()));
                                LogUtil.d(PARSE_ITEMS_TAG, "responseData not valid for " + classResp + " -> " + response.getData());
                            }

                            // Also reached after a payload that is neither object nor array, so
                            // the offset moves past a page even when nothing was added.
                            totalCount += LIMIT_FIX;
                            LogUtil.e("femLoadTag", "Call -> totalCount set " + totalCount);
                        } else {
                            error = true;
                            // Retrofit's body() gives null for a non-2xx status, and that case is
                            // recorded as ERROR_NULL_RESPONSE.
                            errorCode = response == null ? ERROR_NULL_RESPONSE : response.getCode();
                            LogUtil.e(LOAD_TAG, "Meetings error response = " + (response == null ? "null" : "is NOT succeeded") + ", error code - " + errorCode);

                            if (response != null)
                                processErrors(response);
                        }

                        currentPageCount++;
                    } catch (IOException e) {
                        error = true;
                        errorCode = ERROR_IO_EXCEPTION;
                        LogUtil.e(LOAD_TAG, "IOException: " + e);
                    }
                }
                setLoading(false);
                LogUtil.d(LOAD_TAG, "Call -> totalCount - " + totalCount
                        + ", error code - " + errorCode);

                LogUtil.d(LOAD_TAG, "Call -> loaded size - " + loadedItems.size());

                // Called on the background thread with the live list, before the copy is posted.
                initElementsInBackgroundOnLoaded(loadedItems);

                // The copy is taken when the posted task runs on the main thread, not at this
                // point.
                handler.post(() -> loadingInterface.onLoadedNew(createLoadedCopy()));
            }
        }
    }

    //======================================================================================================
    //                                      Abstract methods
    //======================================================================================================

    public abstract GetItemsManager<T, Resp>.GetItemsThread getItemsThread();

    /**
     * Built anew for each page, with LIMIT_FIX as the limit and the offset worked out in run().
     */
    protected abstract Call<BaseResponse<JsonElement>> getCall(int limit, int offset);

    protected abstract ArrayList<T> getElements(Resp data);

    protected abstract boolean isHasMore(Resp data);

    protected abstract void logAboutObject(StringBuilder sb, T element);

    protected abstract void preloadForElementOnUiThread(T element);

    protected void initElementsInBackgroundOnStep(ArrayList<T> list) {
    }

    protected void initElementsInBackgroundOnLoaded(ArrayList<T> list) {
    }

    protected boolean isStrategyAllowsLoading() {
        // Passes the size of this run's list only; how the arguments are weighed is left to
        // GetStrategy.
        return strategy.doCalling(loadedItems.size(), LIMIT_FIX, hasMore, error);
    }

    //======================================================================================================
    //                                      Adapter common methods
    //======================================================================================================

    private void logElements(ArrayList<T> array) {

        StringBuilder sb = new StringBuilder(" added s= " + array.size() + " items: \n");
        for (T element : array) {
            if (element != null) logAboutObject(sb, element);
            else
                sb.append("null").append("\n");
        }

        sb.append("hasMore: ").append(hasMore);
        LogUtil.d(LOAD_TAG, sb.toString());
    }

    private void preloadElements(ArrayList<T> array) {

        for (T element : array) {
            // Each element gets its own UI-thread task, and when there is no activity nothing is
            // preloaded.
            if (activity != null)
                activity.runOnUiThread(() -> preloadForElementOnUiThread(element));
        }
    }
}
