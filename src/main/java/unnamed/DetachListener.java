package unnamed;

import java.util.ArrayList;

public final class DetachListener extends TransitionListenerBase {
    public final TransitionRoot tree;
    public final HashMapBase viewGroupMap;

    public DetachListener(final TransitionRoot root, HashMapBase groupTransitions) {
        this.tree = root;
        this.viewGroupMap = groupTransitions;
    }

    /**
     * Removes the transition from its scene root's list and unregisters itself, so it acts once. A
     * missing list for sceneRoot throws NullPointerException.
     */
    @Override
    public final void onFinished(SceneTransition transition) {
        ((ArrayList)this.viewGroupMap.get(this.tree.sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
