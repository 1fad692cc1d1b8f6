/*
 * Receives each newly loaded batch of results of type T.
 */
package com.tellavan.dating.manager.common;

import java.util.ArrayList;

public interface LoadingInterface<T> {
    void onLoadedNew(ArrayList<T> resultsNew);
}
