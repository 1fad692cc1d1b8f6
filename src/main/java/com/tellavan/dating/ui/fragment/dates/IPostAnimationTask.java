/*
 * Single-method task that takes no arguments and returns nothing.
 */
package com.tellavan.dating.ui.fragment.dates;

public interface IPostAnimationTask {
    void run();
}
