/*
 * Keeps a view visually in place while window insets animate, such as when the keyboard opens.
 * onPrepare records the view's screen y before layout changes, and onStart measures the new y and
 * offsets the view by the difference. onProgress updates each running animation's fraction and
 * hands the insets and the animation states to the target. onEnd clears the offset. A
 * per-animation state object is kept in a map from first use until the animation ends.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public ArrayList runningAnimations;
    public List animations;
    public final HashMap animationStates;
    public final InsetsTranslationTarget target;

    public InsetsAnimationCallback(InsetsTranslationTarget target) {
        // Dispatch mode 0 is the platform's stop mode, so the callback is not passed on to
        // descendant views.
        super(0);
        this.animationStates = new HashMap();
        this.target = target;
    }

    /**
     * A state is created the first time an animation is seen; every callback calls this, so each
     * animation maps to one state until onEnd removes it.
     */
    public final InsetsAnimationState getOrCreateState(WindowInsetsAnimation animation) {
        HashMap hashMap = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) hashMap.get(animation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            // The platform wrapper is attached only from Android R, the first version with
            // WindowInsetsAnimation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                state.impl = new PlatformInsetsAnimation(animation);
            }
            hashMap.put(animation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        getOrCreateState(animation);
        ((View) this.target.view).setTranslationY(0.0f);
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        getOrCreateState(animation);
        View v = (View) this.target.view;
        int[] location = (int[]) this.target.location;
        v.getLocationOnScreen(location);
        // Stored before layout changes so onStart can compare it with the new position.
        this.target.startY = location[1];
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList arrayList = this.runningAnimations;
        // The list is created once and cleared on later frames; animations is a read-only view of
        // the same list, so the target sees each frame's contents.
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(runningAnimations.size());
            this.runningAnimations = arrayList2;
            this.animations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the running animations from last to first, so the state list is built in reverse
        // order.
        for (int size = runningAnimations.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = runningAnimations.get(size);
            InsetsAnimationState animationState = getOrCreateState(animation);
            animationState.impl.setFraction(animation.getFraction());
            this.runningAnimations.add(animationState);
        }
        InsetsCompat compat = InsetsCompat.wrap(null, insets);
        List list = this.animations;
        this.target.applyProgress(compat, list);
        return compat.toPlatformInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        getOrCreateState(animation);
        InsetsValues lowerBounds = InsetsValues.of(bounds.getLowerBound());
        InsetsValues upperBounds = InsetsValues.of(bounds.getUpperBound());
        InsetsTranslationTarget target = this.target;
        View v = (View) target.view;
        int[] location = (int[]) target.location;
        v.getLocationOnScreen(location);
        int y = location[1];
        // Offset equals old y minus new y; for example, 1200 before and 900 after gives 300,
        // drawing the view where it was before the layout change.
        v.setTranslationY(target.translation = target.startY - y);
        BoundsFactory.checkSupport();
        return BoundsFactory.createBounds(lowerBounds.toPlatform(), upperBounds.toPlatform());
    }
}
