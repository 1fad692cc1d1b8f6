/*
 * The two online-list item kinds: user tile and placeholder.
 */
package com.tellavan.dating.ui.adapter;

public enum OnlineViewItemType {
    NORMAL,
    EMPTY,
}
