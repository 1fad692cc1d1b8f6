/*
 * Gives a separate type name to User's fields and behavior without changing them.
 */
package com.tellavan.dating.model;

public class UserExtMess extends User {
}
