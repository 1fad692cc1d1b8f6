/*
 * Navigator for the feed, with callbacks to update the stub and hide the footer.
 */
package com.tellavan.dating.ui.new_base;

public interface IFeedNavigator extends INavigator{
    void updateStub();
    void hideFooter();
}
