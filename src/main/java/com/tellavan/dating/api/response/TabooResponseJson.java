package com.tellavan.dating.api.response;

import unnamed.Response;
import unnamed.LookupName;

public class TabooResponseJson {

    private Response data;
    @LookupName("err_code")
    private int errorCode;
    private String msg;

    public Response getData() {
        return data;
    }

    public int getCode() {
        return errorCode;
    }

    /**
     * A missing msg yields the text "null", never a null reference.
     */
    public String getMsg() {
        return String.valueOf(msg);
    }

    public boolean isSuccess() {
        return this.errorCode == 0;
    }
}
