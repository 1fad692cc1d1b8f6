/*
 * Contract for a view model with close and next actions and a number text.
 */
package com.tellavan.dating.model.viewmodel;

public interface IAboutTestViewModel {

    void onClose();

    void onNext();

    String getNumberText();
}
