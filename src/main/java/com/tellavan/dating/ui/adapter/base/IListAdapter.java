/*
 * Contract for an adapter whose whole item list can be replaced through setData.
 */
package com.tellavan.dating.ui.adapter.base;

import java.util.List;

public interface IListAdapter<T> {
    void setData(List<T> items);
}
