/*
 * Generic callback asking the implementer to remove one given item.
 */
package com.tellavan.dating.ui.fragment.meetings;

public interface IViolatorRemover<T> {

    void removeItem(T item);
}
