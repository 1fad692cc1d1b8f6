/*
 * Activity navigator for face-to-face searching, which either starts with the found users or
 * closes.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.User;

import java.util.ArrayList;

public interface IFaceToFaceSearchingNavigator extends IActivityNavigator {

    void startFaceToFace(ArrayList<User> users);

    void onClose();

}
