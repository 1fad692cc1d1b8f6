/*
 * Abstract parent of MeetingsGeoFragment that adds nothing beyond BaseFragment.
 */
package com.tellavan.dating.ui.fragment.meetings;

import com.tellavan.dating.ui.fragment.BaseFragment;

abstract public class MeetingsBaseFragment extends BaseFragment {
    public MeetingsBaseFragment() {
    }
}
