package com.tellavan.dating.model.viewmodel;

import unnamed.MessageInfo2;

public class NameViewModel {

    protected MessageInfo2 name = new MessageInfo2();

    public MessageInfo2 getName() {
        return name;
    }

    public String getNameValue() {
        // A null name gives "". Otherwise the value is trimmed, so "  Ann " becomes "Ann".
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
