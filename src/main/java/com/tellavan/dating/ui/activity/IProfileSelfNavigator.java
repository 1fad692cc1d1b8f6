/*
 * Declares a host that provides only its Activity to the own-profile screen.
 */
package com.tellavan.dating.ui.activity;

import android.app.Activity;

public interface IProfileSelfNavigator {

    Activity getActivity();
}
