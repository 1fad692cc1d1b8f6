/*
 * Declares an empty public class with no fields or methods.
 */
package com.tellavan.dating;

public class DataBindingTriggerClass {
}
