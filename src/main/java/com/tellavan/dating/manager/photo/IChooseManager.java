/*
 * Callback for ChooseManager that adds a failure signal to the photo result.
 */
package com.tellavan.dating.manager.photo;

public interface IChooseManager extends IChoosePhoto {
    void photoChooseError();
}
