/*
 * Callback reporting a touch on an edit text, with a focus flag.
 */
package com.tellavan.dating.ui.fragment.meetings;

public interface ITouchEditTextCallback {

    void onTouched(boolean focus);
}
