/*
 * Shows a horizontal list that does not react to touch: the base constructor calls the overridden
 * createLayoutManager, which supplies a horizontal FixedLinearLayoutManager, and onTouchEvent
 * reports every event as unhandled.
 */
package com.tellavan.dating.ui.view.customrecyclers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

/**
 * Класс для горизонтальных списков.
 * Сделан в виде переопределенного RecyclerView
 * с horizontal LayoutManager.
 * Касания пользователя игнорируются.
 */
public class HorizontalBlockedRecyclerView extends BaseRecyclerView {

    //region constructor
    public HorizontalBlockedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalBlockedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The attribute-aware base constructor is the one that calls createLayoutManager, so the
     * horizontal manager is installed during construction.
     */
    public HorizontalBlockedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion

    //region overrides
    @Override
    protected LayoutManager createLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs and defStyleAttr are ignored; reverseLayout false keeps the first item at the
        // start edge. This runs inside the super constructor, so it must not rely on instance
        // fields.
        return new FixedLinearLayoutManager(context, HORIZONTAL, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false tells the framework this view did not handle the event, so touches
        // delivered here are not acted on.
        return false;
    }
    //endregion
}
