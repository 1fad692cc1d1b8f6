/*
 * WebView subclass that adds only the two-argument constructor used for XML inflation.
 */
package com.tellavan.dating.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
