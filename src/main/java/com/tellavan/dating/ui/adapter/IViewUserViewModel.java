/*
 * View model of a user row that may be empty and that handles a photo tap.
 */
package com.tellavan.dating.ui.adapter;

public interface IViewUserViewModel {

    boolean isEmpty();
    void onPhoto();

}
