/*
 * Runnable whose run() does nothing but call ProfileViewModel$1.execute() with no arguments.
 */
package com.tellavan.dating.model.viewmodel;

public final class ProfileViewModelTask implements Runnable {
    @Override
    public final void run() {
        ProfileViewModel$1.execute();
    }
}
