/*
 * Runs one presenter action, chosen by caseIndex, on the stored item and value. Case 0 passes
 * presenter.M(item) and the value to presenter.L. Case 1 and every other index call
 * presenter.I().C() before their own call. Case 1 passes the value as a String, with the item, to
 * h; the default picks X or W by whether the item's c() is null.
 */
package unnamed;

public final class PresenterTask2 implements Runnable {
    public final int caseIndex;
    public final d2 item;
    public final Object value;
    public final ru6 presenter;

    public PresenterTask2(ru6 ru, d2 item, Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.value = value;
        this.presenter = ru;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        Object value = this.value;
        d2 d2Item = this.item;
        ru6 presenter = this.presenter;
        switch (caseIndex) {
            case 0:
                presenter.L(presenter.M((it5) d2Item), (tk7) value);
                return;
            case 1:
                presenter.I().C();
                presenter.I().h((String) value, (it5) d2Item);
                return;
            default:
                presenter.I().C();
                zf7 model = (zf7) d2Item;
                Object obj = model.c();
                tk7 loadRequest = (tk7) value;
                // When c() is null only the model's Y field goes to X; otherwise the whole model
                // goes to W.
                if (obj == null) {
                    presenter.I().X(model.Y, loadRequest);
                } else {
                    presenter.I().W(model, loadRequest);
                }
                return;
        }
    }
}
