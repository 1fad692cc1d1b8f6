package com.tellavan.dating.ui.new_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

/**
 * Fragment counterpart of new_base.BaseActivity for the navigator view models: it inflates layout
 * B, binds VM to getVariable(), forwards lifecycle callbacks to the view model, and hands
 * navigation and progress on to the host activity when that is a new_base screen.
 */
public abstract class BaseNavigatorFragment<B extends ViewDataBinding, VM extends BaseViewModel<?>> extends Fragment implements IFragmentNavigator {

    public VM viewModel;
    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A view model kept from an earlier view is reused; onCreateViewModel runs only when none
        // is set.
        viewModel = viewModel == null ? onCreateViewModel(savedInstanceState) : viewModel;
        binding.setVariable(getVariable(), viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) viewModel.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) viewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract VM onCreateViewModel(Bundle savedInstanceState);

    public abstract int getVariable();

    @Override
    public void startFragment(Fragment fragment) {
        startFragment(fragment, true);
    }

    @Override
    public void startFragment(Fragment fragment, boolean saveStack) {
        // Only a new_base screen knows its fragment container; other hosts are left alone.
        if (getActivity() instanceof IActivityNavigator) {
            ((IActivityNavigator) getActivity()).startFragment(fragment, saveStack);
        }
    }

    @Override
    public FragmentActivity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof INavigator) {
            ((INavigator) getActivity()).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof INavigator) {
            ((INavigator) getActivity()).hideProgress();
        }
    }
}
