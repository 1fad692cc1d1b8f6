package unnamed;

import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

/**
 * Work the crystal shop posts with a delay, chosen by kind.
 * 0: the loading state shows once the prices have been awaited for the delay; prices that came
 * sooner have already been loaded, and then nothing is shown.
 */
public final class DelayedRunnable implements Runnable {
    public final CrystalsShopActivity activity;
    public final int kind;

    public DelayedRunnable(CrystalsShopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && activity.delegate != null) {
            CrystalsShopViewModel viewModel = (CrystalsShopViewModel) activity.delegate;
            if (!viewModel.pricesLoaded) {
                viewModel.loadingVisible = true;
                viewModel.notifyPropertyChanged(0);
            }
        }
    }
}
