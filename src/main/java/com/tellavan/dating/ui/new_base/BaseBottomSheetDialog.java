package com.tellavan.dating.ui.new_base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellavan.dating.R;

import unnamed.BaseActivity;
import unnamed.BaseFragment2;
import unnamed.FaceToFaceSearchCallback;
import unnamed.StreamSource;
import unnamed.ViewDataBinding;
import unnamed.es1;
import unnamed.BindingInflater;

/**
 * Bottom sheet base that inflates the layout through a binding, attaches a view model that
 * outlives view re-creation, and passes search start and cancel to the host activity.
 */
public abstract class BaseBottomSheetDialog<
        B extends ViewDataBinding,
        VM extends BaseFragment2>
        extends BottomSheetDialogFragment
        implements FaceToFaceSearchCallback {

    public BaseFragment2 viewModel;
    public ViewDataBinding binding;
    public StreamSource loadingListener;

    public BaseBottomSheetDialog() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When the host is not a StreamSource, loadingListener stays null and both search
        // callbacks do nothing.
        if (context instanceof StreamSource) {
            loadingListener = (StreamSource) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j0();
        // Normal dialog style with the custom theme
        int themeResId = getThemeResId();
        if (es1.G(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, " + themeResId);
        }
        a1 = 0;
        // A zero theme id from getThemeResId() leaves b1 as it was.
        if (themeResId != 0) {
            b1 = themeResId;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.a(inflater, getLayoutId(), container, false);
        // createViewModel() runs only while viewModel is null, so a re-created view gets the same
        // instance back.
        viewModel = viewModel != null ? viewModel : createViewModel();
        binding.n(305, viewModel);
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
        super.R();
        // Each call tells the host that any search has been cancelled.
        onSearchCancelled();
    }

    @Override
    public void U() {
        C0 = true;
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
    }

    @Override
    public void V() {
        C0 = true;
        // Runs before the view model's onStart so the host is told of cancellation first.
        onSearchCancelled();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void X() {
        super.X();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public final void Y() {
        super.Y();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on onCreateView having run; if it has not, viewModel can still be null here.
        viewModel.context = w();
        binding.d();
    }

    public abstract BaseFragment2 createViewModel();

    @Override
    public final void onSearchStarted() {
        // The cast requires the StreamSource host to also be a BaseActivity, or it throws
        // ClassCastException.
        if (H() && loadingListener != null) {
            ((BaseActivity) loadingListener).onSearchStarted();
        }
    }

    @Override
    public final void onSearchCancelled() {
        if (H() && loadingListener != null) {
            ((BaseActivity) loadingListener).onSearchCancelled();
        }
    }

    public int getThemeResId() {
        return R.style.CustomBottomSheetDialogTheme;
    }


    public abstract int getLayoutId();
}
