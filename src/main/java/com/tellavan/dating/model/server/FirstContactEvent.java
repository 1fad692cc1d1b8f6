/*
 * Empty class with no fields or methods.
 */
package com.tellavan.dating.model.server;

public class FirstContactEvent {
}
