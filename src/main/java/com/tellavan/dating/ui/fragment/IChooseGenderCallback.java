/*
 * Receives the gender string once a user confirms a choice.
 */
package com.tellavan.dating.ui.fragment;

public interface IChooseGenderCallback {
    void onGenderConfirmed(String gender);
}
