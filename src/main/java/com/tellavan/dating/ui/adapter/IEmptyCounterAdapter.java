/*
 * Reports an adapter's item count without extra rows, such as a footer.
 */
package com.tellavan.dating.ui.adapter;

public interface IEmptyCounterAdapter {

    int getItemCountWithoutEmpty();
}
