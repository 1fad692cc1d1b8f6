/*
 * Binds a rating dialog layout whose picture and title depend on one boolean, isMale, set through
 * variable id 124. The constructor maps ten views, with the included background binding at slot 3,
 * sets the first-bind bit 0x4 and calls k. setMale stores the flag and marks 0x2. b snapshots and
 * clears dirtyFlags, reloads the drawable and title when 0x2 or 0x4 is present, and then calls
 * backgroundBinding.c().
 */
package unnamed;

import android.content.res.Resources;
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

public final class RateDialogBinding extends ShortNameViewDataBinding {
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 4 to 9 of the mapped-view array.
     */
    public static final SparseIntArray viewsWithIds;
    public final LayBackgroundBinding backgroundBinding;
    public final Button noButton;
    public final MaterialButton okButton;
    public final AppCompatImageView rateImage;
    public boolean isMale;
    /**
     * Pending-work bits: 0x1 is a background binding change, 0x2 means isMale was set, and 0x4 is
     * the first bind. The field is guarded by synchronizing on this.
     */
    public long dirtyFlags;

    public final ImageButton closeButton;
    public final TextView notNowText;

    public final TextView rateTitleText;

    public RateDialogBinding(final View view) {
        super(1, view, null);
        // Slots 0 to 2 are the root, image and title views whose tags are cleared. Slot 3 is the
        // background binding, and the rest come from viewsWithIds.
        final Object[] mapBindings = ShortNameViewDataBinding.i(view, 10, includedLayouts, viewsWithIds);
        final Button button = (Button)mapBindings[8];
        final MaterialButton materialButton = (MaterialButton)mapBindings[7];
        final Guideline guideline = (Guideline)mapBindings[4];
        final ImageButton imageButton = (ImageButton)mapBindings[5];
        final LayBackgroundBinding backgroundBinding = (LayBackgroundBinding)mapBindings[3];
        final TextView textView = (TextView)mapBindings[9];
        final TextView textView2 = (TextView)mapBindings[6];
        final TextView textView3 = (TextView)mapBindings[2];
        this.noButton = button;
        this.okButton = materialButton;
        this.closeButton = imageButton;
        this.backgroundBinding = backgroundBinding;
        this.notNowText = textView;
        this.rateTitleText = textView3;
        this.dirtyFlags = -1L;
        if (this.backgroundBinding != null) {
            this.backgroundBinding.g0 = this;
        }
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.rateImage = (AppCompatImageView)mapBindings[1];
        this.rateImage.setTag(null);
        this.rateTitleText.setTag(null);
        this.m(view);
        synchronized (this) {
            // Only 0x4 is left, so the next b loads the image and title for the current isMale,
            // which is false until setMale runs.
            this.dirtyFlags = 4L;
        }
        this.backgroundBinding.invalidateAll();
        this.k();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean isMale = this.isMale;
        final long changed = dirtyFlags & 0x6L;
        Drawable load;
        String string;
        if (changed != 0x0L) {
            if (changed != 0x0L) {
                long n;
                if (isMale) {
                    n = 80L;
                }
                else {
                    n = 40L;
                }
                dirtyFlags |= n;
            }
            // When isMale is true this uses ic_rate_man and rate_boys_title. When false it uses
            // ic_rate_girl and rate_girls_title.
            load = DrawableLoader.load(this.rateImage.getContext(), isMale ? R.drawable.ic_rate_man : R.drawable.ic_rate_girl);
            final View rateTitleText = this.rateTitleText;
            Resources resources;
            int n3;
            if (isMale) {
                resources = rateTitleText.getResources();
                n3 = R.string.rate_boys_title;
            }
            else {
                resources = rateTitleText.getResources();
                n3 = R.string.rate_girls_title;
            }
            string = resources.getString(n3);
        }
        else {
            load = null;
            string = null;
        }
        // When neither bit is set, the null placeholders are never applied to the views.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.rateImage.setImageDrawable(load);
            TextViewUtils.setTextIfChanged(this.rateTitleText, string);
        }
        // Called on every pass, whether or not this binding had bits of its own.
        this.backgroundBinding.c();
    }

    /**
     * True when bits are pending here, otherwise whatever backgroundBinding.f() returns.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.backgroundBinding.f()) {
            return true;
        }
        return false;
    }

    /**
     * Only local id 0, the background binding, with property id 0 marks 0x1. Every other
     * combination returns false.
     */
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        if (n == 0) {
            final LayBackgroundBinding layBackgroundBinding = (LayBackgroundBinding)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The value is unboxed, so a null Boolean throws NullPointerException.
     */
    @Override
    public final boolean n(final int n, final Object o) {
        if (124 == n) {
            this.setMale((Boolean)o);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 even when the value is unchanged, so every call leads to a reload of the image and
     * title on the next b.
     */
    public final void setMale(final boolean isMale) {
        this.isMale = isMale;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(124);
        this.k();
    }

    static {
        includedLayouts = new IncludedLayouts(10);
        viewsWithIds = new SparseIntArray();
        RateDialogBinding.includedLayouts.k(0, new String[] { "lay_background" }, new int[] { 3 }, new int[] { R.layout.lay_background });
        RateDialogBinding.viewsWithIds.put(R.id.guideline, 4);
        RateDialogBinding.viewsWithIds.put(R.id.ib_close, 5);
        RateDialogBinding.viewsWithIds.put(R.id.tv_rate_text, 6);
        RateDialogBinding.viewsWithIds.put(R.id.btn_ok, 7);
        RateDialogBinding.viewsWithIds.put(R.id.btn_no, 8);
        RateDialogBinding.viewsWithIds.put(R.id.tv_not_now, 9);
    }
}
