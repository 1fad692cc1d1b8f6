/*
 * Callback for a tap on a header that shows a contact.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.Contact;

public interface HeaderActions {

    void onHeaderClick(Contact contact);
}
