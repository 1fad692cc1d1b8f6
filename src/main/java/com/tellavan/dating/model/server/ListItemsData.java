/*
 * Base for paged Gson replies; subclasses supply the elements, and has_more fills the shared flag.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public abstract class ListItemsData<T> implements ListItems<T> {

    @SerializedName("has_more")
    protected boolean hasMore;
}
