/*
 * Supplies the title text for one age entry.
 */
package com.tellavan.dating.ui.adapter;

public interface AgeViewModel {
    String getTitle();
}
