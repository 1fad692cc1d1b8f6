/*
 * Data binding for the rate-the-app dialog. The constructor maps ten view slots, links the
 * included background binding and schedules a first bind. setMale and setVariable record changes
 * in dirtyFlags and request a rebind. executeBindings later clears the flags under the lock, sets
 * the picture and title, and then always runs the background binding's pending work.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

/**
 * Binding for the rate dialog. Its one variable, male (id 124), picks the picture and the title
 * (the men or the women question). Dirty bits: 1 is the background, 2 is male and 4 is the first
 * bind.
 */
public final class RateAppNewBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final Button noButton;
    public final MaterialButton okButton;
    public final ImageButton closeButton;
    public final AppCompatImageView rateImage;
    public final TextView notNowButton;
    public final TextView rateTitle;
    public final LayBackgroundBinding backgroundBinding;
    public long dirtyFlags;
    public boolean male;

    static {
        // The root layout (slot 0) includes lay_background into slot 2. Views looked up by id fill
        // slots 3 to 9, and slot 1 is the tagged picture.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"lay_background"}, new int[]{2}, new int[]{R.layout.lay_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.ib_close, 4);
        sViewsWithIds.put(R.id.tv_rate_title, 5);
        sViewsWithIds.put(R.id.tv_rate_text, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.btn_no, 8);
        sViewsWithIds.put(R.id.tv_not_now, 9);
    }

    public RateAppNewBinding(View view) {
        // One observable slot, 0, used for the included background binding.
        super(1, view, null);
        final Object[] arr = ViewDataBinding.mapBindings(view, 10, sIncludes, sViewsWithIds);
        this.noButton = (Button) arr[8];
        this.okButton = (MaterialButton) arr[7];
        final Guideline guideline = (Guideline) arr[3];
        this.closeButton = (ImageButton) arr[4];
        this.backgroundBinding = (LayBackgroundBinding) arr[2];
        this.rateImage = (AppCompatImageView) arr[1];
        this.notNowButton = (TextView) arr[9];
        final TextView rateText = (TextView) arr[6];
        this.rateTitle = (TextView) arr[5];
        // Overwritten with 4 below, so the first pass uses the default male value false and shows
        // pic_rate_woman with rate_girls_title.
        this.dirtyFlags = -1L;
        if (this.backgroundBinding != null) {
            // Linking the child sends its rebind requests through this binding.
            this.backgroundBinding.mContainingBinding = this;
        }
        this.rateImage.setTag(null);
        ((ConstraintLayout) arr[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        this.backgroundBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the bind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean male = this.male;
        Drawable drawable = null;
        // Mask 0x6 covers bits 2 and 4, so a background-only change (bit 1) leaves the picture and
        // title alone. For example, setMale(true) sets bit 2, so pic_rate_man and rate_boys_title
        // are applied.
        if ((dirtyFlags & 0x6L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= (male ? 16L : 8L);
            }
            if (male) {
                drawable = DrawableLoader.getDrawable(this.rateImage.getContext(), R.drawable.pic_rate_man);
            } else {
                drawable = DrawableLoader.getDrawable(this.rateImage.getContext(), R.drawable.pic_rate_woman);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Both blocks test the same mask, so drawable has always been assigned before this
            // point.
            this.rateImage.setImageDrawable(drawable);
            this.rateTitle.setText(male ? R.string.rate_boys_title : R.string.rate_girls_title);
        }
        // Runs on every pass so that background changes (bit 1) reach the included binding.
        this.backgroundBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.backgroundBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only slot 0 with property 0, the whole background binding, marks bit 1; everything else
        // returns false.
        if (n == 0) {
            final LayBackgroundBinding b = (LayBackgroundBinding) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The value is unboxed, so a null Boolean throws NullPointerException here.
        if (124 == n) {
            this.setMale((Boolean) o);
            return true;
        }
        return false;
    }

    /**
     * Only bit 2 is set, so the next executeBindings reloads only the picture and title.
     */
    public final void setMale(final boolean male) {
        this.male = male;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(124);
        this.requestRebind();
    }
}
