/*
 * Listener for animator start, end and cancel events that serves three roles, chosen by kind. Kind
 * 0 tracks a transition's running animators: each one is added to the host's list on start and
 * removed from both the map and that list on end. Kind 1 forwards start, end and cancel to an
 * AnimationCallbacks object. Any other kind acts only on end, where it sets the InsetsAnimation
 * fraction to 1 and dispatches the end for the view.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter
{
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * The view goes into owner and the value into target. The value must be of the type that the
     * callbacks for newKind cast target to.
     */
    public AnimatorCallbackListener(int newKind, View view, Object value)
    {
        this.kind = newKind;
        this.target = value;
        this.owner = view;
    }

    /**
     * Always builds kind 0, with the host as owner and the map as target.
     */
    public AnimatorCallbackListener(TransitionHost host, ArrayMap map)
    {
        this.kind = 0;
        this.owner = host;
        this.target = map;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        switch (this.kind) {
            case 1:
                ((AnimationCallbacks) this.target).onCancel();
                return;

            default:
                // Every kind except 1 inherits the adapter's empty cancel, so a kind-0 animator
                // leaves the map and list only in onAnimationEnd.
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        int kindValue = this.kind;
        Object ownerRef = this.owner;
        Object targetRef = this.target;
        switch (kindValue) {
            case 0:
            {
                ((ArrayMap) targetRef).remove(animator);
                ((TransitionHost) ownerRef).runningAnimators.remove(animator);
                return;
            }
            case 1:
                ((AnimationCallbacks) targetRef).onEnd();
                return;

            default:
                // Any kind other than 0 or 1 expects an InsetsAnimation target and a View owner.
                InsetsAnimation manager = (InsetsAnimation) targetRef;
                manager.impl.setFraction(1.0f);
                InsetsCallbacks.dispatchEnd((View) ownerRef);
        }
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        switch (this.kind) {
            case 0:
                ((TransitionHost) this.owner).runningAnimators.add(animator);
                return;
            case 1:
                ((AnimationCallbacks) this.target).onStart();
                return;

            default:
                super.onAnimationStart(animator);
        }
    }
}
