/*
 * A text view that always acts as a clickable button. It fills in centered gravity and a clickable
 * background only where the XML leaves them unset.
 */
package com.tellavan.dating.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellavan.dating.R;

public class CustomButton extends AppCompatTextView {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClickable(true);

        // Indexes 0 and 1 below follow this array's order: 0 is gravity and 1 is background.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.gravity, android.R.attr.background},
                0, 0);

        try {
            if (!a.hasValue(0)) {
                setGravity(Gravity.CENTER);
            }
            if (!a.hasValue(1)) {
                setBackgroundResource(R.drawable.clickable_background);
            }
        } finally {
            // Recycled even if a setter throws.
            a.recycle();
        }
    }

}
