/*
 * Transition listener that, when a transition finishes, removes it from the list mapped to the
 * tree's scene root and then unregisters itself from that transition.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.ArrayList;

public final class DetachListener extends TransitionListenerBase {
    public final TransitionRoot tree;
    public final ArrayMap viewGroupMap;

    public DetachListener(final TransitionRoot root, ArrayMap groupTransitions) {
        this.tree = root;
        this.viewGroupMap = groupTransitions;
    }

    @Override
    public final void onFinished(SceneTransition transition) {
        ((ArrayList)this.viewGroupMap.get(this.tree.sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
