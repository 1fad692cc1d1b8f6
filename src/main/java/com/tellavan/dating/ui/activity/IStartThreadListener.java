/*
 * Callback contract with one method, startUserThread, for implementers to provide.
 */
package com.tellavan.dating.ui.activity;

public interface IStartThreadListener {

    void startUserThread();

}
