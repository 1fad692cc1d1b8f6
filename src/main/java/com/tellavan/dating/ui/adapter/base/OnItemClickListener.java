/*
 * Callback that receives a clicked item together with its adapter position.
 */
package com.tellavan.dating.ui.adapter.base;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
