package com.tellavan.dating.model.server;

import unnamed.LookupName;

public class SetFavoritesBody {

    @LookupName("user_id_to")
    private String userIdTo;

    /**
     * Sent as an int, not a boolean, so callers pass the numeric flag.
     */
    @LookupName("remove")
    private int remove;

    public SetFavoritesBody(String userIdTo, int remove) {
        this.userIdTo = userIdTo;
        this.remove = remove;
    }
}
