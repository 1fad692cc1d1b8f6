package com.tellavan.dating.model;

import unnamed.ValueHolder;

public class SimpleItem<T extends ValueHolder> {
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
     * Returns the holder's value when built from a ValueHolder, otherwise the plain string.
     */
    public String getValue() {
        return t != null ? t.getValue() : value;
    }
}
