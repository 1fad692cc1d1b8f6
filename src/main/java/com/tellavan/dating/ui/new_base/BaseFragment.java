/*
 * Base for data-bound fragments. It inflates the subclass's layout and binds a view model under
 * the variable id the subclass returns. Fragment start and stop go to the view model's onStart and
 * onStop, view teardown goes to onDestroyView and destruction goes to release. Search start and
 * cancel events toggle the view model's visible state and do not reach the host. Subclasses supply
 * getLayoutId, getVariableId and createViewModel.
 */
package com.tellavan.dating.ui.new_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.ObservableViewModel;
import unnamed.FaceToFaceSearchCallback;
import androidx.fragment.app.Fragment;
import unnamed.StreamSource;

public abstract class BaseFragment<
        B extends ViewDataBinding,
        VM extends ObservableViewModel>
        extends Fragment
        implements FaceToFaceSearchCallback {

    public VM viewModel;
    public B binding;
    /**
     * Captured in onAttach when the host is a StreamSource, though nothing in this class reads it
     * afterwards.
     */
    public StreamSource loadingListener;

    public BaseFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StreamSource) {
            loadingListener = (StreamSource) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // An existing view model is reused when the view is rebuilt, so its state lasts as long as
        // the fragment.
        viewModel = viewModel != null ? viewModel : (VM) createViewModel();
        // The subclass names the binding variable, so each layout can declare its own view model
        // variable.
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on onCreateView having set viewModel and binding.
        viewModel.context = getContext();
        binding.executePendingBindings();
    }

    public abstract ObservableViewModel createViewModel();

    @Override
    public final void onSearchStarted() {
        // Search start shows the view model's visible state and cancel hides it. Both use the view
        // model created in onCreateView.
        viewModel.setVisibleState(true);
    }

    @Override
    public final void onSearchCancelled() {
        viewModel.setVisibleState(false);
    }


    public abstract int getLayoutId();
    public abstract int getVariableId();
}
