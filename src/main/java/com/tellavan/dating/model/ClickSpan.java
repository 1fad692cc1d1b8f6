/*
 * Clickable text span that opens a given activity class and passes a url string as an intent extra
 * under the given key. The four-argument constructor turns underlining on.
 */
package com.tellavan.dating.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickSpan extends ClickableSpan {

    private Context context;

    private Class<?> aClass;

    private String extraKeyUrl;

    private String url;

    private boolean isUnderlined;

    public ClickSpan(Context context, Class<?> aClass, String extraKeyUrl, String url) {
        this.context = context;
        this.aClass = aClass;
        this.extraKeyUrl = extraKeyUrl;
        this.url = url;

        this.isUnderlined = true;
    }

    public ClickSpan(Context context, Class<?> aClass, String extraKeyUrl, String url, boolean isUnderlined) {
        this.context = context;
        this.aClass = aClass;
        this.extraKeyUrl = extraKeyUrl;
        this.url = url;

        this.isUnderlined = isUnderlined;
    }

    @Override
    public void onClick(View widget) {
        // The held context must be able to start activities, and the span keeps it for as long as
        // the span lives.
        Intent intent = new Intent(context, aClass);
        intent.putExtra(extraKeyUrl, url);

        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the underline flag is set; with no super call, ClickableSpan's link colour is not
        // applied, so the text keeps its own colour.
        ds.setUnderlineText(isUnderlined);
    }
}
