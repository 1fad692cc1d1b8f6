/*
 * Item animator that plays an inflated zoom-in animator with a bounce interpolator on added and
 * moved rows, and finishes removals and changes at once without animating them. Each started
 * animator is tracked with its holder until it ends. Its end listener drops it, reports the
 * matching add or move as finished and, once nothing is left, signals that all animations are
 * done. Ending one or all animations calls end() on the tracked animators, which runs those same
 * listeners.
 */
package com.tellavan.dating.ui.adapter.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.animation.BounceInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tellavan.dating.R;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomItemAnimator  extends SimpleItemAnimator {

    /**
     * Log tag for the coordinates logged in animateMove.
     */
    public static final String CUSTOM_ITEM_ANIMATOR_TAG = "customItemAnimatorTag";

    Context context;

    // Animators still playing, each with the holder it animates.
    private final Map<Animator, RecyclerView.ViewHolder> running = new HashMap<>();

    public CustomItemAnimator(Context context) {
        this.context = context;
    }

    /**
     * Running while an add or move animator plays, and leaves the pending hook empty. Each
     * animation starts at once inside animateAdd or animateMove; ending one jumps it to its end.
     */
    @Override public boolean isRunning() {
        return !running.isEmpty();
    }

    @Override public void runPendingAnimations() {

    }

    @Override public void endAnimations() {
        // Iterates over a copy of the keys because each end() fires the listener, which removes
        // the animator from the map during the loop.
        for (Animator anim : new ArrayList<>(running.keySet())) anim.end();
    }

    @Override public void endAnimation(RecyclerView.ViewHolder item) {
        for (Animator anim : new ArrayList<>(running.keySet())) {
            // Holders are compared by identity, and every animator tracked for this holder is
            // ended.
            if (running.get(anim) == item) anim.end();
        }
    }

    @Override public boolean animateAdd(RecyclerView.ViewHolder holder) {
        Animator anim = AnimatorInflater.loadAnimator(context, R.animator.zoom_in);
        anim.setInterpolator(new BounceInterpolator());
        anim.setTarget(holder.itemView);
        running.put(anim, holder);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                dispatchAddFinished(holder);
                if (running.isEmpty()) dispatchAnimationsFinished();
            }
        });
        anim.start();
        return true;
    }

    @Override public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        // Both holders are reported finished at once, the old one as oldItem, and a single shared
        // holder is reported only once. Returning false tells RecyclerView that no animation is
        // pending.
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // The removed row disappears immediately; reporting the finish lets RecyclerView recycle
        // its holder.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        LogUtil.d(CUSTOM_ITEM_ANIMATOR_TAG, " fromX: " + fromX + ", fromY: " + fromY + ", toX: " + toX + ", toY: "  + toY);
        Animator anim = AnimatorInflater.loadAnimator(context, R.animator.zoom_in);
        anim.setInterpolator(new BounceInterpolator());
        // A moved row replays the zoom-in animation in place instead of sliding between the from
        // and to coordinates.
        anim.setTarget(holder.itemView);
        running.put(anim, holder);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                dispatchMoveFinished(holder);
                if (running.isEmpty()) dispatchAnimationsFinished();
            }
        });
        anim.start();
        return true;
    }
}
