package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.DetailsUserViewModel;

/**
 * Binds item_view_user_online, one tile of the online list: the avatar image, and the row's
 * clicks, which go to the viewModel variable.
 */
public final class ItemViewUserOnlineBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
    }

    public final View root;

    public final ImageView ivAvatar;

    public DetailsUserViewModel viewModel;

    public long mDirtyFlags;

    public ItemViewUserOnlineBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, sViewsWithIds);
        this.root = (View) views[0];
        this.ivAvatar = (ImageView) views[1];
        this.root.setTag(null);
        m(view);
        invalidateAll();
    }

    public void setViewModel(DetailsUserViewModel viewModel) {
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
            setViewModel((DetailsUserViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.root.setOnClickListener(viewModel);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
