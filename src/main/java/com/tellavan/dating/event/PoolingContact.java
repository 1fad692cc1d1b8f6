/*
 * Exposes a contact and its user ID to callers.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Contact;

public interface PoolingContact {

    Contact getContact();

    String getContactUserId();
}
