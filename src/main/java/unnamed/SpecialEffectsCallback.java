package unnamed;

import android.view.View;

/**
 * Every hook defaults to a no-op, so subclasses override only the ones they need.
 */
public abstract class SpecialEffectsCallback
{
    public void onStart(final FragmentBase fragmentBase) {
    }
    
    public void onEnd(final FragmentBase fragmentBase) {
    }

    public void onPrepare(FragmentRegistry operation, FragmentBase fragment, View activationSignal) {
    }
}
