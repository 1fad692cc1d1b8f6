package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request built like the workers' (doOnSuccess, map, onErrorReturn) runs on io, and its result
 * reaches the subscriber on the main thread as MainActivity observes its requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestChainTest {

    @Test
    public void requestResultArrivesMappedOnTheMainThread() throws Exception {
        AtomicReference<Thread> requestThread = new AtomicReference<>();
        AtomicReference<Thread> resultThread = new AtomicReference<>();
        AtomicReference<Object> seen = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();
        Single request = Single.fromCallable(() -> {
            requestThread.set(Thread.currentThread());
            return "{\"success\":true}";
        }).subscribeOn(Schedulers.io());
        Consumer<Object> onSuccess = seen::set;
        Function<Object, Object> mapper = value -> ((String) value).contains("true");
        Function<Object, Object> onError = error -> "failed";
        Single work = new BranchedObservable(new ChainedObservable(new BranchedObservable(request, onSuccess, 0), mapper, 0), onError, 1);
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(value -> {
            resultThread.set(Thread.currentThread());
            result.set(value);
        }, error -> result.set(error));

        work.subscribe(new ObserverWrapper(subscriber, AndroidSchedulers.mainThread()));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("{\"success\":true}", seen.get());
        assertEquals(Boolean.TRUE, result.get());
        assertSame(Looper.getMainLooper().getThread(), resultThread.get());
        assertNotSame(requestThread.get(), resultThread.get());
    }
}
