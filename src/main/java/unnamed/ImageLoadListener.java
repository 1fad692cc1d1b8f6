/*
 * Reacts to image-load results for one card by driving two image views: primary gets the loaded
 * picture and secondary gets a placeholder. A failed load posts a DelayedTask on the holder's
 * handler 1.5 seconds later, and the task code depends on kind. A delivered drawable clears
 * primary's background and, unless skipPixelate is set, runs a blur of its bitmap with a callback
 * bound to primary. A removed key puts a stub photo into secondary. handled is set on the delivery
 * and removal paths but not on the failure path.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;

/**
 * Kind selects the holder type: 0 and 1 ProfileBinderB, any other value
 * LikedUserCardHolder. Every callback casts holder to that type.
 */
public final class ImageLoadListener implements ViewBackgroundHandler {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * When true, applyBackground leaves the drawable alone: no blur and no clearing colour filter.
     */
    public boolean skipPixelate;
    /**
     * Cast to ProfileBinderB or LikedUserCardHolder according to kind; it supplies the handler for
     * retries and the context for stub drawables.
     */
    public Object holder;
    /**
     * Becomes true once a drawable or a key removal arrives; onLoadFailed leaves it unchanged.
     */
    public boolean handled;

    /**
     * The int argument is stored as kind and the boolean as skipPixelate; the first image view
     * becomes primary and the second becomes secondary.
     */
    public ImageLoadListener(BaseCardViewHolder baseCardViewHolder, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, boolean z, int i) {
        this.kind = i;
        this.primary = appCompatImageView;
        this.secondary = appCompatImageView2;
        this.skipPixelate = z;
        this.holder = baseCardViewHolder;
        this.handled = false;
    }

    /* A camera-style constructor merged here by mistake: its types (l30, CameraCharacteristicsEntry, nt, h53, as4, hi6)
     * belong to the camera code, nothing creates an ImageLoadListener this way, and kind 3 is
     * handled by none of the callbacks below. Kept for reference, out of the build.
    public ImageLoadListener(l30 host, CameraCharacteristicsEntry source) {
        this.kind = 3;
        this.primary = host;
        // secondary is set before host.h receives this listener, so it is already in place when
        // the host first sees it.
        hi6.a(new nt(2, source));
        this.secondary = new h53(Integer.valueOf(0));
        host.h(new as4(this));
    }
    */

    @Override
    public void onLoadFailed(String id) {
        switch (this.kind) {
            case 0:
                ProfileBinderB profileBinder = (ProfileBinderB) this.holder;
                // The retry runs 1500 ms later on the host's handler with task code 11; kind 1
                // uses 12 and the default kind uses 17, and each passes this listener and both
                // views.
                profileBinder.host.handler.postDelayed(new DelayedTask(11, this, (ImageView) this.primary, (ImageView) this.secondary), 1500L);
                return;
            case 1:
                ProfileBinderB profileBinderB = (ProfileBinderB) this.holder;
                profileBinderB.host.handler.postDelayed(new DelayedTask(12, this, (ImageView) this.primary, (ImageView) this.secondary), 1500L);
                return;
            default:
                LikedUserCardHolder likedUserCardHolder = (LikedUserCardHolder) this.holder;
                likedUserCardHolder.host.getHandler().postDelayed(new DelayedTask(17, this, (ImageView) this.primary, (ImageView) this.secondary), 1500L);
                return;
        }
    }

