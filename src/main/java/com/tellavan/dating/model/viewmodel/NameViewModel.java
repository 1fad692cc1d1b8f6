/*
 * Holds an editable name as a bindable value and reads it back trimmed.
 */
package com.tellavan.dating.model.viewmodel;

import unnamed.BindableValue;

public class NameViewModel {

    protected BindableValue name = new BindableValue();

    public BindableValue getName() {
        return name;
    }

    public String getNameValue() {
        // A null value reads as an empty string, and a value that is not a String fails the cast.
        String value = (String) name.value;
        if (value == null) {
            return "";
        } else {
            return value.trim();
        }
    }

    public void setName(String nameInput) {
        this.name.setValue(nameInput);
    }
}
