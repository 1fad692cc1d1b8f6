package com.tellavan.dating.ui.view;

import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.util.AttributeSet;

import com.tellavan.dating.R;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Bottom navigation view that allows six items and reads a few styled attributes in its
 * constructor.
 */
public class ExtBottomNavigationView extends BottomNavigationView {

    public int getMaxItemCount() {
        // Six items; this material version keeps its own limit of five, which the menus stay within.
        return 6;
    }

    public ExtBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TintTypedArray attributes = ThemeEnforcement.obtainTintedStyledAttributes(getContext(), attrs, R.styleable.BottomNavigationView, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView);
        // Horizontal translation stays enabled unless itemHorizontalTranslationEnabled turns it off.
        setItemHorizontalTranslationEnabled(attributes.getBoolean(R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true));

        // The minimum height (android:minHeight) is read by View itself, and this material version's
        // constructor applies the window insets.
        attributes.recycle();
    }
}
