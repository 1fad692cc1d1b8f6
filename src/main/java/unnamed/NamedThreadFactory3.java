/*
 * Creates threads from the default factory in one of two modes, fixed by which constructor was
 * used. Mode 0 wraps each task in PrioritizedRunnable with 3 and gives every thread the one name
 * taken from the string. Mode 1 runs the task unwrapped and names threads with a fixed prefix plus
 * a shared counter. payload holds the String or the AtomicInteger that each mode casts it to.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int mode;
    public final ThreadFactory delegate;
    public final Serializable payload;


    public NamedThreadFactory3(BillingClientWrapper billingLibraryImpl) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        // The counter starts at 1, so threads get suffixes 1, 2 and 3 in creation order.
        // getAndIncrement keeps the numbers distinct across concurrent calls.
        this.payload = new AtomicInteger(1);
    }

    public NamedThreadFactory3(String string) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.payload = string;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable finalRunnable;
        Serializable innerPayload;
        ThreadFactory outerFactory;
        Thread createdThread;

        // mode 0 uses a fixed thread name, otherwise threads are numbered
        switch (mode) {
            case 0:
                outerFactory = this.delegate;
                innerPayload = this.payload;
                finalRunnable = new PrioritizedRunnable(runnable, 3);

                createdThread = outerFactory.newThread(finalRunnable);
                createdThread.setName((String) innerPayload);
                return createdThread;
            default:
                break;
        }

        outerFactory = this.delegate;
        innerPayload = this.payload;
        finalRunnable = runnable;

        AtomicInteger counter = (AtomicInteger) innerPayload;
        Thread namedThread = outerFactory.newThread(finalRunnable);
        namedThread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
        return namedThread;
    }
}
