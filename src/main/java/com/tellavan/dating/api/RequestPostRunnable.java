/*
 * Base RequestRunnable that holds a map of POST parameters and compares requests by it.
 */
package com.tellavan.dating.api;

import java.util.HashMap;
import java.util.Objects;

public abstract class RequestPostRunnable implements RequestRunnable {

    protected HashMap<String, Object> postParams;

    public RequestPostRunnable(HashMap<String, Object> postParams) {
        this.postParams = postParams;
    }

    @Override
    public boolean isParamsEquals(RequestRunnable runnable) {
        // Parameters match only another RequestPostRunnable whose map is equal by Objects.equals;
        // null equals only null.
        if (runnable instanceof RequestPostRunnable) {
            return Objects.equals(this.postParams, ((RequestPostRunnable) runnable).postParams);
        }
        return false;
    }

    @Override
    public String toString() {
        return "RequestPostRunnable{" +
                "postParams=" + postParams +
                '}';
    }
}
