package com.tellavan.dating.model;

import com.tellavan.dating.ui.adapter.ValueInterface;

public class SimpleItem<T extends ValueInterface> {
    private String value;
    private T t = null;

    public SimpleItem(String val) {
        value = val;
    }

    public SimpleItem(T val) {
        t = val;
    }

    public T getT() {
        return t;
    }

    /**
     * Returns the item's value when built from a ValueInterface, otherwise the plain string.
     */
    public String getValue() {
        return t != null ? t.getValue() : value;
    }
}
