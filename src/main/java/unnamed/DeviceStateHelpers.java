/*
 * Static helpers used from several places. Small int codes starting at 1 become debug names,
 * config keys, bit flags or byte multipliers. Stored rating-prompt times are read from Prefs while
 * holding the AppCache.instance lock. View visibility is converted to, and applied from, the same
 * codes that visibilityName prints. Node fields are updated lock-free through
 * AtomicReferenceFieldUpdater retry loops. Depending on the method, an unknown code either yields
 * the string "null" or throws.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.SettingsData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DeviceStateHelpers {

    /**
     * Codes start at 1; an unknown code yields the four-letter string "null", not a null
     * reference, and every other name method here follows the same rule.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "QUEUING";
            case 3: return "QUEUED";
            case 4: return "RUNNING";
            default: return "null";
        }
    }

    public static String changeTypeName(int type) {
        switch (type) {
            case 1: return "NONE";
            case 2: return "ADDING";
            case 3: return "REMOVING";
            default: return "null";
        }
    }

    public static String visibilityName(int visibility) {
        switch (visibility) {
            case 1: return "REMOVED";
            case 2: return "VISIBLE";
            case 3: return "GONE";
            case 4: return "INVISIBLE";
            default: return "null";
        }
    }

    /**
     * Returns whatever Analytics.enumValues gives for a count of 5; valuesOfNine does the same for
     * 9.
     */
    public static int[] valuesOfFive() {
        return Analytics.enumValues(5);
    }

    public static int[] valuesOfNine() {
        return Analytics.enumValues(9);
    }

    /**
     * Branches on Analytics.ordinal of the code and handles, in order, removal from the parent,
     * VISIBLE, GONE and INVISIBLE, the same order visibilityName lists. Removal is skipped when
     * the view has no parent, and other ordinals change nothing. Logging happens only when
     * FragmentRegistry.isLoggable(2) is true.
     */
    public static final void applyVisibility(View view, int visibility) {
        int ordinal = Analytics.ordinal(visibility);
        if (ordinal == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (FragmentRegistry.isLoggable(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        } else if (ordinal == 1) {
            if (FragmentRegistry.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
        } else if (ordinal == 2) {
            if (FragmentRegistry.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
        } else if (ordinal == 3) {
            if (FragmentRegistry.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Codes 1 and 2 both read the from-main time, 3 uses getRateTime and 4 reads the video call
     * time. Any other code picks the general time or the after-5-likes time, depending on whether
     * RateAppHelper.getRateState() is 1. Every Prefs read holds the AppCache.instance lock.
     */
    public static long getRateShowTime(int i) {
        if (i == 1) {
            return getRateTimeFromMain(i);
        }
        if (i == 2) {
            long time;
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time_from_main");
            }
            return time;
        }
        if (i == 3) {
            return getRateTime(i);
        }
        if (i == 4) {
            long time;
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time_videocall_active");
            }
            return time;
        }
        long time;
        if (RateAppHelper.getRateState() == 1) {
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time");
            }
        } else {
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time_after_5_likes");
            }
        }
        return time;
    }

    /**
     * The argument is ignored; rate state 1 selects the general time and any other state selects
     * the message-sent time.
     */
    public static final long getRateTime(int i) {
        long time;
        if (RateAppHelper.getRateState() == 1) {
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time");
            }
        } else {
            synchronized (AppCache.instance) {
                time = Prefs.getLong("show_rate_time_msg_send_success");
            }
        }
        return time;
    }

    public static final long getRateTimeFromMain(int i) {
        long time;
        synchronized (AppCache.instance) {
            time = Prefs.getLong("show_rate_time_from_main");
        }
        return time;
    }

    /**
     * Maps View visibility constants to this class's codes: VISIBLE (0) to 2, INVISIBLE (4) to 4
     * and GONE (8) to 3, matching visibilityName.
     */
    public static int convertVisibility(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility == 8) {
            return 3;
        }
        // Any other value goes to ErrorUtil.fail, which throws.
        ErrorUtil.fail(StringHelper.join(visibility, "Unknown visibility "));
        return 0;
    }

    /**
     * A view that is VISIBLE but fully transparent counts as INVISIBLE (code 4); otherwise its
     * real visibility is converted, so GONE gives 3.
     */
    public static int effectiveVisibility(View view) {
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : convertVisibility(view.getVisibility());
    }

    public static final String getParamName(int i) {
        return getParamKey(i);
    }

    /**
     * The argument is ignored; the URI always names the same fixed numeric resource id inside this
     * app's package.
     */
    public static final Uri getResourceUri(int i) {
        return Uri.parse("android.resource://" + BaseApplication.instance.getPackageName() + "/2131886093");
    }

    /**
     * Checks run in priority order: hidden from all gives 4, a self meeting gives 3, a non-null
     * getPartyAbout2 gives 2, and otherwise 1. appCache.getClass() throws NullPointerException at
     * once if the singleton is null, and the party read holds the appCache lock.
     */
    public static int getUserStatus() {
        AppCache appCache = AppCache.instance;
        appCache.getClass();
        SettingsData settingsData = AppCache.getSettingsData();
        if (settingsData != null && settingsData.isHiddenFromAll()) {
            return 4;
        }
        if (appCache.hasSelfMeeting()) {
            return 3;
        }
        int status;
        synchronized (appCache) {
            status = appCache.getPartyAbout2() != null ? 1 : 0;
        }
        if (status != 0) {
            return 2;
        }
        return 1;
    }

    /**
     * Codes 1 to 5 become single bits 1, 2, 4, 8 and 16, which is 1 shifted left by the code minus
     * 1, so results can be ORed into a mask; other codes throw NullPointerException via throw
     * null.
     */
    public static final int toFlag(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 8;
        }
        if (i == 5) {
            return 16;
        }
        throw null;
    }

    /**
     * Only ordinals 0 and 1 have keys and anything else throws TypedException; getMtmlKey uses the
     * same ordinals for its upper-case keys.
     */
    public static final String getModelKey(int i) {
        int ordinal = Analytics.ordinal(i);
        if (ordinal == 0) {
            return "integrity_detect";
        }
        if (ordinal == 1) {
            return "app_event_pred";
        }
        throw new TypedException(false);
    }

    /**
     * The code picks a byte multiplier from 2^40 down to 1, and the product is divided by 1024
     * with integer truncation. Example: code 3 with j = 5 gives 1048576 * 5 / 1024 = 5120, code 4
     * returns j unchanged, and code 5 with j = 2047 gives 1. The product is formed first, so with
     * code 1 j must stay below 2^23 to fit in a long. Unknown codes throw NullPointerException.
     */
    public static final long convertUnits(int i, long j) {
        long unit;
        if (i == 1) {
            unit = 1099511627776L;
        } else if (i == 2) {
            unit = 1073741824L;
        } else if (i == 3) {
            unit = 1048576L;
        } else if (i == 4) {
            unit = 1024L;
        } else if (i == 5) {
            unit = 1L;
        } else {
            throw null;
        }
        return unit * j / 1024L;
    }

    public static final String getMtmlKey(int i) {
        int ordinal = Analytics.ordinal(i);
        if (ordinal == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (ordinal == 1) {
            return "MTML_APP_EVENT_PRED";
        }
        throw new TypedException(false);
    }

    /**
     * Codes 1 to 3 are not terminal and 4 and 5 are; any other code throws NullPointerException.
     */
    public static boolean isTerminalState(final int n) {
        if (n == 1 || n == 2 || n == 3) {
            return false;
        }
        if (n == 4 || n == 5) {
            return true;
        }
        throw null;
    }

    /**
     * getParamName delegates here; codes 1 to 4 name the four parameters and other codes throw
     * NullPointerException.
     */
    public static String getParamKey(int i) {
        if (i == 1) {
            return "endpoint";
        }
        if (i == 2) {
            return "is_enabled";
        }
        if (i == 3) {
            return "dataset_id";
        }
        if (i == 4) {
            return "access_key";
        }
        throw null;
    }

    /**
     * Adds the {@code newEntry} to list {@code data} and returns a new entry to use for insertion.
     */
    public static PermutationMatcher addAndCreate(ArrayList data,
                                            PermutationMatcher newEntry) {
        data.add(newEntry);
        return new PermutationMatcher();
    }

    /**
     * Appends given number and string to the StringBuilder and returns its String representation.
     */
    public static String appendAndBuild(StringBuilder builder, long number, String characters) {
        builder.append(number);
        builder.append(characters);
        return builder.toString();
    }

    /**
     * The event is stored only as a new Slot appended to the given matcher.
     */
    public static void enqueueEvent(int id, SlotType layoutChangeAdapter, long minArgValue, PermutationMatcher permutationMatcher) {
        permutationMatcher.addSlot(new Slot(id, layoutChangeAdapter, minArgValue));
    }

    /**
     * Reports a null {@code obj} through {@link Checks#reportNull()}.
     *
     * @param obj object to be checked
     */
    public static void requireNonNull(LinkedNode obj) {
        if (obj == null) {
            Checks.reportNull();
        }
    }

    /**
     * The loop retries only while the field still holds expect after a failed compareAndSet. Once
     * it sees another value it gives up without reporting, so callers cannot tell whether their
     * update or a competing one landed.
     */
    public static void casReplace(NodeHolder holder, QueueNode expect, QueueNode update) {
        AtomicReferenceFieldUpdater reference
                = NodeHolder.UPDATER;

        while (true) {
            if (reference.compareAndSet(holder, expect, update)) {
                // successfully replaced
                return;
            }
            if (reference.get(holder) != expect) {
                // replaced by someone else
                return;
            }
        }
    }

    /**
     * Sets the field of {@code cur} updated by {@link QueueNode#NEXT_UPDATER} to {@code newFirst}
     * while that field is still null.
     */
    public static void casSetFirst(QueueNode cur, QueueNode newFirst) {
        // Installs newFirst only into an empty field; if a value is already there, including one
        // written by a racing thread, it returns and leaves that value in place.
        AtomicReferenceFieldUpdater reference
                = QueueNode.NEXT_UPDATER;

        while (true) {
            if (reference.compareAndSet(cur, null, newFirst)) {
                return;
            }
            if (reference.get(cur) != null) {
                return;
            }
        }
    }

    /**
     * Closes the retriever if it is {@link AutoCloseable}, shuts it down and waits for it if it is an
     * {@link ExecutorService}, otherwise releases it.
     *
     * @param retriever the MediaMetadataRetriever whose resources to be freed
     */
    public static void closeQuietly(MediaMetadataRetriever retriever) throws IOException {
        // The common ForkJoin pool is never shut down. Waiting repeats in one-day slices until the
        // service terminates; the first interrupt escalates to shutdownNow, later ones are
        // swallowed, and the thread's interrupt flag is set again afterwards. Every throwable,
        // checked or not, escapes unchecked through sneakyThrow.
        try {
            if (retriever instanceof AutoCloseable) {
                ((AutoCloseable) retriever).close();
                return;
            }
            if (retriever instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) retriever;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            retriever.release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Attempts to set the field updated by {@link LinkedNode#FIRST_UPDATER} to {@code newValue}
     * if it is equal to {@code expect}.
     *
     * @param node     node
     * @param expect   expected node
     * @param newValue new node
     * @return {@code true} if node's field was set to a new value, otherwise {@code false}
     */
    public static boolean casFirstField(LinkedNode node, LinkedNode expect, LinkedNode newValue) {
        AtomicReferenceFieldUpdater referenceFieldUpdater
                = LinkedNode.FIRST_UPDATER;

        // Retrying while the field still equals expect means false is returned only after another
        // value is seen, never on a spurious compareAndSet failure.
        while (true) {
            if (referenceFieldUpdater.compareAndSet(node, expect, newValue)) {
                // successfully set
                return true;
            }
            if (referenceFieldUpdater.get(node) != expect) {
                // current field value has been changed by another thread
                return false;
            }
        }
    }

    /**
     * Attempts to set the field updated by {@link LinkedNode#SECOND_UPDATER} to {@code newValue}
     * if it is equal to {@code expect}.
     *
     * @param node     node
     * @param expect   expected node
     * @param newValue new node
     * @return {@code true} if node's field was set to a new value, otherwise {@code false}
     */
    public static boolean casSecondField(LinkedNode node, LinkedNode expect, LinkedNode newValue) {
        AtomicReferenceFieldUpdater referenceFieldUpdater
                = LinkedNode.SECOND_UPDATER;

        // Same retry rule as casFirstField, applied to the second field.
        while (true) {
            if (referenceFieldUpdater.compareAndSet(node, expect, newValue)) {
                // successfully set
                return true;
            }
            if (referenceFieldUpdater.get(node) != expect) {
                // current field value has been changed by another thread
                return false;
            }
        }
    }

    public static String networkTypeName(int networkType) {
        switch (networkType) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    public static String registrationStateName(int state) {
        switch (state) {
            case 1: return "ATTEMPT_MIGRATION";
            case 2: return "NOT_GENERATED";
            case 3: return "UNREGISTERED";
            case 4: return "REGISTERED";
            case 5: return "REGISTER_ERROR";
            default: return "null";
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged;
        // callers write throw sneakyThrow(e) so the compiler sees the method end.
        throw (T) thrown;
    }
}
