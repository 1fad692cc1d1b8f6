package unnamed;

import android.os.CountDownTimer;

/**
 * Shows each random user for the dialog's display time, then moves on to the next one.
 */
public final class UserCountDownTimer extends CountDownTimer {
    public final RandomUserDialog dialog;

    public UserCountDownTimer(RandomUserDialog dialog) {
        super(dialog.displayDurationSeconds * 1000L, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.dialog.setTimeLeft(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        this.dialog.countDownTimer = null;
        this.dialog.nextUser();
    }
}
