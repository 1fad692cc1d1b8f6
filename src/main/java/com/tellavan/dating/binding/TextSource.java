/*
 * Writes text into a TextView when the textSource binding applies it.
 */
package com.tellavan.dating.binding;

import android.widget.TextView;

public interface TextSource {
    void setTo(TextView textView);
}
