/*
 * Callback that lets a listener turn over-scroll on or off.
 */
package com.tellavan.dating.ui.fragment.meetings;

public interface IDecorListener {

    void enableOverScroll(boolean enable);
}
