/*
 * Contract for paged results: the elements of the current page and whether more pages follow.
 */
package com.tellavan.dating.model.server;

import java.util.ArrayList;

public interface ListItems<T> {

    ArrayList<T> getElements();

    boolean isHasMore();
}
