/*
 * Binding contract for a viewed-user row: click handling, hidden status, isMan and placeholder
 * check.
 */
package com.tellavan.dating.ui.adapter;

import android.view.View;

public interface ViewUserViewModel extends View.OnClickListener{
    public int getHiddenStatus();
    public boolean isMan();
    boolean isEmpty();
}
