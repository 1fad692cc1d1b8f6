/*
 * Callbacks for swipe start, swipe end and item removal, each keyed by a string.
 */
package com.tellavan.dating.ui.adapter;

public interface AdapterInterface {
    void endSwipe(String position);
    void startSwipe(String position);
    void removeItem(String id);
}
