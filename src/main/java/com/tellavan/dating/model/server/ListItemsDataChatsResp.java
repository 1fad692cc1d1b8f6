/*
 * Chat page parsed from a bare JSON array; the object is its own element list, and more pages are
 * reported while the page is non-empty.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Contact;

import java.util.ArrayList;

public class ListItemsDataChatsResp extends ArrayList<Contact> implements ListItems<Contact> {

    @Override
    public ArrayList<Contact> getElements() {
        return this;
    }

    @Override
    public boolean isHasMore() {
        return !isEmpty();
    }
}
