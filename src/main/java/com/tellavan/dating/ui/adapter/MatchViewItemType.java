/*
 * Kinds of rows in a match list: normal, empty, or button.
 */
package com.tellavan.dating.ui.adapter;

public enum MatchViewItemType {
    NORMAL, EMPTY, BUTTON
}
