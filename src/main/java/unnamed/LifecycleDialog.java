/*
 * Dialog that acts as its own lifecycle owner, with a registry driven by the dialog's create,
 * start and stop callbacks, and that routes back presses through an androidx.activity dispatcher.
 * Before any content view is set, the decor view is tagged with this dialog under the lifecycle,
 * back-press and saved-state owner ids, so views in the content can find it through the view tree.
 * Saved state passes through savedStateController on create and on save. The registry is created
 * lazily and dropped on stop.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import com.tellavan.dating.R;

public class LifecycleDialog extends Dialog implements vm2, r34 {
    /**
     * Null until first needed and set back to null by onStop; each reader recreates it on null, as
     * D() does.
     */
    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    public final vc4 savedStateController = new vc4(this);
    public final androidx.activity.b onBackPressedDispatcher = new androidx.activity.b(new ApiListener(25, this));

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public LifecycleDialog(Context context, int i) {
        super(context, i);
        // getClass() on a null argument throws NullPointerException, so this and the other
        // getClass() calls act as null checks.
        context.getClass();
    }

    // Gives the back-press callback access to the dialog's default back handling.
    public static final void invokeSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override // unnamed.vm2
    public final androidx.lifecycle.LifecycleRegistry D() {
        androidx.lifecycle.LifecycleRegistry aVar = this.lifecycleRegistry;
        if (aVar == null) {
            aVar = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = aVar;
        }
        return aVar;
    }

    public final void setViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        // Owner tags are set before the content is added, the same order each setContentView
        // overload keeps.
        setViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override // android.app.Dialog, android.content.DialogInterface, android.view.KeyEvent.Callback
    public void onBackPressed() {
        // Back presses go to the dispatcher instead of Dialog's default; that default stays
        // reachable through invokeSuperOnBackPressed.
        this.onBackPressedDispatcher.b();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform OnBackInvokedDispatcher only exists from API 33 (TIRAMISU), so it is handed
        // to the back-press dispatcher only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            androidx.activity.b dispatcher = this.onBackPressedDispatcher;
            dispatcher.e = onBackInvokedDispatcher;
            dispatcher.c(dispatcher.g);
        }
        this.savedStateController.k(bundle);
        androidx.lifecycle.LifecycleRegistry aVar = this.lifecycleRegistry;
        if (aVar == null) {
            aVar = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = aVar;
        }
        // ON_CREATE is sent only after the saved-state controller has received the bundle.
        aVar.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Dialog
    public final Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.getClass();
        // The controller receives the same Bundle the platform saved, before it is returned.
        this.savedStateController.l(state);
        return state;
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        androidx.lifecycle.LifecycleRegistry aVar = this.lifecycleRegistry;
        if (aVar == null) {
            aVar = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = aVar;
        }
        // Start jumps straight to ON_RESUME; LifecycleRegistry also dispatches the ON_START in
        // between to its observers.
        aVar.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override // android.app.Dialog
    public void onStop() {
        androidx.lifecycle.LifecycleRegistry aVar = this.lifecycleRegistry;
        if (aVar == null) {
            aVar = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = aVar;
        }
        // Stop sends ON_DESTROY and drops the registry, so the next onCreate, onStart or D() call
        // builds a new one that starts over.
        aVar.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public void setContentView(View view) {
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override // unnamed.r34
    public final q34 t() {
        return (q34) this.savedStateController.b0;
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public void setContentView(int i) {
        setViewTreeOwners();
        super.setContentView(i);
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view, layoutParams);
    }
}
