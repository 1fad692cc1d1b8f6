/*
 * Routes RxJava callbacks to a DeleteAccountOptionsViewModel. accept casts its argument to
 * Disposable and then calls onResume, and run calls onLeave. Both branches of each switch are
 * identical, so variant never changes behavior. An argument that is not a Disposable makes accept
 * fail with ClassCastException before onResume runs.
 */
package unnamed;

public final class PresenterTask implements io.reactivex.functions.Consumer, io.reactivex.functions.Action, CompletionAction  {
    public final int variant;
    public final DeleteAccountOptionsViewModel obj;

    public PresenterTask(DeleteAccountOptionsViewModel fragment, int variant) {
        this.variant = variant;
        this.obj = fragment;
    }

    @Override
    public void accept(Object obj2) {
        switch (this.variant) {
            case 0:
                io.reactivex.disposables.Disposable handle2 = (io.reactivex.disposables.Disposable)obj2;
                this.obj.onResume();
                return;
            default:
                io.reactivex.disposables.Disposable handle = (io.reactivex.disposables.Disposable)obj2;
                this.obj.onResume();
                return;
        }
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0:
                this.obj.onLeave();
                return;
            default:
                this.obj.onLeave();
                return;
        }
    }
}
