/*
 * Navigator for the meeting screen that adds nothing to IActivityNavigator.
 */
package com.tellavan.dating.ui.new_base;

public interface IMeetingNavigator extends IActivityNavigator {
}
