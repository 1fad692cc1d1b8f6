package unnamed;

import java.util.TimerTask;

/**
 * The 250 ms tick of the crystal shop's countdowns: kind 0 rebinds the promo pack's countdown,
 * kind 1 the main offer's.
 */
public final class ShopTimerTask extends TimerTask {
    public final CrystalsShopViewModel shop;
    public final int kind;

    public ShopTimerTask(CrystalsShopViewModel shop, int kind) {
        this.shop = shop;
        this.kind = kind;
    }

    @Override
    public void run() {
        shop.notifyPropertyChanged(kind == 0 ? 220 : 157);
    }
}
