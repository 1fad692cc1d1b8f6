/*
 * Binds the video-roulette connecting screen to a VideoRouletteSession. The constructor reads 13
 * views, including an included toolbar binding, and invalidates everything. setViewModel and j()
 * set dirty bits, and b() turns those bits into view updates and then calls the included binding's
 * c(). The bits are: 1, included binding changed; 2, session replaced; 4, session property 207; 8,
 * session property 206; 16, full refresh. Bit 4 reaches only the avatar and bit 8 only the name
 * text, while bits 2 and 16 refresh both.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.ViewBaseToolbarRouletteConnectingBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;

import java.util.Locale;

public final class RouletteBinding extends ShortNameViewDataBinding {
    /**
     * Declares that the root at slot 0 includes the connecting-toolbar layout, bound into slot 4.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Slot numbers for views found only by id, slots 5 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public VideoRouletteSession viewModel;
    public final ImageView backgroundImage;
    public final ShapeableImageView mboundView2;
    public final ImageView partnerAvatarStub;
    public final AppCompatImageView startProgressImage;
    public final ViewBaseToolbarRouletteConnectingBinding mboundView5;
    public final TextView nameAgeText;
    public final View partnerCircle;
    public long dirtyFlags;

    public RouletteBinding(View root) {
        super(2, root, null);
        // Slot 0 is the root, slots 1 to 3 are views whose tags are cleared below, slot 4 is the
        // included binding and slots 5 to 12 are the id-only views listed in sViewsWithIds.
        Object[] bindings = ShortNameViewDataBinding.i(root, 13, includedLayouts, sViewsWithIds);
        View rootLayout = (ConstraintLayout) bindings[0];
        FrameLayout partnerAvatarContainer = (FrameLayout) bindings[5];
        FrameLayout startProgressContainer = (FrameLayout) bindings[10];
        AppCompatImageView startProgressBase = (AppCompatImageView) bindings[11];
        TextView connectingTitle = (TextView) bindings[8];
        TextView connectingText = (TextView) bindings[9];
        ImageView backgroundImage2 = (ImageView) bindings[1];
        this.backgroundImage = backgroundImage2;
        ShapeableImageView imageView = (ShapeableImageView) bindings[2];
        this.mboundView2 = imageView;
        this.partnerAvatarStub = (ImageView) bindings[6];
        this.startProgressImage = (AppCompatImageView) bindings[12];
        this.mboundView5 = (ViewBaseToolbarRouletteConnectingBinding) bindings[4];
        this.nameAgeText = (TextView) bindings[3];
        this.partnerCircle = (View) bindings[7];
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        backgroundImage2.setTag(null);
        imageView.setTag(null);
        if (this.mboundView5 != null) {
            // Links the included binding back to this one through its g0 field.
            this.mboundView5.g0 = this;
        }
        this.nameAgeText.setTag(null);
        m(root);
        invalidateAll();
    }

    @Override
    public final void b() {
        String name;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoRouletteSession videoRouletteSession = this.viewModel;
        String avatarUrl = null;
        // 30 is bits 2|4|8|16, so values are computed only when the name (mask 26) or the avatar
        // (mask 22) needs refreshing.
        if ((j & 30) != 0) {
            if ((j & 26) != 0 && videoRouletteSession != null) {
                CommonUser commonUser = videoRouletteSession.partner;
                if (commonUser == null) {
                    name = "";
                } else {
                    int age = commonUser.getAge();
                    name = videoRouletteSession.partner.getName();
                    // With age 0 the bare name is shown; otherwise a name over 17 characters is
                    // cut to 15 plus "...", so a 20-character name becomes 18 characters, and the
                    // result is formatted with the age through R.string.name_age.
                    if (age != 0) {
                        String shortName = name;
                        if (shortName.length() > 17) {
                            shortName = shortName.substring(0, 15) + "...";
                        }
                        name = String.format(Locale.getDefault(), BaseApplication.instance.getApplicationContext().getString(R.string.name_age), shortName, Integer.valueOf(age));
                    }
                }
            } else {
                // A null session leaves name null, which clears the text; when bit 4 is the only
                // trigger, the text is not touched at all.
                name = null;
            }
            if ((j & 22) != 0 && videoRouletteSession != null) {
                CommonUser commonUser2 = videoRouletteSession.partner;
                if (commonUser2 == null) {
                    // A session without a partner yields an empty URL rather than null.
                    avatarUrl = "";
                } else {
                    avatarUrl = commonUser2.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
                    int level = AppConstants.logLevel;
                }
            }
        } else {
            name = null;
        }
        // Bit 16 comes only from invalidateAll, so the background drawable is set once per full
        // refresh.
        if ((j & 16) != 0) {
            ImageView imageView = this.backgroundImage;
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pic_roulette_back));
        }
        if ((j & 22) != 0) {
            // The session and the stub image view are passed along with the URL, which is null
            // when no session is set.
            ViewBindings.loadImageWithCallback(this.mboundView2, avatarUrl, videoRouletteSession, this.partnerAvatarStub);
        }
        if ((j & 18) != 0) {
            this.mboundView5.setVM(videoRouletteSession);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.nameAgeText, name);
        }
        // Runs on every pass regardless of flags.
        this.mboundView5.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as dirty.
        if (this.mboundView5.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Field 1 is the session registered in setViewModel: property 0 sets bit 2, 207 sets bit 4
        // (avatar) and 206 sets bit 8 (name). Field 0 is the included binding, and its property 0
        // sets bit 1.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            VideoRouletteSession videoRouletteSession = (VideoRouletteSession) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (i2 == 207) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (i2 != 206) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else {
            ViewBaseToolbarRouletteConnectingBinding viewBaseToolbarRouletteConnectingBinding = (ViewBaseToolbarRouletteConnectingBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean n(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        setViewModel((VideoRouletteSession) obj);
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 16 alone is in every mask b() tests, so earlier
            // bits add nothing.
            this.dirtyFlags = 16;
        }
        this.mboundView5.invalidateAll();
        k();
    }

    public final void setViewModel(VideoRouletteSession videoRouletteSession) {
        // Registers the session as field 1, the field j() handles for session changes.
        o(1, videoRouletteSession);
        this.viewModel = videoRouletteSession;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        k();
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(13);
        includedLayouts = includedLayouts2;
        includedLayouts2.k(0, new String[]{"view_base_toolbar_roulette_connecting"}, new int[]{4}, new int[]{R.layout.view_base_toolbar_roulette_connecting});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_partner_avatar_container, 5);
        sparseIntArray.put(R.id.iv_partner_avatar_stub, 6);
        sparseIntArray.put(R.id.view_partner_circle, 7);
        sparseIntArray.put(R.id.tv_connecting, 8);
        sparseIntArray.put(R.id.tv_connecting_text, 9);
        sparseIntArray.put(R.id.fl_start_progress_container, 10);
        sparseIntArray.put(R.id.iv_start_progress_base, 11);
        sparseIntArray.put(R.id.iv_start_progress, 12);
    }
}
