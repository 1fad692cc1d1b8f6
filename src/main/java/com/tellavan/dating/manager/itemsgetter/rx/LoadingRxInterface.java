/*
 * Receives loader callbacks; progress hooks are optional, and onLoadedNew gets each snapshot.
 */
package com.tellavan.dating.manager.itemsgetter.rx;

import java.util.ArrayList;

public interface LoadingRxInterface<T> {
    default void showProgress(){};
    default void hideProgress(){};
    void onLoadedNew(ArrayList<T> loadedItems);
}
