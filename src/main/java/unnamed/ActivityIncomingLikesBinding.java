package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ToolbarIncomingLikesBinding;

/**
 * Binds activity_incoming_likes, a layout without variables: the incoming likes toolbar, the
 * grid of likes and the progress spinner.
 */
public final class ActivityIncomingLikesBinding extends ShortNameViewDataBinding {

    public long mDirtyFlags;
    public final ToolbarIncomingLikesBinding toolbar;
    public final RecyclerView rvList;
    public final ProgressBar progressBar;

    public ActivityIncomingLikesBinding(View view) {
        super(0, view, null);
        // The walk also meets the included toolbar's binding_1 and binding_2; their slots go unused.
        Object[] views = i(view, 3, null, null);
        ((View) views[0]).setTag(null);
        toolbar = ToolbarIncomingLikesBinding.bind(view.findViewById(R.id.toolbar));
        rvList = view.findViewById(R.id.rvList);
        progressBar = view.findViewById(R.id.progressBar);
        m(view);
        invalidateAll();
    }

    public static ActivityIncomingLikesBinding inflate(LayoutInflater inflater) {
        return (ActivityIncomingLikesBinding) BindingInflater.a(inflater, R.layout.activity_incoming_likes, null, false);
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
