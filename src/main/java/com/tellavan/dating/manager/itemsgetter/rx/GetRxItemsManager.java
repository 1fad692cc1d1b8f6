/*
 * Pages items from an Rx request in fixed pages, parses each response with Gson into a response
 * class, and hands the accumulated list to a LoadingRxInterface on the main thread. getItems
 * starts a chain: startLoading subscribes to getCall, parses and appends on the io scheduler, then
 * on the main thread asks the strategy (or the reload rule) whether to request another page.
 * loadedItems, totalCount, hasMore and the error fields are shared between the io-thread map step
 * and the main-thread callbacks. loadGeneration lets a reset discard pages that belong to an older
 * chain.
 */
package com.tellavan.dating.manager.itemsgetter.rx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.itemsgetter.GetStrategy;
import com.tellavan.dating.manager.itemsgetter.IGetItemsManager;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public abstract class GetRxItemsManager<T, Resp> implements IGetItemsManager{

    public static final String LOAD_RX_TAG = "loadRxTag";
    /**
     * Page size passed as limit on every request; totalCount grows by this amount per accepted
     * page.
     */
    public static final int LIMIT_FIX = 20;
    /**
     * Negative codes mark local failures, kept apart from server codes taken from
     * response.getCode().
     */
    public static final int ERROR_JSON_PARSING = -1;
    public static final int ERROR_DATA_NULL = -2;
    public static final int ERROR_NON_VALID_DATA = -3;
    public static final int ERROR_IO_EXCEPTION = -5;
    public static final String PARSE_RX_ITEMS_TAG = "parseRxItemsTag";

    protected final LoadingRxInterface<T> loadingInterface;

    protected Class<Resp> classResp;
    private Disposable loadingDisposable;

    private final Handler handler;

    /**
     * Used as the request offset only while totalCount is still 0.
     */
    private int startOffset = 0;
    private int currentPageCount = 0;
    protected boolean error = false;
    protected int errorCode = 0;
    /**
     * Items requested so far, counted as pages times LIMIT_FIX, and used as the next offset; after
     * 3 pages it is 60.
     */
    private int totalCount = 0;
    /**
     * totalCount captured by getItemsReloadUntilOffset, the point the reload chain refills up to.
     */
    private int cachedTotalCount = 0;

    protected GetStrategy strategy;
    protected final Activity activity;
    protected ArrayList<T> loadedItems;
    protected boolean hasMore;
    private boolean isLoading;
    private boolean isReloadingInProgress = false;
    /**
     * Bumped on every list recreation; a page whose captured generation differs is dropped rather
     * than added to the new list.
     */
    private int loadGeneration = 0;

    /**
     * Cancels the in-flight request so a new chain does not overlap it; returns true whenever a
     * disposable was ever assigned.
     */
    public boolean dispose() {
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            return true;
        }
        return false;
    }

    public GetRxItemsManager(final Activity activity,
                             final LoadingRxInterface<T> loadingInterface,
                             Class<Resp> respClass) {
        this.loadingInterface = loadingInterface;
        hasMore = true;
        recreateLoadedItems();
        totalCount = 0;
        this.activity = activity;
        strategy = GetStrategy.OTHER;
        classResp = respClass;
        // Bound to the main looper so onLoadedNew is posted to the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The synchronized helpers keep the io-thread append and the main-thread copy from
     * interleaving.
     */
    private synchronized void recreateLoadedItems() {
        loadGeneration++;
        loadedItems = new ArrayList<>();
    }

    private synchronized void addToLoadedItems(ArrayList<T> loaded) {
        loadedItems.addAll(loaded);
    }

    /**
     * Consumers get a snapshot, so later appends do not change the list they hold.
     */
    private synchronized ArrayList<T> createLoadedCopy() {
        return new ArrayList<>(loadedItems);
    }

    //start offset is used only while totalCount is 0
    @Override
    public synchronized void getItems(int startOffset){
        // Ignored while a reload chain runs, so that chain is not restarted from another offset.
        if(isReloadingInProgress){
            LogUtil.d(LOAD_RX_TAG, "-> getItems() - reloading in progress, return");
            return;
        }
        // Clears the list and page count but keeps totalCount, so a nonzero totalCount still
        // decides the next offset.
        recreateLoadedItems();
        hasMore = true;
        currentPageCount = 0;
        this.startOffset = startOffset;
        startLoading();
    }

    //loads items starting from the current totalCount
    public void getItems(){
        if(isReloadingInProgress){
            LogUtil.d(LOAD_RX_TAG, "getItems() - reloading in progress, return");
            return;
        }
        LogUtil.d(LOAD_RX_TAG,"-> getItems() of " + " " + this.getClass() + " -> startOffset " + totalCount);
        // After two pages totalCount is 40, so the list restarts empty and the next request uses
        // offset 40.
        getItems(totalCount);
    }

    @Override
    public synchronized void getItemsReload() {
        // Cancels the running request; getItems then bumps the generation, so a late page from it
        // is dropped.
        dispose();
        totalCount = 0;
        startOffset = 0;
        hasMore = true;
        isReloadingInProgress = false;
        getItems();
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public synchronized boolean isLoading() {
        return isLoading;
    }

    private synchronized void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    protected void logElements(ArrayList<T> elements) {
        StringBuilder elementsIds = new StringBuilder(" added s= " + elements.size() + " items: \n");
        for (T el : elements)
            if (el != null) {
                logAboutObject(elementsIds, el);
            } else {
                elementsIds.append("null").append("\n");
            }
        elementsIds.append("hasMore: ").append(hasMore);
        LogUtil.d(LOAD_RX_TAG, elementsIds.toString());
    }

    protected abstract void logAboutObject(StringBuilder elementsIds, T el);

    private void preloadElements(ArrayList<T> elements) {
        for (T el : elements)
            if(activity != null) {
                // Each preload is posted to the UI thread separately, and none are posted without
                // an activity.
                activity.runOnUiThread(() -> preloadForElementOnUiThread(el));
            }
    }

    protected abstract void preloadForElementOnUiThread(T el);

    //loads pages one after another while the strategy allows it
    private synchronized void startLoading() {

        error = false;

        if (!hasMore)
            return;

        setLoading(true);

        // getItems(100) with totalCount 0 requests offset 100; otherwise the count reached so far
        // is used.
        int currentOffset = totalCount;

        if(currentOffset == 0){
            currentOffset = startOffset;
        }

        dispose();
        // Captured before subscribing so the map step can tell whether the list was replaced
        // meanwhile.
        final int generation = loadGeneration;

        loadingDisposable = getCall(LIMIT_FIX, currentOffset)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    JsonElement responseData;

                    if(response.isSuccess()) {

                        responseData = response.getData();

                        // Data must be a JSON object or array; the thrown exception routes to the
                        // error consumer, which keeps this code because error is already true.
                        if (!(response.getData() instanceof JsonObject) &&
                                !(response.getData() instanceof JsonArray)) {

                            error = true;

                            errorCode = ERROR_NON_VALID_DATA;

                            throw new RuntimeException("responseData not valid for " + classResp + " -> " + response.getData());
                        }

                        Resp dataObject;

                        try {
                            dataObject = DataKeeper.getGson().fromJson(responseData, classResp);
                        }catch (Exception ex){

                            error = true;

                            errorCode = ERROR_JSON_PARSING;

                            throw new RuntimeException("responseData not valid for " + classResp + " -> " + response.getData() + ", error: " + ex);
                        }

                        if(dataObject != null) {
                            // These hooks run on the io thread before the generation check, so
                            // they also run for pages later discarded.
                            ArrayList<T> elements = getElements(dataObject);

                            //initialize elements on every step
                            initElementsInBackgroundOnStep(elements);
                            preloadElements(elements);

                            synchronized (this) {
                                // A superseded page returns false, which sends the subscriber into
                                // its stop branch.
                                if (generation != loadGeneration) {
                                    return false;
                                }
                                addToLoadedItems(elements);

                                hasMore = isHasMore(dataObject);
                                LogUtil.d(LOAD_RX_TAG, "iteration -> hasMore " + hasMore);
                                // Counted by page size, not by elements.size(), so a short page
                                // still advances the offset by 20.
                                totalCount += LIMIT_FIX;
                                LogUtil.e(LOAD_RX_TAG, "iteration -> totalCount set " + totalCount);
                                currentPageCount++;
                            }

                            return true;
                        } else {
                            error = true;

                            errorCode = ERROR_DATA_NULL;

                            throw new RuntimeException("dataObject is null! -> " + response.getData() + " for class " + classResp);
                        }

                    }else{
                        // A failed response is not thrown: returning false lets the subscriber
                        // deliver whatever was loaded so far.
                        error = true;

                        errorCode = response.getCode();

                        LogUtil.e(LOAD_RX_TAG, "Server error response is NOT succeeded, error code - " + errorCode);
                        processErrors(response);

                        return false;
                    }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingProgress())
                .doFinally(this::hideLoadingProgress)
                .subscribe(
                        isSuccess -> {
                            // During a reload the chain runs until cachedTotalCount is reached
                            // instead of following GetStrategy.
                            boolean strategyAllowsLoading = isReloadingInProgress ? isReloadStrategyAllowsLoading() : isStrategyAllowsLoading();

                            if (isSuccess && strategyAllowsLoading) {
                                LogUtil.d(LOAD_RX_TAG,"Repeat call -> loaded size - " + loadedItems.size());
                                LogUtil.d(LOAD_RX_TAG,"strategy allows loading -> new call");
                                // The next page is requested from the main thread; each step
                                // disposes the previous subscription first.
                                startLoading();
                            } else {

                                // Final step: clears the loading and reload flags, runs the hook,
                                // then posts a snapshot.
                                setLoading(false);
                                if(isReloadingInProgress) {
                                    isReloadingInProgress = false;
                                    LogUtil.d(LOAD_RX_TAG, "Call -> isReloadingInProgress success reset");
                                }
                                LogUtil.d(LOAD_RX_TAG,"Call -> totalCount - " + totalCount + ", error code - " + errorCode);
                                LogUtil.d(LOAD_RX_TAG,"Call -> loaded size - " + loadedItems.size());

                                initElementsInBackgroundOnLoaded(loadedItems);

                                handler.post(() -> loadingInterface.onLoadedNew(createLoadedCopy()));
                            }
                        },
                        error -> {
                            // No onLoadedNew is posted on exceptions; an exception with no earlier
                            // code set, such as one from getCall itself, gets ERROR_IO_EXCEPTION.
                            setLoading(false);
                            isReloadingInProgress = false;

                            if(!this.error) {
                                this.error = true;
                                errorCode = ERROR_IO_EXCEPTION;
                            }
                            LogUtil.e(LOAD_RX_TAG,"ERROR: " + error);
                        }
                );
    }

    /**
     * GetStrategy decides from the loaded size, page size, hasMore and the error flag.
     */
    protected synchronized boolean isStrategyAllowsLoading(){
        return strategy
                .doCalling(loadedItems.size(),
                        LIMIT_FIX,
                        hasMore,
                        this.error);
    }

    protected void hideLoadingProgress() {
        loadingInterface.hideProgress();
    }

    protected void showLoadingProgress() {
        loadingInterface.showProgress();
    }

    protected abstract Single<BaseResponse<JsonElement>> getCall(int limit, int startOffset);

    protected abstract ArrayList<T> getElements(Resp dataObject);

    protected abstract boolean isHasMore(Resp rp);

    protected void initElementsInBackgroundOnStep(ArrayList<T> elements){}

    protected void initElementsInBackgroundOnLoaded(ArrayList<T> elements){}

    public void getItemsReloadUntilOffset() {
        // Remembers how far loading went; with totalCount 60 the reload fetches offsets 0, 20 and
        // 40, then stops at 60.
        cachedTotalCount = totalCount;
        hasMore = true;
        startOffset = 0;
        totalCount = 0;
        currentPageCount = 0;
        // Blocks getItems calls until this chain ends.
        isReloadingInProgress = true;
        recreateLoadedItems();
        startLoading();
    }

    protected boolean isReloadStrategyAllowsLoading() {
        // Stops once the cached count is reached, the server reports no more, or an error
        // occurred.
        return totalCount < cachedTotalCount && hasMore && !error;
    }
}
