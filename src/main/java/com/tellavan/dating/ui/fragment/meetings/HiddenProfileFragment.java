/*
 * Fills in the hooks of the generic new_base BaseFragment: the layout resource, binding variable
 * id 112 and the HiddenProfileViewModel to bind.
 */
package com.tellavan.dating.ui.fragment.meetings;
import unnamed.HiddenProfileViewModel;

import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.new_base.BaseFragment;

import unnamed.ObservableViewModel;
import unnamed.CameraSessionBase;
import unnamed.DelegatingHolder;
import unnamed.FragmentHiddenProfileBinding;
import unnamed.IncludedLayouts;

public class HiddenProfileFragment extends BaseFragment<FragmentHiddenProfileBinding, HiddenProfileViewModel> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is nulled only after the base class's teardown has run.
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toString();
    }

    public static HiddenProfileFragment newInstance() {
        return new HiddenProfileFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hidden_profile;
    }

    @Override
    public int getVariableId() {
        return 112;
    }

    @Override
    public ObservableViewModel createViewModel() {
        // The view model receives the context, this fragment as presenter and a CameraSessionBase
        // wrapping a DelegatingHolder built around the view model itself; each call sets these
        // again.
        HiddenProfileViewModel h = new IncludedLayouts(this).get(HiddenProfileViewModel.class);

        h.context = requireContext();
        h.presenter = this;
        h.sessionWrapper = new CameraSessionBase(new DelegatingHolder(27, h));
        return h;
    }
}
