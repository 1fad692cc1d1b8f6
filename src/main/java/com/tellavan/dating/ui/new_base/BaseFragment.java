package com.tellavan.dating.ui.new_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseFragment2;
import unnamed.FaceToFaceSearchCallback;
import unnamed.FragmentBase;
import unnamed.StreamSource;
import unnamed.ViewDataBinding;
import unnamed.BindingInflater;

/**
 * Same inflate-and-bind setup as BaseBottomSheetDialog, but the subclass picks the binding
 * variable id, and search callbacks toggle the view model's visible state rather than calling the
 * host.
 */
public abstract class BaseFragment<
        B extends ViewDataBinding,
        VM extends BaseFragment2>
        extends FragmentBase
        implements FaceToFaceSearchCallback {

    public BaseFragment2 viewModel;
    public ViewDataBinding binding;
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
        j0();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.a(inflater, getLayoutId(), container, false);
        // createViewModel() runs only while viewModel is null, so the view model survives a
        // destroyed and rebuilt view.
        viewModel = viewModel != null ? viewModel : createViewModel();
        binding.n(getVariableId(), viewModel);
        binding.d();
        return binding.b0;
    }

    @Override
    public final void Q() {
        C0 = true;
        if (viewModel != null) {
            viewModel.release();
        }
    }

    @Override
    public void R() {
        C0 = true;
    }

    @Override
    public final void U() {
        C0 = true;
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
    }

    @Override
    public final void V() {
        C0 = true;
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public final void W(Bundle savedInstanceState) {
    }

    @Override
    public final void X() {
        C0 = true;
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public final void Y() {
        C0 = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on onCreateView having set viewModel first.
        viewModel.context = w();
        binding.d();
    }

    public abstract BaseFragment2 createViewModel();

    @Override
    public final void onSearchStarted() {
        // Both search callbacks need a non-null viewModel, so calling them before onCreateView
        // throws NullPointerException.
        viewModel.setVisibleState(true);
    }

    @Override
    public final void onSearchCancelled() {
        viewModel.setVisibleState(false);
    }


    public abstract int getLayoutId();
    public abstract int getVariableId();
}
