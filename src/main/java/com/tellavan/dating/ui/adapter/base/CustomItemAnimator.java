package com.tellavan.dating.ui.adapter.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.animation.BounceInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tellavan.dating.R;
import com.tellavan.dating.util.LogUtil;

/**
 * Plays the zoom_in animator with a bounce on added and moved items. Removes and changes return
 * false and are not animated.
 */
public class CustomItemAnimator  extends SimpleItemAnimator {

    public static final String CUSTOM_ITEM_ANIMATOR_TAG = "customItemAnimatorTag";

    Context context;

    public CustomItemAnimator(Context context) {
        this.context = context;
    }

    /**
     * Reports no running animations and leaves the pending and end hooks empty. Each animation
     * starts at once inside animateAdd or animateMove.
     */
    @Override public boolean isRunning() {
        return false;
    }

    @Override public void runPendingAnimations() {

    }

    @Override public void endAnimations() {

    }

    @Override public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // A fresh Animator is inflated per call, so several items added together animate
        // independently.
        Animator anim = AnimatorInflater.loadAnimator(context, R.animator.zoom_in);
        anim.setInterpolator(new BounceInterpolator());
        anim.setTarget(holder.itemView);
        anim.start();
        return true;
    }

    @Override public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop) {
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        LogUtil.d(CUSTOM_ITEM_ANIMATOR_TAG, " fromX: " + fromX + ", fromY: " + fromY + ", toX: " + toX + ", toY: "  + toY);
        Animator anim = AnimatorInflater.loadAnimator(context, R.animator.zoom_in);
        anim.setInterpolator(new BounceInterpolator());
        anim.setTarget(holder.itemView);
        anim.start();
        return true;
    }
}
