/*
 * Text source that formats a string resource with the stored arguments, using the target view's
 * own context when it is applied.
 */
package com.tellavan.dating.binding;

import android.widget.TextView;

class ResourceTextSource implements TextSource {
    private final int stringRes;
    private final Object[] params;

    ResourceTextSource(int stringRes, Object... params) {
        this.stringRes = stringRes;
        this.params = params;
    }

    @Override
    public void setTo(TextView textView) {
        textView.setText(textView.getContext().getString(stringRes, params));
    }
}
