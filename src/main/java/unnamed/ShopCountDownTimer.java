package unnamed;

import android.os.CountDownTimer;

/**
 * Waits 30 s for a pending crystals purchase. If the store has not completed it by then, the
 * shop stops showing its progress; the purchase is still handled when it completes.
 */
public final class ShopCountDownTimer extends CountDownTimer {
    public final CrystalsShopViewModel shop;

    public ShopCountDownTimer(CrystalsShopViewModel shop) {
        super(30000L, 5000L);
        this.shop = shop;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        shop.countDownTimer = null;
        shop.loadingVisible = false;
        shop.notifyPropertyChanged(0);
    }
}
