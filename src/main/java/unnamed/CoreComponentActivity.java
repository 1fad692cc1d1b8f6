/*
 * Base activity that gives a decor-view hook in KeyEventHelper first claim on every key and
 * shortcut event. Unclaimed key events go on to KeyEventHelper.dispatchKeyEvent with this
 * activity, and unclaimed shortcuts go to the framework. onCreate runs the superclass setup before
 * ActivityHelper.attach, and onSaveInstanceState hands LifecycleState.CREATED to lifecycleRegistry
 * before the superclass saves state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class CoreComponentActivity extends Activity implements ComponentOwner, SavedStateOwner {
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    public void finishActivity() {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        if (KeyEventHelper.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return KeyEventHelper.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return KeyEventHelper.dispatchBeforeHierarchy(decorView, event) ? true : super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        registry.c("setCurrentState");
        registry.e(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean dispatchKeyEventDirect(KeyEvent event) {
        // Reaches Activity's own dispatchKeyEvent and skips the override above, so code handed
        // this activity can fall back to default dispatch without re-entering the hook.
        return super.dispatchKeyEvent(event);
    }

    public void closeActivity() {
        finish();
    }
}