    @Override
    public void applyBackground(String id, View view, Drawable resource) {
        switch (this.kind) {
            case 0:
                this.handled = true;
                ImageView imageView = (ImageView) this.primary;
                imageView.setBackground(null);
                if (!this.skipPixelate) {
                    // Only BitmapDrawable results are blurred; any other drawable goes straight to
                    // the clearing filter.
                    if (resource instanceof BitmapDrawable) {
                        BlurTask tempBlurBitmap = new BlurTask(((BitmapDrawable) resource).getBitmap());
                        // The size is read from the view at this moment, and it is 0 before the
                        // view has been laid out.
                        int width = imageView.getWidth();
                        int height = imageView.getHeight();
                        tempBlurBitmap.width = width;
                        tempBlurBitmap.height = height;
                        tempBlurBitmap.radius = 10;
                        tempBlurBitmap.callback = new BlurCallback(imageView, 0);
                        // run() is called directly on the calling thread, and the blurred result
                        // reaches primary through the callback.
                        tempBlurBitmap.run();
                    }
                    // A colour filter of 0 in CLEAR mode makes the drawable draw as fully
                    // transparent, so only the blurred output shows.
                    resource.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR));
                }
                return;
            case 1:
                this.handled = true;
                ImageView profileImageView = (ImageView) this.primary;
                profileImageView.setBackground(null);
                if (!this.skipPixelate) {
                    if (resource instanceof BitmapDrawable) {
                        BlurTask tempBlurBitmap = new BlurTask(((BitmapDrawable) resource).getBitmap());
                        int width = profileImageView.getWidth();
                        int height = profileImageView.getHeight();
                        tempBlurBitmap.width = width;
                        tempBlurBitmap.height = height;
                        tempBlurBitmap.radius = 10;
                        // Kind 1 sends the blurred bitmap through a TypedWrapper with code 21,
                        // while kind 0 uses BlurCallback and the default kind uses ViewHolderRef,
                        // all bound to the same view.
                        tempBlurBitmap.callback = new TypedWrapper(21, profileImageView)::onBitmapProcessed;
                        tempBlurBitmap.run();
                    }
                    resource.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR));
                }
                return;
            default:
                this.handled = true;
                ImageView likedImageView = (ImageView) this.primary;
                likedImageView.setBackground(null);
                if (!this.skipPixelate) {
                    if (resource instanceof BitmapDrawable) {
                        BlurTask tempBlurBitmap = new BlurTask(((BitmapDrawable) resource).getBitmap());
                        int width = likedImageView.getWidth();
                        int height = likedImageView.getHeight();
                        tempBlurBitmap.width = width;
                        tempBlurBitmap.height = height;
                        tempBlurBitmap.radius = 10;
                        tempBlurBitmap.callback = new ViewHolderRef(0, likedImageView)::onBitmapProcessed;
                        tempBlurBitmap.run();
                    }
                    resource.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR));
                }
                return;
        }
    }

    @Override
    public void onKeyRemoved(String id) {
        // Kind 0 always shows the man stub and kind 1 the woman stub; the default kind chooses by
        // the bound user.
        switch (this.kind) {
            case 0: {
                this.handled = true;
                ((ImageView) this.primary).setBackground(null);
                ImageView placeholder = (ImageView) this.secondary;
                ProfileBinderB profileBinder = (ProfileBinderB) this.holder;
                placeholder.setImageDrawable(ContextCompat.getDrawable(profileBinder.host.context, R.drawable.stub_man_photo));
                return;
            }
            case 1: {
                this.handled = true;
                ((ImageView) this.primary).setBackground(null);
                ImageView placeholder = (ImageView) this.secondary;
                ProfileBinderB profileBinderB = (ProfileBinderB) this.holder;
                placeholder.setImageDrawable(ContextCompat.getDrawable(profileBinderB.host.context, R.drawable.stub_woman_photo));
                return;
            }
            default: {
                this.handled = true;
                ((ImageView) this.primary).setBackground(null);
                ImageView placeholder = (ImageView) this.secondary;
                // For this kind the context comes from the card's item view, not from a host
                // object as in kinds 0 and 1.
                LikedUserCardHolder likedUserCardHolder = (LikedUserCardHolder) this.holder;
                CommonUser commonUser = likedUserCardHolder.currentUser;
                boolean isMan = commonUser == null || commonUser.isMan();
                // Men and unknown users get the woman placeholder, women the man placeholder.
                placeholder.setImageDrawable(ContextCompat.getDrawable(likedUserCardHolder.itemView.getContext(), isMan ? R.drawable.stub_woman_photo : R.drawable.stub_man_photo));
                return;
            }
        }
    }
}
