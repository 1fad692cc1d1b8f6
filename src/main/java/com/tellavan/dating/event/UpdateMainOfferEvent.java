/*
 * Empty marker class with no fields and only the default constructor.
 */
package com.tellavan.dating.event;

public class UpdateMainOfferEvent {
}
