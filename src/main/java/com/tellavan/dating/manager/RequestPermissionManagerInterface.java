/*
 * Callbacks for RequestPermissionManager: doOnGranted on any grant, doOnAllGranted only when all
 * are granted, doOnAllDeny when none are.
 */
package com.tellavan.dating.manager;

import androidx.annotation.NonNull;

public interface RequestPermissionManagerInterface {

    void doOnGranted(String[] permissions, @NonNull int[] grantResults);

    void doOnAllGranted(String[] permissions, @NonNull int[] grantResults);

    void doOnAllDeny();
}
