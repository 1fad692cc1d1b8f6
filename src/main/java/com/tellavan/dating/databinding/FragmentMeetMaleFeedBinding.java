/*
 * Exposes the views of fragment_meet_male_feed as final fields, along with four bindable
 * variables. It has the same view set and the same inflate and bind factories as
 * FragmentMeetFemaleFeedBinding, but the click target is a MaleDatesFragment held in
 * mMaleDatesFragment. As the class is abstract, a subclass fills the fields through the
 * constructor and supplies the setters, and the getters only read what those setters stored.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;
import com.tellavan.dating.ui.view.customrecyclers.SwipeRecyclerView;

/**
 * Holds no binding logic of its own, so view updates depend on a subclass implementing the four
 * abstract setters.
 */
public abstract class FragmentMeetMaleFeedBinding extends ShortNameViewDataBinding {
    @NonNull
    public final RippleBackground avatar;
    @NonNull
    public final ImageButton callButton;
    @NonNull
    public final ImageButton chatButton;
    @NonNull
    public final ImageButton dislikeButton;
    @NonNull
    public final FrameLayout flChat;
    @NonNull
    public final FrameLayout flDislike;
    @NonNull
    public final FrameLayout flLike;
    @NonNull
    public final FrameLayout flVideoCall;
    @NonNull
    public final ImageButton likeButton;
    @NonNull
    public final LinearLayout llEnableNotifications;
    @NonNull
    public final LinearLayout llInfoPlaceHolder;
    @NonNull
    public final AppCompatImageView psIvAvatar;
    @NonNull
    public final SwipeRecyclerView rvMeetings;
    @NonNull
    public final AppCompatImageView stubAvatar;
    @NonNull
    public final SwitchCompat swNotifications;
    /**
     * FirstLaunchTutorialBinding is itself a binding, not a view, so its variables are set on it.
     */
    @NonNull
    public final FirstLaunchTutorialBinding tutorial;
    @NonNull
    public final TextView tvUserHint;
    @Bindable
    protected User mDeviceUser;
    @Bindable
    protected boolean mIsNotificationsEnabled;
    @Bindable
    protected boolean mShowTutorial;
    /**
     * getMaleDatesFragment reads this field, and it stays null until a subclass setter stores a
     * fragment.
     */
    @Bindable
    protected MaleDatesFragment mMaleDatesFragment;

    /**
     * A subclass must pass the views in exactly this order. Several share a type (four
     * ImageButtons, four FrameLayouts), so a swapped pair would still compile and bind the wrong
     * views.
     */
    protected FragmentMeetMaleFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleBackground avatar, ImageButton callButton, ImageButton chatButton, ImageButton dislikeButton,
            FrameLayout flChat, FrameLayout flDislike, FrameLayout flLike, FrameLayout flVideoCall,
            ImageButton likeButton, LinearLayout llEnableNotifications, LinearLayout llInfoPlaceHolder,
            AppCompatImageView psIvAvatar, SwipeRecyclerView rvMeetings, AppCompatImageView stubAvatar,
            SwitchCompat swNotifications, FirstLaunchTutorialBinding tutorial, TextView tvUserHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.dislikeButton = dislikeButton;
        this.flChat = flChat;
        this.flDislike = flDislike;
        this.flLike = flLike;
        this.flVideoCall = flVideoCall;
        this.likeButton = likeButton;
        this.llEnableNotifications = llEnableNotifications;
        this.llInfoPlaceHolder = llInfoPlaceHolder;
        this.psIvAvatar = psIvAvatar;
        this.rvMeetings = rvMeetings;
        this.stubAvatar = stubAvatar;
        this.swNotifications = swNotifications;
        this.tutorial = tutorial;
        this.tvUserHint = tvUserHint;
    }

    public abstract void setDeviceUser(@Nullable User deviceUser);

    @Nullable
    public User getDeviceUser() {
        return mDeviceUser;
    }

    public abstract void setIsNotificationsEnabled(boolean isNotificationsEnabled);

    public boolean getIsNotificationsEnabled() {
        return mIsNotificationsEnabled;
    }

    public abstract void setShowTutorial(boolean showTutorial);

    public boolean getShowTutorial() {
        return mShowTutorial;
    }

    /**
     * Abstract, so a value reaches mMaleDatesFragment only through a subclass.
     */
    public abstract void setMaleDatesFragment(@Nullable MaleDatesFragment maleDatesFragment);

    @Nullable
    public MaleDatesFragment getMaleDatesFragment() {
        return mMaleDatesFragment;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
     * takes a component.
     */
    @NonNull
    public static FragmentMeetMaleFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetMaleFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the male layout, and the generic argument types the returned
        // binding.
        return ViewDataBinding.<FragmentMeetMaleFeedBinding>inflateInternal(inflater, R.layout.fragment_meet_male_feed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place the root view, and the
     * root's layout attributes have no parent to resolve against.
     */
    @NonNull
    public static FragmentMeetMaleFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetMaleFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeetMaleFeedBinding>inflateInternal(inflater, R.layout.fragment_meet_male_feed, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_meet_male_feed without inflating again.
     */
    @NonNull
    public static FragmentMeetMaleFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetMaleFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind result is cast to this type, which depends on the view having come
        // from fragment_meet_male_feed.
        return (FragmentMeetMaleFeedBinding)bind(component, view, R.layout.fragment_meet_male_feed);
    }
}
