/*
 * Forwards the welcome screen's two buttons to the navigator, to continue or to fill in answers
 * personally, and does nothing while no navigator is set.
 */
package com.tellavan.dating.viewmodels_new.meetings;

import com.tellavan.dating.ui.new_base.IMeetingWelcomeNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class MeetingWelcomeViewModel extends BaseViewModel<IMeetingWelcomeNavigator> {

	public void onNext() {
		if(navigator != null)
			navigator.onNext();
	}

	public void onFillByMyself() {
		if(navigator != null)
			navigator.onFillMyself();
	}
}
