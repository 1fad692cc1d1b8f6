/*
 * Binds a view model to a video player layout, where the only bound value is the progress bar's
 * visibility, taken from isVideoLoading. A new model, a change to its property 28 or a full
 * invalidation sets bits in dirtyFlags under the object's lock. executeBindings takes and clears
 * those bits and applies the visibility again when any bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.tellavan.dating.R;

public final class VideoPlayerBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots 2 to 4; slots 0 and 1, the root and the progress bar, are not
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS
        ;
    public FaceToFaceToolbarModel viewModel;
    public final ProgressBar progressBar;
    public final CardView videoContainer;
    public final View bottomOverlay;
    // bit 1: view model replaced, bit 2: view model property 28 changed, bit 4: rebind everything
    public long dirtyFlags;

    public VideoPlayerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, VIEW_IDS));
    }

    private VideoPlayerBinding(View view, Object[] bindings) {
        super(1, view, null);
        FrameLayout root = (FrameLayout) bindings[0];
        ImageView micOff = (ImageView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[1];
        CardView videoContainer = (CardView) bindings[2];
        View bottomOverlay = (View) bindings[3];
        this.progressBar = progressBar;
        this.videoContainer = videoContainer;
        this.bottomOverlay = bottomOverlay;
        // Starts with every bit set, although invalidateAll below then sets it to 4.
        this.dirtyFlags = -1L;
        root.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray s = new SparseIntArray();
        s.put(R.id.video_container, 2);
        s.put(R.id.view_bottom_overlay, 3);
        s.put(R.id.iv_mic_off, 4);
        VIEW_IDS = s;
    }

    public final void executeBindings() {
        long l1 = 0;
        boolean flag = false;
        synchronized (this) {
            l1 = dirtyFlags;
            // Clearing under the lock means a change that arrives during the bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = 0L;
        }
        FaceToFaceToolbarModel model = viewModel;
        // Any of the three bits starts the update, so dirtyFlags 2 after a property-28 change
        // gives 2 & 7 = 2.
        long l = l1 & 7L;
        // With no view model, the flag stays false and false is passed on.
        if (l != 0L && model != null) {
            flag = model.isVideoLoading();
        }
        if (l != 0L) {
            ViewBindings.setVisibleOrGone(progressBar, flag);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is watched, which is the view model that setViewModel registers.
        if (localFieldId != 0) {
            return false;
        } else {
            FaceToFaceToolbarModel model = (FaceToFaceToolbarModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    long p = dirtyFlags;
                    dirtyFlags = p | 1;
                    return true;
                }
            }

            if (fieldId == 28) {
                synchronized (this) {
                    long p = dirtyFlags;
                    dirtyFlags = p | 2;
                    return true;
                }
            }

            return false;
        }
    }

    public final boolean setVariable(int variableId, Object value) {
        // 305 is the view model's variable id, and any other id returns false.
        if (305 == variableId) {
            setViewModel((FaceToFaceToolbarModel) value);
            return true;
        } else {
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR, since bit 4 already forces a full rebind.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public final void setViewModel(FaceToFaceToolbarModel value) {
        // Registering at slot 0 first lets the model's change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, value);
        viewModel = value;
        synchronized (this) {
            long l = dirtyFlags;
            dirtyFlags = l | 1;
        }

        notifyPropertyChanged(305);
        requestRebind();
    }
}
