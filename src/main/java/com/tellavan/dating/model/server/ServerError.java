package com.tellavan.dating.model.server;

import unnamed.LookupName;

public class ServerError {

    /**
     * Compared against requested codes by ServerErrors.findError.
     */
    @LookupName("err_code")
    int err_code;
    String msg;
    String attribute;

    public String getMsg() {
        return msg;
    }
}
