/*
 * Interface for any object that exposes one string through getValue.
 */
package com.tellavan.dating.ui.adapter;

public interface ValueInterface {

    String getValue();
}
