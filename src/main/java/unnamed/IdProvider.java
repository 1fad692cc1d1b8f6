package unnamed;

import com.google.android.gms.tasks.Task;

/** Provides the ids a config fetch sends. */
public interface IdProvider {
    Task getAdvertisingId();

    Task getAppInstanceId();
}
