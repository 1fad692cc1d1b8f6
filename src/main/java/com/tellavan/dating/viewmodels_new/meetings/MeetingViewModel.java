/*
 * Adds nothing to the base view model beyond binding it to its navigator type.
 */
package com.tellavan.dating.viewmodels_new.meetings;

import com.tellavan.dating.ui.new_base.IMeetingNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class MeetingViewModel extends BaseViewModel<IMeetingNavigator> {
}
