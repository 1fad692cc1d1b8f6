package unnamed;

import android.view.View;

/**
 * Binds fragment_hidden_profile, the notice shown for a hidden profile, its button shows the profile again through the view model (variable 112).
 */
public final class FragmentHiddenProfileBinding extends ShortNameViewDataBinding {

    public long mDirtyFlags;
    public final android.widget.Button btnShowProfile;
    public HiddenProfileViewModel viewModel;

    public FragmentHiddenProfileBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, null);
        ((View) views[0]).setTag(null);
        btnShowProfile = (android.widget.Button) views[1];
        btnShowProfile.setTag(null);
        btnShowProfile.setOnClickListener(v -> { if (viewModel != null) viewModel.showProfile(); });
        m(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 112) return false;
        viewModel = (HiddenProfileViewModel) value;
        return true;
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
