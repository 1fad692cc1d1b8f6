/*
 * Writes a text color into a TextView for the textColorSource binding.
 */
package com.tellavan.dating.binding;

import android.widget.TextView;

public interface TextColorSource {
    void setTo(TextView textView);
}
