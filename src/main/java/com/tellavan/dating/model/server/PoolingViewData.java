/*
 * Read-only holder for one User; no code here assigns it.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

public class PoolingViewData {
    private User user;

    public User getUser() {
        return user;
    }
}
