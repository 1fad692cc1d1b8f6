/*
 * Shows a data-bound bottom sheet. It inflates the subclass's layout, attaches a view model to it
 * and forwards search start and cancel events to the hosting activity. onAttach keeps the host as
 * the listener when the host is a StreamSource. onCreateView then creates the view model the first
 * time and binds it, and onViewCreated gives it the fragment's context. Subclasses supply
 * getLayoutId and createViewModel, and may override getThemeResId. Each view model call checks for
 * null except onViewCreated, which depends on onCreateView having run first.
 */
package com.tellavan.dating.ui.new_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellavan.dating.R;

import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.FaceToFaceSearchCallback;
import unnamed.StreamSource;

public abstract class BaseBottomSheetDialog<
        B extends ViewDataBinding,
        VM extends ObservableViewModel>
        extends BottomSheetDialogFragment
        implements FaceToFaceSearchCallback {

    /**
     * Survives a rebuild of the view because onCreateView reuses it when it is set, and it is
     * released only in onDestroy.
     */
    public ObservableViewModel viewModel;
    public ViewDataBinding binding;
    /**
     * Stays null when the host is not a StreamSource, and then both search callbacks do nothing.
     */
    public StreamSource loadingListener;

    public BaseBottomSheetDialog() {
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
        // Normal dialog style with the custom theme; a zero theme id keeps the current theme.
        setStyle(DialogFragment.STYLE_NORMAL, getThemeResId());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Created only on the first view creation, so one view model serves every view the
        // fragment builds.
        viewModel = viewModel != null ? viewModel : createViewModel();
        binding.setVariable(305, viewModel);
        // Applies the bindings now so the returned root already shows the view model's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down the view reports a cancelled search to the host, subject to the guard in
        // onSearchCancelled.
        onSearchCancelled();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reports a cancelled search before the view model is started.
        onSearchCancelled();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads the viewModel and binding set in onCreateView, and passes on the context the
        // fragment is attached to.
        viewModel.context = getContext();
        binding.executePendingBindings();
    }

    public abstract ObservableViewModel createViewModel();

    @Override
    public final void onSearchStarted() {
        // Forwards only while the fragment is added and a listener was captured.
        if (isAdded() && loadingListener != null) {
            ((BaseActivity) loadingListener).onSearchStarted();
        }
    }

    @Override
    public final void onSearchCancelled() {
        if (isAdded() && loadingListener != null) {
            ((BaseActivity) loadingListener).onSearchCancelled();
        }
    }

    /**
     * onCreate passes this style to setStyle, and subclasses override it to theme the sheet
     * differently.
     */
    public int getThemeResId() {
        return R.style.CustomBottomSheetDialogTheme;
    }


    public abstract int getLayoutId();
}
