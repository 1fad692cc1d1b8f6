/*
 * Runnable that compares its request parameters with another's and shares a log tag.
 */
package com.tellavan.dating.api;

public interface RequestRunnable extends Runnable{

    String REQUEST_RUN_TAG = "requestRunTag";

    boolean isParamsEquals(RequestRunnable runnable);

    String toString();

}
