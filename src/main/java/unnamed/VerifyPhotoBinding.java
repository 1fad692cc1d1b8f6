/*
 * Binds a photo-verification screen's image to a male flag: true shows the male picture, false the
 * female one. setMale stores the flag and sets bit 1 of dirtyFlags under this object's lock, and
 * the constructor sets bit 2 for the first bind. b takes and clears the bits and, on either bit,
 * loads the drawable and sets it on photoView. Only variable id 130 is accepted and no fields are
 * observed, so j always returns false.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public final class VerifyPhotoBinding extends ShortNameViewDataBinding {

    /**
     * Ids map to view indexes 2 to 8, while indexes 0 and 1 are the tagged root and image.
     */
    public static final SparseIntArray sViewsWithIds;
    public boolean male;
    public final MaterialButton takePhotoButton;
    public final ImageButton closeButton;
    public final AppCompatImageView photoView;
    public final ProgressBar progressBar;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 2);
        sparseIntArray.put(R.id.cv_photo, 3);
        sparseIntArray.put(R.id.tv_verification_title, 4);
        sparseIntArray.put(R.id.tv_verification_text, 5);
        sparseIntArray.put(R.id.btn_take_photo, 6);
        sparseIntArray.put(R.id.prBarMain, 7);
        sparseIntArray.put(R.id.ib_close, 8);
    }


    public VerifyPhotoBinding(View root) {
        super(0, root, null);
        Object[] objArr = ShortNameViewDataBinding.i(root, 9, null, sViewsWithIds);

        MaterialButton button = (MaterialButton) objArr[6];
        this.takePhotoButton = button;
        CardView photoCard = (CardView) objArr[3];
        Guideline guideline = (Guideline) objArr[2];
        ImageButton imageButton = (ImageButton) objArr[8];
        this.closeButton = imageButton;
        AppCompatImageView imageView = (AppCompatImageView) objArr[1];
        this.photoView = imageView;
        ProgressBar progressBar = (ProgressBar) objArr[7];
        this.progressBar = progressBar;
        TextView verificationText = (TextView) objArr[5];
        TextView verificationTitle = (TextView) objArr[4];
        // Replaced below by 2, the first-bind bit.
        this.dirtyFlags = -1;
        imageView.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        m(root);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        k();
    }


    @Override
    public final void b() {
        long j2;
        Drawable drawable;
        boolean z2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z3 = this.male;
        // Mask 3 matches bit 1 for a changed flag or bit 2 for the first bind.
        long j3 = j2 & 3;
        if (j3 != 0) {
            if (j3 != 0) {
                if (z3) {
                    j2 |= 8;
                    z2 = true;
                } else {
                    j2 |= 4;
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            // The default male value is false, so the first bind shows the female picture if
            // setMale was never called.
            drawable = AppCompatResources.getDrawable(this.photoView.getContext(), z2 ? R.drawable.pic_verify_photo_male : R.drawable.pic_verify_photo_female);
        } else {
            drawable = null;
        }
        if ((j2 & 3) != 0) {
            this.photoView.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int i2, int i3, Object obj) {
        // Returns false for every field and change id, because this binding observes nothing.
        return false;
    }

    @Override
    public final boolean n(int i2, Object obj) {
        // The value must be a Boolean; another type fails the cast, and null throws
        // NullPointerException on unboxing.
        if (130 != i2) {
            return false;
        }
        setMale(((Boolean) obj).booleanValue());
        return true;
    }

    /**
     * Bit 1 is ORed in, so a pending first-bind bit 2 is kept, and both lead to the same image
     * update.
     */
    public final void setMale(boolean z2) {
        this.male = z2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(130);
        k();
    }
}
