package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.blurview.BlurView;
import com.tellavan.dating.model.viewmodel.BlurActivityViewModel;

/**
 * Binds lay_blur, the blurred overlay the main screen shows over its content, and the model of
 * the message it carries.
 */
public final class LayBlurBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.blur_layout, 1);
    }

    public final BlurView blurLayout;

    public BlurActivityViewModel viewModel;

    public long mDirtyFlags;

    public LayBlurBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, sViewsWithIds);
        this.blurLayout = (BlurView) views[1];
        ((View) views[0]).setTag(null);
        m(view);
        invalidateAll();
    }

    public void setViewModel(BlurActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        k();
    }

    @Override
    public boolean n(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((BlurActivityViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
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
