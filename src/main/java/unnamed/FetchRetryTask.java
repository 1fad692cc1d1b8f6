package unnamed;

/**
 * A scheduled retry of the face-to-face users request.
 */
public final class FetchRetryTask implements Runnable {
    public final ShopViewModel model;
    public final int kind;

    public FetchRetryTask(ShopViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.model.fetchUsers(true);
    }
}
