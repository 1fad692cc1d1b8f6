package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

import java.util.Locale;
import java.util.TimerTask;

/**
 * The 250 ms tick of the main crystal offer's countdown. Kind 1 updates the banner on the main
 * screen; kind 2 tells the expanded offer screen's model (TimeoutTask) to rebind its timer. The
 * offer runs for a day from its stored start and starts again each day.
 */
public final class OfferCountdownTask extends TimerTask {
    public static final long OFFER_TIME_INTERVAL_SECONDS = 24 * 3600;

    public final int kind;
    public final Object target;

    public OfferCountdownTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((TimeoutTask) target).notifyPropertyChanged(157);
            return;
        }
        MainActivity activity = (MainActivity) target;
        activity.runOnUiThread(() -> {
            Long start = activity.countdownStart;
            if (activity.binding == null || start == null || start < 0L) {
                return;
            }
            long elapsedSeconds = (System.currentTimeMillis() - start) / 1000L;
            if (elapsedSeconds - OFFER_TIME_INTERVAL_SECONDS >= 0) {
                elapsedSeconds %= OFFER_TIME_INTERVAL_SECONDS;
            }
            int remaining = (int) (OFFER_TIME_INTERVAL_SECONDS - elapsedSeconds - 1);
            String text = String.format(Locale.getDefault(), activity.getString(com.tellavan.dating.R.string.main_offer_timer_value),
                    remaining / 3600, (remaining / 60) % 60, remaining % 60);
            activity.binding.ilMainOffer.tvOfferTime.setText(text);
        });
    }
}
