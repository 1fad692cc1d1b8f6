/*
 * Binds a meeting profile screen, with an included toolbar and profile panel, to a MenuListener, a
 * UserViewModel and the creating and masterMode flags. Each setter stores its value, sets its own
 * dirty bit (8, 16, 32 or 64), notifies its property id and requests a rebind. executeBindings
 * takes the bits and updates only the views that depend on what changed, with bit 128 from the
 * constructor covering everything. Master mode switches between two groups of views, the user view
 * model drives the verification and name widgets, and both child bindings are flushed at the end
 * of every pass.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;
import com.tellavan.dating.model.viewmodel.UserViewModel;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class ProfileMeetBinding extends ViewDataBinding implements BindingClickHandler {
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_ID_MAP;

    public final RippleBackground rippleBackground;
    public DescribeMeetViewModel describeMeetViewModel;
    public long dirtyFlags;

    public final View divider;

    public final FrameLayout flBottomContainer;

    public final LinearLayout footerLayout;
    public boolean creating;

    public final AppCompatImageView ivInviteButton;

    public final AppCompatImageView ivVerifiedIcon;

    public final AppCompatImageView meetBackgroundView;
    public final PositionClickListener clickListener;

    public final View masterSeparator;

    public final AppCompatImageView meetAvatarView;
    public boolean masterMode;
    public MenuListener item;

    public final ProfilePanelBinding profilePanel;

    public final RecyclerView recyclerView;

    public final View separator;

    public final TabooToolbarBinding toolbar;
    public UserViewModel userViewModel;

    public final TextView tvMeetName;

    public final TextView tvTitle;

    @Override
    public final void onClick(View view, int i) {
        UserViewModel userViewModel = this.userViewModel;
        if (userViewModel != null) {
            userViewModel.openVerificationActivity();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        MenuListener menuListener;
        UserViewModel userViewModel;
        String str;
        boolean verified;
        boolean z;
        boolean masterAboutWasShown;
        boolean z4;
        int i2;
        int i3;
        int i5;
        int i6;
        User user;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        menuListener = this.item;
        boolean z2 = this.creating;
        userViewModel = this.userViewModel;
        boolean z3 = this.masterMode;
        CharSequence str4 = null;
        // 144 is bits 128 and 16: the title text follows creating, choosing the create or the edit
        // string.
        if ((j & 144) != 0) {
            // The bits above 128 that are ORed into j only record which branch was chosen; of
            // them, only 65536 and 2097152 are tested again, below.
            j |= z2 ? 512 : 256;
            Resources resources = this.tvTitle.getResources();
            str = resources.getString(z2 ? R.string.meeting_create : R.string.edit_meet);
        } else {
            str = null;
        }
        i5 = 0;
        // 160 is bits 128 and 32. With no view model, verified is false, so the invite button
        // shows and the avatar loader gets a null user.
        if ((j & 160) != 0) {
            if (userViewModel != null) {
                str4 = userViewModel.getUserTitle();
                verified = userViewModel.isVerified();
                user = userViewModel.getUser();
            } else {
                user = null;
                verified = false;
            }
            z = !verified;
        } else {
            user = null;
            z = false;
            verified = false;
        }
        if ((j & 224) == 0) {
            i2 = 0;
            i3 = 0;
        } else {
            if ((j & 192) != 0) {
                j = z3 ? j | 40960 : j | 20480;
            }
            if ((j & 224) != 0) {
                j = z3 ? j | 2228224 : j | 1114112;
            }
            if ((j & 192) != 0) {
                i3 = z3 ? View.VISIBLE : View.GONE;
                i2 = z3 ? View.GONE : View.VISIBLE;
            } else {
                i2 = 0;
                i3 = 0;
            }
        }
        // 2162688 is 2097152 plus 65536, and one of the two was set just above whenever 224
        // matched, so the hint flag is read in both modes; only master mode, through 2097152,
        // derives z4 from it.
        if ((j & 2162688) != 0) {
            if (userViewModel != null) {
                masterAboutWasShown = userViewModel.isMasterAboutWasShown();
            } else {
                masterAboutWasShown = false;
            }
            if ((j & 2097152) != 0) {
                z4 = !masterAboutWasShown;
            } else {
                z4 = false;
            }
        } else {
            masterAboutWasShown = false;
            z4 = false;
        }
        // Worked cases: in master mode with the hint not yet shown, z4 is true, so tvTitle is
        // VISIBLE and masterSeparator is GONE. Outside master mode z4 is false, so tvTitle is GONE
        // and masterSeparator shows only while the hint has not been shown.
        if ((j & 224) != 0) {
            // In master mode the "about" hint counts as shown
            if (z3) {
                masterAboutWasShown = true;
            }
            if (!z3) {
                z4 = false;
            }
            j |= masterAboutWasShown ? 524288 : 262144;
            j |= z4 ? 2048 : 1024;
            i6 = masterAboutWasShown ? View.GONE : View.VISIBLE;
            if (!z4) {
                // 8 is View.GONE.
                i5 = 8;
            }
        } else {
            i6 = 0;
        }
        if ((j & 144) != 0) {
            TextViewUtils.setTextIfChanged(this.tvTitle, str);
        }
        // The text and the visibility of tvTitle are driven separately: the text by bit 16, the
        // visibility by bits 32 and 64.
        if ((j & 224) != 0) {
            this.tvTitle.setVisibility(i5);
            this.masterSeparator.setVisibility(i6);
        }
        // Master mode shows the ripple, footer and list and enables the panel; otherwise the
        // bottom container, separator and divider show instead.
        if ((j & 192) != 0) {
            this.rippleBackground.setVisibility(i3);
            this.profilePanel.setEnabled(z3);
            this.flBottomContainer.setVisibility(i2);
            this.separator.setVisibility(i2);
            this.footerLayout.setVisibility(i3);
            this.recyclerView.setVisibility(i3);
            this.divider.setVisibility(i2);
        }
        if ((j & 160) != 0) {
            this.profilePanel.setViewModel(userViewModel);
            ViewBindings.setVisibleOrGone(this.ivVerifiedIcon, verified);
            ViewBindings.setVisibleOrGone(this.ivInviteButton, z);
            ViewBindings.loadAvatar(this.meetBackgroundView, user);
            TextViewUtils.setTextIfChanged(this.tvMeetName, str4);
        }
        // The toolbar gets the listener's toolbar handler, or null when no listener is set.
        if ((j & 136) != 0) {
            this.toolbar.setViewModel(menuListener != null ? menuListener.asToolbarHandler() : null);
        }
        // Bit 128 is set only by the constructor, so the invite click listener is attached once.
        if ((j & 128) != 0) {
            this.ivInviteButton.setOnClickListener(this.clickListener);
        }
        // Runs on every pass, whatever bits are set here, so the children's own pending changes
        // are applied along with the parent's.
        this.toolbar.executePendingBindings();
        this.profilePanel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.profilePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // 19 slots: the toolbar layout is included under the root (slot 0) into slot 14, and the
        // profile panel under slot 4 into slot 15. Slots 16 to 18 hold the views listed in
        // VIEW_ID_MAP.
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"taboo_toolbar"}, new int[]{14}, new int[]{R.layout.taboo_toolbar});
        INCLUDED_LAYOUTS.setIncludes(4, new String[]{"view_profile_panel"}, new int[]{15}, new int[]{R.layout.view_profile_panel});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.masterSelfLayout, 16);
        VIEW_ID_MAP.put(R.id.psIvAvatar, 17);
        VIEW_ID_MAP.put(R.id.btnIncreaseChances, 18);
    }

    public ProfileMeetBinding(View view) {
        super(2, view, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 19, INCLUDED_LAYOUTS, VIEW_ID_MAP);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[18];
        ScrollView scrollView = (ScrollView) bindings[16];
        // Replaced by 128 once the views are wired, so the first pass binds everything.
        this.dirtyFlags = -1;
        this.rippleBackground = (RippleBackground) bindings[2];
        this.rippleBackground.setTag(null);
        ProfilePanelBinding profilePanelBinding2 = (ProfilePanelBinding) bindings[15];
        this.profilePanel = profilePanelBinding2;
        ProfilePanelBinding profilePanelBinding3 = this.profilePanel;
        // Gives each included binding a reference to this containing binding.
        if (profilePanelBinding3 != null) {
            profilePanelBinding3.mContainingBinding = this;
        }
        TabooToolbarBinding toolbarBinding2 = (TabooToolbarBinding) bindings[14];
        this.toolbar = toolbarBinding2;
        TabooToolbarBinding toolbarBinding3 = this.toolbar;
        if (toolbarBinding3 != null) {
            toolbarBinding3.mContainingBinding = this;
        }
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[0];
        linearLayout2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.flBottomContainer = frameLayout;
        this.flBottomContainer.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[10];
        this.ivVerifiedIcon = appCompatImageView;
        this.ivVerifiedIcon.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[11];
        this.ivInviteButton = appCompatImageView2;
        this.ivInviteButton.setTag(null);
        View view2 = (View) bindings[12];
        this.masterSeparator = view2;
        this.masterSeparator.setTag(null);
        View view3 = (View) bindings[7];
        this.separator = view3;
        this.separator.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[8];
        this.footerLayout = linearLayout3;
        this.footerLayout.setTag(null);
        RecyclerView recyclerView2 = (RecyclerView) bindings[6];
        this.recyclerView = recyclerView2;
        this.recyclerView.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
        this.meetBackgroundView = appCompatImageView3;
        this.meetBackgroundView.setTag(null);
        TextView textView = (TextView) bindings[9];
        this.tvMeetName = textView;
        this.tvMeetName.setTag(null);
        View view4 = (View) bindings[5];
        this.divider = view4;
        this.divider.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[17];
        this.meetAvatarView = appCompatImageView4;
        TextView textView2 = (TextView) bindings[13];
        this.tvTitle = textView2;
        this.tvTitle.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // The included bindings are invalidated too, so their first pass is also a full one.
        this.toolbar.invalidateAll();
        this.profilePanel.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 16 affects only the title text; property 126 is the same id that setVariable accepts for
     * this flag.
     */
    public final void setCreating(boolean z) {
        this.creating = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Bit 64 drives the master-mode view groups and, together with bit 32, the title and separator
     * visibility.
     */
    public final void setMasterMode(boolean z) {
        this.masterMode = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    public final void setItem(MenuListener menuListener) {
        this.item = menuListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    /**
     * Bit 32 drives the panel, the verification widgets and the name and avatar views.
     */
    public final void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(284);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 179 only stores the view model, with no dirty bit and no rebind, and executeBindings
        // does not read it.
        if (179 == i) {
            this.describeMeetViewModel = (DescribeMeetViewModel) obj;
        } else if (276 == i) {
            setItem((MenuListener) obj);
        } else if (126 == i) {
            // A null Boolean for id 126 or 128 fails on unboxing with NullPointerException.
            setCreating(((Boolean) obj).booleanValue());
        } else if (284 == i) {
            setUserViewModel((UserViewModel) obj);
        } else if (128 == i) {
            setMasterMode(((Boolean) obj).booleanValue());
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 is the toolbar and 1 is the profile panel; only property id 0 counts,
        // setting bit 1 or bit 2. Those bits appear in no mask in executeBindings; they make
        // hasPendingBindings report work, and the children are flushed on every pass anyway.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ProfilePanelBinding profilePanelBinding = (ProfilePanelBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        TabooToolbarBinding toolbarBinding = (TabooToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
