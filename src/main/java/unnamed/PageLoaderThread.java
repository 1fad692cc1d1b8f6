/*
 * Loads pages for a PagedLoader on a background thread, blocking on each request and repeating
 * while ErrorFactory.canLoadMore allows. That check is given the item limit, the current count,
 * the page size 20 and the hasMore and finished flags. Each page's JSON data is parsed by Gson
 * into responseClass and turned into items by the loader. The items are posted one at a time to
 * the activity's UI thread and appended to the loader's items. Failures mark the loader finished,
 * and some also post error tasks to the main thread. The items list and the loading flag change
 * only while the loader's lock is held; the other loader fields are written without it.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.api.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Фоновый поток загрузки страниц.
 */
public final class PageLoaderThread extends Thread {

    public final PagedLoader loader;
    public final Class responseClass;
    /**
     * Bound to the main looper, so error tasks and loadingFinished run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PageLoaderThread(PagedLoader loader, Class responseClass) {
        this.loader = loader;
        this.responseClass = responseClass;
    }

    @Override
    public void run() {
        // Each run starts from an empty list, so the count checked against maxItems covers only
        // this run's pages.
        synchronized (loader) {
            loader.items = new ArrayList<>();
        }
        loader.finished = false;

        // Returning here skips setting loading and never posts loadingFinished.
        if (!loader.hasMore) return;
        synchronized (loader) {
            loader.loading = true;
        }

        // Цикл: грузим страницы в этом же потоке, пока не достигнут лимит или конец данных
        while (ErrorFactory.canLoadMore(loader.maxItems, loader.items.size(), 20, loader.hasMore, loader.finished)) {
            try {
                // 1. Загружаем страницу
                int offsetToUse = loader.offset == 0 ? loader.startOffset : loader.offset;

                BaseResponse response = (BaseResponse) loader.loadPage(offsetToUse).blockingGet();

                // 2. Проверяем ответ на статус OK
                if (response == null || !response.isSuccess()) {
                    loader.finished = true;

                    if (response != null) {
                        response.getCode();
                    }
                    if (response != null) {
                        ResponseErrorHandler.handle(response);
                    }
                    continue;
                }

                // данные не являются ни объектом, ни массивом: загрузка прекращается, смещение сдвигается
                if (!(response.getData() instanceof com.google.gson.JsonObject) && !(response.getData() instanceof JsonArray)) {
                    loader.finished = true;
                    mainHandler.post(new ResponseErrorTask(response, 1));
                    Objects.toString(responseClass);
                    Objects.toString(response.getData());
                    loader.offset += 20;
                    continue;
                }

                Object parsedResponse = null;

                // 3. парсим набор элементов
                try {
                    // A parse failure leaves parsedResponse null, so the check below ends the
                    // loop.
                    parsedResponse = AppCache.gson.fromJson((JsonElement) response.getData(), responseClass);
                } catch (Exception e) {
                    loader.finished = true;
                    mainHandler.post(new ResponseErrorTask(response, 0));
                    Objects.toString(responseClass);
                    Objects.toString(response.getData());
                    e.toString();
                }

                // This break leaves the loop, so loading is cleared and loadingFinished is posted.
                if (parsedResponse == null) {
                    loader.finished = true;
                    break;
                }

                // 4. Получаем список загруженных элементов
                ArrayList newItems = loader.parsePage(parsedResponse);

                // 5. Вставка каждого нового элемента на UI-thread
                PagedLoader ld = loader;
                for (Object itm : newItems) {
                    // The activity is read once per item, so items are still added to the list
                    // below even when no activity is there to insert them.
                    Activity activity = ld.activity;
                    if (activity != null)
                        activity.runOnUiThread(() -> ld.insert(itm));
                }

                // 6. Объединяем новые элементы с полученными ранее данными
                synchronized (loader) {
                    loader.items.addAll(newItems);
                }

                loader.hasMore = loader.hasNextPage(parsedResponse);
                loader.offset += 20;
            } catch (RuntimeException e) {
                // Any runtime failure, including one from the blocking request, only marks the
                // loader finished; the loop condition is then checked again.
                loader.finished = true;
                e.toString();
            }
        } // конец while

        // Закончили фоновую загрузку
        synchronized (loader) {
            loader.loading = false;
        }

        loader.items.size();

        mainHandler.post(() -> loader.loadingFinished());
    }

}
