package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's config request chain: request on io, map, then the result on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ObserverWrapperTest {

    @Test
    public void requestResultArrivesMappedOnTheMainThread() throws Exception {
        AtomicReference<Thread> requestThread = new AtomicReference<>();
        AtomicReference<Thread> resultThread = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();
        Single request = Single.fromCallable(() -> {
            requestThread.set(Thread.currentThread());
            return "{\"success\":true}";
        }).subscribeOn(Schedulers.io());
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(value -> {
            resultThread.set(Thread.currentThread());
            result.set(value);
        }, error -> result.set(error));

        Function<Object, Object> mapper = value -> ((String) value).contains("true");
        request.subscribe(new MappingObserver(new ObserverWrapper(subscriber, AndroidSchedulers.mainThread()), 11, mapper));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Boolean.TRUE, result.get());
        assertSame(Looper.getMainLooper().getThread(), resultThread.get());
        assertEquals(false, requestThread.get() == resultThread.get());
    }
}
