package unnamed;

/**
 * Runs one second after a like went through: moves on to the next user.
 */
public final class ShopTask implements Runnable {
    public final ShopViewModel model;
    public final int kind;

    public ShopTask(ShopViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.model.resetAndShowNext();
    }
}
