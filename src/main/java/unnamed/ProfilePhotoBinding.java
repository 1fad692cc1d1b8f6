/*
 * Binds a profile photo layout: it looks the views up once, then redraws the placeholder image
 * from three boolean variables. Each setter stores its value, sets one dirty bit (1 male, 2
 * visible, 4 showPlaceholder), notifies the property id and asks for a rebind. b() takes and
 * clears the dirty bits under the lock and updates only what those bits cover: bits 1 or 8 reload
 * the placeholder drawable, and bits 2, 4 or 8 recompute its visibility. n() routes the generic
 * variable ids 130, 125 and 123 to those setters.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellavan.dating.R;

public final class ProfilePhotoBinding extends ShortNameViewDataBinding {
    /**
     * Maps layout view ids to slots in the array built by i(); slots 0 and 1, the root frame and
     * the placeholder image, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatImageView avatarImage; // R.id.ivImageView
    public final PhotoView photoView; // R.id.ivPhotoView
    public final AppCompatImageView placeholderImage;
    public final TextView descriptionText; // R.id.tvMeetDescription
    public long dirtyFlags;
    public boolean male;
    public boolean showPlaceholder;
    public boolean visible;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(R.id.ivPhotoView, 2);
        ids.put(R.id.ivImageView, 3);
        ids.put(R.id.flSubstrate, 4);
        ids.put(R.id.tvMeetDescription, 5);
    }

    public ProfilePhotoBinding(View root) {
        super(0, root, null);
        // Six slots: slot 0 is the root, slot 1 the placeholder, and slots 2 to 5 come from
        // VIEW_IDS.
        Object[] boundViews = ProfilePhotoBinding.i(root, 6, null, VIEW_IDS);
        FrameLayout frameLayout = (FrameLayout) boundViews[4];
        AppCompatImageView avatarImage = (AppCompatImageView) boundViews[3];
        PhotoView photoView = (PhotoView) boundViews[2];
        AppCompatImageView placeholder = (AppCompatImageView) boundViews[1];
        TextView descriptionText = (TextView) boundViews[5];
        this.avatarImage = avatarImage;
        this.photoView = photoView;
        this.placeholderImage = placeholder;
        this.descriptionText = descriptionText;
        // All bits stay set while the views are wired up; afterwards only bit 8 is left, so the
        // first b() runs a full bind.
        this.dirtyFlags = -1L;
        ((FrameLayout) boundViews[0]).setTag(null);
        this.placeholderImage.setTag(null);
        this.m(root);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Requests the first binding pass.
        this.k();
    }

    @Override
    public final void b() {
        long flags;
        boolean male;
        boolean visible;
        boolean showPlaceholder;
        Drawable placeholderDrawable;
        boolean showPlaceholderVisible;

        // Flags are read and cleared inside the lock, so a setter that runs during the bind marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        male = this.male;
        visible = this.visible;
        showPlaceholder = this.showPlaceholder;
        placeholderDrawable = null;

        // Mask 9 means bit 1 (male changed) or bit 8 (initial bind). For example, setMale(true)
        // gives flags 1, which loads the man stub and skips the visibility step because 1 & 0xE is
        // 0.
        if ((flags & 9L) != 0L) {
            if ((flags & 9L) != 0L) {
                flags |= male ? 128L : 64L;
            }
            // Load placeholder image drawable based on gender
            if (male) {
                Context context = this.placeholderImage.getContext();
                placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.stub_man_photo);
            } else {
                Context context = this.placeholderImage.getContext();
                placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.stub_woman_photo);
            }
        }

        if ((flags & 0xEL) != 0L) {
            if ((flags & 0xEL) != 0L) {
                flags |= showPlaceholder ? 32L : 16L;
            }
        }

        showPlaceholderVisible = false;
        if ((flags & 0xEL) != 0L) {
            // The placeholder shows only when showPlaceholder and visible are both true; if
            // showPlaceholder is false the result is false without reading visible.
            showPlaceholderVisible = (!showPlaceholder) ? showPlaceholderVisible : visible;
        }
        if ((flags & 0xEL) != 0L) {
            ViewBindings.setVisibleOrGone(this.placeholderImage, showPlaceholderVisible);
        }
        if ((flags & 9L) != 0L) {
            this.placeholderImage.setImageDrawable(placeholderDrawable);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object observable) {
        // No observable fields are tracked, so changes never arrive through this method.
        return false;
    }

    @Override
    public final boolean n(int variableId, Object value) {
        if (130 == variableId) {
            this.setMale((Boolean) value);
            return true;
        }
        if (125 == variableId) {
            this.setVisible((Boolean) value);
            return true;
        }
        if (123 == variableId) {
            this.setShowPlaceholder((Boolean) value);
            return true;
        }
        // Unknown variable ids return false and are left to the caller.
        return false;
    }

    public final void setShowPlaceholder(boolean value) {
        this.showPlaceholder = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(123);
        this.k();
    }

    public final void setVisible(boolean value) {
        this.visible = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(125);
        this.k();
    }

    public final void setMale(boolean value) {
        this.male = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(130);
        this.k();
    }
}
