/*
 * Base callback whose three fragment hooks do nothing, so subclasses override only the ones they
 * need.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.View;

public abstract class SpecialEffectsCallback
{
    public void onStart(final Fragment fragmentBase) {
    }
    
    public void onEnd(final Fragment fragmentBase) {
    }

    public void onPrepare(FragmentRegistry operation, Fragment fragment, View activationSignal) {
    }
}
