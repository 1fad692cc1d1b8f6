package com.tellavan.dating.model.server;

import unnamed.LookupName;

public abstract class ListItemsData<T> implements ListItems<T> {

    /**
     * Shared flag for subclasses, read from the key "has_more".
     */
    @LookupName("has_more")
    protected boolean hasMore;
}
