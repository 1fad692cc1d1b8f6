/*
 * Adds a user name to the user view model contract and declares isMan again.
 */
package com.tellavan.dating.ui.adapter;

public interface DetailsUserViewModel extends ViewUserViewModel {

    String getUserName();

    @Override
    boolean isMan();
}
