package com.tellavan.dating.ui.view;

import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tellavan.dating.R;

import unnamed.bg;
import unnamed.d23;
import unnamed.jf;
import unnamed.xy;
import unnamed.zq3;

/**
 * Bottom navigation view that allows six items and reads a few styled attributes in its
 * constructor.
 */
public class ExtBottomNavigationView extends xy {

    @Override
    public int getMaxItemCount() {
        // Raises the allowed menu item count to six.
        return 6;
    }

    public ExtBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TintTypedArray attributes = jf.n(getContext(), attrs, zq3.b, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView, new int[0]);
        // Horizontal translation stays enabled unless the attribute at index 2 turns it off.
        setItemHorizontalTranslationEnabled(attributes.getWrappedTypeArray().getBoolean(2, true));

        // The minimum height is set only when index 0 has a value.
        if (attributes.getWrappedTypeArray().hasValue(0))
            setMinimumHeight(attributes.getWrappedTypeArray().getDimensionPixelSize(0, 0));

        attributes.getWrappedTypeArray().getBoolean(1, true);
        attributes.recycle();

        bg.j(this, new d23(5));
    }
}
