package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {

  public static final String TAG = Logger3.createTag("WakeLocks");

  /**
   * Creates a new {@link PowerManager.WakeLock} with the {@link PowerManager#PARTIAL_WAKE_LOCK}
   * level and records it together with its tag. The lock is not acquired here.
   *
   * @param context The {@link Context}
   * @param tag     The wake lock tag
   *
   * @return The created {@link PowerManager.WakeLock}
   */
  public static final PowerManager.WakeLock createWakeLock(Context context, String tag) {
    // Every tag gets the "WorkManager: " prefix.
    String wakeLockTag = "WorkManager: ".concat(tag);
    PowerManager pm =
            (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
    // The shared tracker map is only written under WakeLockTracker.lock. Each lock is recorded
    // with its prefixed tag.
    synchronized (WakeLockTracker.lock) {
      WakeLockTracker.wakeLocks.put(wakeLock, wakeLockTag);
    }
    return wakeLock;
  }
}
