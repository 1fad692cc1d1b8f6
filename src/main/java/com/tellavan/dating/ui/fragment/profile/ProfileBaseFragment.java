/*
 * Gives profile screens the photo choose-and-upload behaviour of PhotoChooseAndUploadFragment,
 * without adding any members.
 */
package com.tellavan.dating.ui.fragment.profile;

import com.tellavan.dating.ui.fragment.PhotoChooseAndUploadFragment;

public abstract class ProfileBaseFragment extends PhotoChooseAndUploadFragment {
}
