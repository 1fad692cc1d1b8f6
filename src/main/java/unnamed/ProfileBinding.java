/*
 * Binds the profile screen's views to eight variables through one bit mask. Each setter stores its
 * value, sets its bit in mDirtyFlags under the lock and calls k(). b() snapshots and clears the
 * mask, then derives visibilities, texts and the stub photo from the variables. It writes only the
 * views whose masks meet the set bits, and ends with the three included bindings. Clicks on eight
 * views come back through onClick by position and go to the view model or fragment. f() reports
 * pending bits here or in any included binding, and onFieldChange turns observed profile and
 * toolbar changes into bits.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ProfileViewModel;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import com.tellavan.dating.databinding.TabooToolbarBinding;

/**
 * The numbers 1 to 8 passed to the PositionClickListener instances are the same cases that onClick
 * switches on, so a new clickable view needs both a new position here and a new case there.
 */
public final class ProfileBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bound variables, written by the setters below, which n() dispatches to; b() copies them into
     * locals once per pass, so a value changed mid-pass is picked up on the next pass through the
     * bit its setter sets.
     */
    public ActionBarViewModel mUserInfo;
    public ProfileViewModel mViewModel;
    public ProfileFragment mFragment;
    public PlaybackInfo mProfile;
    public boolean mIsMale;
    public boolean mIsOnline;
    public boolean mIsBlocked;
    public boolean mVerified;
    public final TextView closeText;
    public final ImageButton videoCallButton;
    public final ImageButton chatButton;
    public final ScrollingPagerIndicator pagerIndicator;
    public final ImageButton dislikeButton;
    public final FrameLayout onlineLayout;
    public final FrameLayout verifiedLayout;
    public final TabooToolbarBinding toolbarBinding;
    public final ImageButton likeButton;
    public final LinearLayout distanceContainer;
    public final TextView meetText;
    public final TextView bottomDistanceText;
    public final TextView distanceTopText;
    public final TextView descriptionText;
    public final ViewPager photoPager;
    /**
     * Pending-change mask, guarded by synchronized(this). Variable bits: 0x1 profile (also set by
     * onChangeProfile), 0x2 toolbar change, 0x4 isMale, 0x8 verified, 0x10 isOnline, 0x20
     * isBlocked, 0x40 userInfo, 0x80 fragment, 0x100 viewModel; 0x200 is set by the constructor.
     * Bits above 0x200 are set only inside b(), on its local copy, to record which branch a
     * derived value took.
     */
    public long mDirtyFlags;
    /**
     * Views without ids of their own, each taken from the bindings slot given by the number in its
     * name.
     */
    public final FrameLayout mboundView0;
    public final View mboundView10;
    public final TextView mboundView11;
    public final View mboundView12;
    public final TextView mboundView15;
    public final Space mboundView19;
    public final AppCompatImageView mboundView2;
    public final ConstraintLayout actionsLayout;
    public final LayStubProfileMaleTextBinding npStubMale;
    public final LayStubProfileFemaleTextBinding npStubFemale;
    public final View mboundView4;
    public final Space mboundView5;
    public final LinearLayout mboundView6;
    public final TextView nameText;
    public final AppCompatImageView mboundView8;
    public final AppCompatImageView mboundView9;

    /**
     * Click listeners, one per clickable view, created once in the constructor and attached in b()
     * on the pass that carries bit 0x200.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback8;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback5;

    static {
        // 38 slots, the same count passed to ShortNameViewDataBinding.i in the constructor. Slots 0 to 27 are tagged
        // views, 28 to 30 the included layouts, and 31 to 37 the id-looked-up views below.
        INCLUDES = new IncludedLayouts(38);
        INCLUDES.k(1,
                new String[]{"taboo_toolbar"},
                new int[]{28},
                new int[]{R.layout.taboo_toolbar});

        INCLUDES.k(3,
                new String[]{"lay_stub_profile_male_text", "lay_stub_profile_female_text"},
                new int[]{29, 30},
                new int[]{R.layout.lay_stub_profile_male_text,
                        R.layout.lay_stub_profile_female_text});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sliding_layout, 31);

        VIEW_IDS.put(R.id.vpPager, 32);

        VIEW_IDS.put(R.id.slide, 33);

        VIEW_IDS.put(R.id.ciIndicator, 34);

        VIEW_IDS.put(R.id.scrollView, 35);

        VIEW_IDS.put(R.id.flChat, 36);

        VIEW_IDS.put(R.id.flVideoCall, 37);
    }

    public ProfileBinding(View root) {
        this(root, ShortNameViewDataBinding.i(root, 38, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(View root, Object[] bindings) {
        super(2, root, null);
        closeText = (TextView) bindings[20];
        videoCallButton = (ImageButton) bindings[25];
        chatButton = (ImageButton) bindings[24];
        pagerIndicator = (ScrollingPagerIndicator) bindings[34];
        dislikeButton = (ImageButton) bindings[23];
        FrameLayout chatFrame = (FrameLayout) bindings[36];
        onlineLayout = (FrameLayout) bindings[22];
        verifiedLayout = (FrameLayout) bindings[26];
        FrameLayout videoCallFrame = (FrameLayout) bindings[37];
        toolbarBinding = (TabooToolbarBinding) bindings[28];
        likeButton = (ImageButton) bindings[27];
        distanceContainer = (LinearLayout) bindings[14];
        ScrollView scrollView = (ScrollView) bindings[35];
        FrameLayout slide = (FrameLayout) bindings[33];
        SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) bindings[31];
        meetText = (TextView) bindings[16];
        bottomDistanceText = (TextView) bindings[18];
        distanceTopText = (TextView) bindings[13];
        descriptionText = (TextView) bindings[17];
        photoPager = (ViewPager) bindings[32];
        // Overwritten with 0x200 under the lock below, before k() is called.
        mDirtyFlags = -1L;
        closeText.setTag(null);
        videoCallButton.setTag(null);
        chatButton.setTag(null);
        dislikeButton.setTag(null);
        onlineLayout.setTag(null);
        verifiedLayout.setTag(null);
        if (toolbarBinding != null) {
            toolbarBinding.g0 = this;
        }
        likeButton.setTag(null);
        distanceContainer.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        mboundView10 = (View) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (View) bindings[12];
        mboundView12.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView19 = (Space) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        actionsLayout = (ConstraintLayout) bindings[21];
        actionsLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        npStubMale = (LayStubProfileMaleTextBinding) bindings[29];
        if (npStubMale != null) {
            npStubMale.g0 = this;
        }
        npStubFemale = (LayStubProfileFemaleTextBinding) bindings[30];
        if (npStubFemale != null) {
            npStubFemale.g0 = this;
        }
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (Space) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        nameText = (TextView) bindings[7];
        nameText.setTag(null);
        mboundView8 = (AppCompatImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatImageView) bindings[9];
        mboundView9.setTag(null);
        meetText.setTag(null);
        bottomDistanceText.setTag(null);
        distanceTopText.setTag(null);
        descriptionText.setTag(null);
        m(root);
        // Positions map to views as attached in b(): 1 mboundView9, 2 distanceTopText, 3
        // bottomDistanceText, 4 closeText, 5 dislikeButton, 6 chatButton, 7 videoCallButton, 8
        // likeButton.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        // 0x200 is part of every view-writing mask in b(), so the first pass computes and writes
        // every view, attaches all eight listeners and binds the toolbar; no setter here sets it,
        // so the listeners are attached on that pass alone.
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        toolbarBinding.p();
        npStubMale.p();
        npStubFemale.p();
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of having it wiped after its value was already read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isMale = mIsMale;
        PlaybackInfo profile = mProfile;
        boolean verified = mVerified;
        boolean isOnline = mIsOnline;
        boolean isBlocked = mIsBlocked;
        ActionBarViewModel userInfo = mUserInfo;
        ProfileViewModel viewModel = mViewModel;
        CharSequence userHeight = null;
        boolean actionsDefault = false;
        Drawable stubPhoto;
        boolean profileAvailable;
        boolean notMale;
        boolean profileUnavailable;
        // Gender and profile block, entered when the profile (0x1), isMale (0x4), isOnline (0x10)
        // or the initial bit changed. Besides stubPhoto, notMale and the profile flags, it sets
        // marker bits that later steps test.
        if ((dirtyFlags & 0x215L) != 0L) {
            if ((dirtyFlags & 0x205L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Stub photo chosen by gender, only when isMale or the initial bit changed; otherwise
            // it stays null, and the photo write below uses the same test, so that null is never
            // applied.
            if ((dirtyFlags & 0x204L) != 0L) {
                View photoView = mboundView2;
                if (isMale) {
                    stubPhoto = DrawableLoader.getDrawable(photoView.getContext(), R.drawable.stub_man_photo);
                } else {
                    stubPhoto = DrawableLoader.getDrawable(photoView.getContext(), R.drawable.stub_woman_photo);
                }
            } else {
                stubPhoto = null;
            }
            notMale = !isMale;
            if ((dirtyFlags & 0x215L) != 0L) {
                if (!isMale) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null profile, or a value that is not Boolean.TRUE (false or null), counts as
            // unavailable; e.g. value TRUE gives profileAvailable true and profileUnavailable
            // false.
            if (profile != null) {
                profileAvailable = Boolean.TRUE.equals(profile.value);
            } else {
                profileAvailable = false;
            }
            if ((dirtyFlags & 0x215L) != 0L) {
                // Markers: 0x8000 when available, else 0x4000; the next step sets 0x2000 when
                // unavailable, else 0x1000. So one of 0x8000 and 0x2000 is present whenever this
                // block runs, which makes the 0xa000 test in the maleOrOnline step pass.
                dirtyFlags |= profileAvailable ? 32768L : 16384L;
            }
            profileUnavailable = !profileAvailable;
            if ((dirtyFlags & 0x215L) != 0L) {
                dirtyFlags |= !profileAvailable ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                dirtyFlags |= !profileAvailable ? 34359738368L : 17179869184L;
            }
        } else {
            stubPhoto = null;
            notMale = false;
            profileAvailable = false;
            profileUnavailable = false;
        }
        // 8 is View.GONE; it is used for the female stub below.
        int goneVisibility = 8;
        boolean offline;
        int closeVisibility;
        // Online block for the profile, isOnline or the initial bit. When skipped, offline
        // defaults to false and may be recomputed further down if a marker needs it.
        if ((dirtyFlags & 0x211L) != 0L) {
            if ((dirtyFlags & 0x210L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            offline = !isOnline;
            if ((dirtyFlags & 0x211L) != 0L) {
                if (!isOnline) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // closeText is GONE while online and VISIBLE while offline; when only the profile bit
            // led here, the value is computed but not written, since the write tests 0x210.
            closeVisibility = (dirtyFlags & 0x210L) != 0L ? isOnline ? View.GONE : View.VISIBLE : View.VISIBLE;
        } else {
            closeVisibility = 0;
            offline = false;
        }
        // The blocked state feeds the online layout (0x220) and, together with verified, the
        // verified layout (0x228).
        long blockedFlags = dirtyFlags & 0x228L;
        boolean notBlocked;
        if (blockedFlags != 0L) {
            notBlocked = !isBlocked;
            if (blockedFlags != 0L) {
                dirtyFlags |= !isBlocked ? 549755813888L : 274877906944L;
            }
        } else {
            notBlocked = false;
        }
        long viewModelFlags = dirtyFlags & 0x314L;
        boolean isShowPhotoNote;
        CharSequence userTitle;
        CharSequence userDistanceText;
        boolean isVerificationShown;
        boolean isWomanDescEmpty;
        boolean isOpenVerificationShown;
        boolean isVisibleDist;
        String userMeetDescription;
        String womanDescription;
        boolean isShowTopDistanceVisible;
        boolean isShowBottomDistanceVisible;
        if (viewModelFlags != 0L) {
            // The view model's getters are called only when the view model itself or the initial
            // bit changed, and only for a non-null model; a null model leaves every text null and
            // every flag false.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                isShowPhotoNote = viewModel.isShowPhotoNote();
                userHeight = viewModel.getUserHeight();
                userTitle = viewModel.getUserTitle();
                isVisibleDist = viewModel.isVisibleDist();
                isOpenVerificationShown = viewModel.isOpenVerificationShown();
                womanDescription = viewModel.womanDescription();
                isVerificationShown = viewModel.isVerificationShown();
                userMeetDescription = viewModel.userMeetDescription();
                userDistanceText = viewModel.getUserDistanceText();
                isShowBottomDistanceVisible = viewModel.isShowBottomDistanceVisible();
                isShowTopDistanceVisible = viewModel.isShowTopDistanceVisible();
            } else {
                userTitle = null;
                womanDescription = null;
                userMeetDescription = null;
                userDistanceText = null;
                isShowPhotoNote = false;
                isVisibleDist = false;
                isOpenVerificationShown = false;
                isVerificationShown = false;
                isShowBottomDistanceVisible = false;
                isShowTopDistanceVisible = false;
            }
            // isWomanDescEmpty is read on any 0x314 change, including isMale or isOnline alone,
            // because the female stub depends on it together with those flags.
            if (viewModel != null) {
                isWomanDescEmpty = viewModel.isWomanDescEmpty();
            } else {
                isWomanDescEmpty = false;
            }
            if (viewModelFlags != 0L) {
                // 0x200000000 marks an empty description; the recompute step below uses it to
                // derive notMale when the gender block was skipped.
                if (isWomanDescEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            userMeetDescription = null;
            womanDescription = null;
            userHeight = null;
            userDistanceText = null;
            isShowTopDistanceVisible = false;
            isVerificationShown = false;
            isVisibleDist = false;
            isOpenVerificationShown = false;
            isShowBottomDistanceVisible = false;
            isWomanDescEmpty = false;
            userTitle = null;
            isShowPhotoNote = false;
        }
        // Recompute step: when a marker shows a derived value is needed but its block did not run,
        // the value is derived again here. E.g. only the view model changed (0x100), the
        // description is empty and the user is not male: the gender block was skipped, so notMale
        // was false, but marker 0x200000000 routes here and notMale becomes true.
        if ((dirtyFlags & 0xa0000a000L) != 0L) {
            if ((dirtyFlags & 0x205L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                if (isMale) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                notMale = !isMale;
                if ((dirtyFlags & 0x215L) != 0L) {
                    if (!isMale) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // femaleDescEmpty is true only for a non-male user with an empty description; its marker
        // 0x2000000000 later forces offline to be recomputed.
        long descEmptyFlags = dirtyFlags & 0x314L;
        boolean femaleDescEmpty;
        if (descEmptyFlags != 0L) {
            if (isWomanDescEmpty) {
                femaleDescEmpty = notMale;
            } else {
                femaleDescEmpty = false;
            }
            if (descEmptyFlags != 0L) {
                dirtyFlags |= femaleDescEmpty ? 137438953472L : 68719476736L;
            }
        } else {
            femaleDescEmpty = false;
        }
        // maleWithoutProfile means male with the profile unavailable. It shows mboundView12 and
        // sets the male stub to VISIBLE; any other case gives GONE (8).
        long maleFlags = dirtyFlags & 0x205L;
        int maleStubVisibility;
        boolean maleWithoutProfile;
        if (maleFlags != 0L) {
            if (profileUnavailable) {
                maleWithoutProfile = isMale;
            } else {
                maleWithoutProfile = false;
            }
            if (maleFlags != 0L) {
                dirtyFlags |= maleWithoutProfile ? 536870912L : 268435456L;
            }
            maleStubVisibility = maleWithoutProfile ? View.VISIBLE : View.GONE;
        } else {
            maleStubVisibility = 0;
            maleWithoutProfile = false;
        }
        boolean maleOrOnline = true;
        boolean verifiedLayoutVisible;
        if ((dirtyFlags & 0x228L) != 0L) {
            // When not blocked, the verified layout flag is true regardless of verified; when
            // blocked, it follows verified, e.g. blocked and not verified gives false.
            verifiedLayoutVisible = notBlocked ? true : verified;
        } else {
            verifiedLayoutVisible = false;
        }
        // meetText is visible only for a male user whose profile is available.
        boolean meetTextVisible = (dirtyFlags & 0x205L) != 0L ? isMale ? profileAvailable : false : false;
        // Second recompute step, for offline: entered when the online block may have been skipped
        // but a value needs offline, through marker 0x800 (not male) or 0x2000000000 (female with
        // empty description). E.g. only isMale changed to false: 0x800 routes here and offline
        // becomes !mIsOnline.
        if ((dirtyFlags & 0x2000100800L) != 0L) {
            if ((dirtyFlags & 0x210L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2000000800L) != 0L) {
                offline = !isOnline;
                if ((dirtyFlags & 0x211L) != 0L) {
                    if (!isOnline) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // femaleOffline means not male and offline; it feeds the description visibility.
        long femaleFlags = dirtyFlags & 0x215L;
        boolean femaleOffline;
        if (femaleFlags != 0L) {
            if (notMale) {
                femaleOffline = offline;
            } else {
                femaleOffline = false;
            }
            if (femaleFlags != 0L) {
                dirtyFlags |= femaleOffline ? 33554432L : 16777216L;
            }
        } else {
            femaleOffline = false;
        }
        // maleOrOnline is true for a male user and equals isOnline otherwise; the false default is
        // never written, because the height step needs 0x215, and that always brings 0x8000 or
        // 0x2000 with it.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (!isMale) {
                maleOrOnline = isOnline;
            }
        } else {
            maleOrOnline = false;
        }
        // The female stub is visible (0) only when the user is not male, has an empty description
        // and is offline; otherwise it gets 8.
        long femaleStubFlags = dirtyFlags & 0x314L;
        int femaleStubVisibility;
        if (femaleStubFlags != 0L) {
            boolean showFemaleStub;
            if (femaleDescEmpty) {
                showFemaleStub = offline;
            } else {
                showFemaleStub = false;
            }
            if (femaleStubFlags != 0L) {
                dirtyFlags |= showFemaleStub ? 8388608L : 4194304L;
            }
            femaleStubVisibility = showFemaleStub ? 0 : goneVisibility;
        } else {
            femaleStubVisibility = 0;
        }
        // With the profile available, mboundView11 is shown when maleOrOnline; without it, the
        // placeholder mboundView10 is shown under the same condition. E.g. an offline female with
        // a profile gets neither.
        long heightFlags = dirtyFlags & 0x215L;
        boolean heightPlaceholderVisible;
        boolean heightVisible;
        if (heightFlags != 0L) {
            heightPlaceholderVisible = profileUnavailable ? maleOrOnline : false;
            heightVisible = !profileAvailable ? false : maleOrOnline;
        } else {
            heightPlaceholderVisible = false;
            heightVisible = false;
        }
        // The description is visible for an offline non-male user with an available profile.
        boolean descriptionVisible = heightFlags != 0L ? femaleOffline ? profileAvailable : false : false;
        long actionsFlags = dirtyFlags & 0x211L;
        // Parsed as (actionsFlags != 0 && offline) ? profileAvailable : false, so the action
        // buttons show only while offline with an available profile; an online user hides them.
        boolean actionsVisible = actionsFlags != 0L && offline ? profileAvailable : actionsDefault;

        // Listeners are attached only on the pass carrying the initial bit; later passes leave
        // them in place.
        if ((dirtyFlags & 0x200L) != 0L) {


            this.closeText.setOnClickListener(this.mCallback4);


            this.videoCallButton.setOnClickListener(this.mCallback7);


            this.chatButton.setOnClickListener(this.mCallback6);


            this.dislikeButton.setOnClickListener(this.mCallback5);


            this.likeButton.setOnClickListener(this.mCallback8);


            this.mboundView9.setOnClickListener(this.mCallback1);


            this.bottomDistanceText.setOnClickListener(this.mCallback3);


            this.distanceTopText.setOnClickListener(this.mCallback2);
        }

        // Written on online or initial changes; the online flag also goes to applyActionBarMargin
        // for the root view.
        if ((dirtyFlags & 0x210L) != 0L) {


            this.closeText.setVisibility(closeVisibility);

            ViewBindings.applyActionBarMargin(this.mboundView0, isOnline);
        }
        if ((dirtyFlags & 0x220L) != 0L) {


            ViewBindings.setVisibleOrGone(this.onlineLayout, notBlocked);
        }
        if ((dirtyFlags & 0x228L) != 0L) {


            ViewBindings.setVisibleOrGone(this.verifiedLayout, verifiedLayoutVisible);
        }
        if ((dirtyFlags & 0x240L) != 0L) {


            this.toolbarBinding.setViewModel(userInfo != null ? userInfo.asToolbarHandler() : null);
        }
        // Texts and view-model-driven visibilities, written when the view model or the initial bit
        // changed; mboundView11 gets its text here and its visibility in the height step below.
        if ((dirtyFlags & 0x300L) != 0L) {


            ViewBindings.setVisibleOrGone(this.distanceContainer, isVisibleDist);


            TextViewUtils.setTextIfChanged(this.mboundView11, userHeight);


            TextViewUtils.setTextIfChanged(this.mboundView15, userDistanceText);


            ViewBindings.setVisibleOrGone(this.mboundView19, isShowPhotoNote);


            TextViewUtils.setTextIfChanged(this.nameText, userTitle);


            ViewBindings.setVisibleOrGone(this.mboundView8, isVerificationShown);


            ViewBindings.setVisibleOrGone(this.mboundView9, isOpenVerificationShown);


            TextViewUtils.setTextIfChanged(this.meetText, userMeetDescription);


            ViewBindings.setVisibleOrGone(this.bottomDistanceText, isShowBottomDistanceVisible);


            ViewBindings.setVisibleOrGone(this.distanceTopText, isShowTopDistanceVisible);


            TextViewUtils.setTextIfChanged(this.descriptionText, womanDescription);
        }
        // Uses the same 0x215 mask as the values it writes, so values left at their defaults never
        // reach these views.
        if (heightFlags != 0L) {


            ViewBindings.setVisibleOrGone(this.mboundView10, heightPlaceholderVisible);


            ViewBindings.setVisibleOrGone(this.mboundView11, heightVisible);


            ViewBindings.setVisibleOrGone(this.descriptionText, descriptionVisible);
        }
        if ((dirtyFlags & 0x205L) != 0L) {


            ViewBindings.setVisibleOrGone(this.mboundView12, maleWithoutProfile);


            this.npStubMale.b0.setVisibility(maleStubVisibility);


            ViewBindings.setVisibleOrGone(this.meetText, meetTextVisible);
        }
        // Uses the same 0x204 test under which stubPhoto was chosen, so the null default is never
        // written.
        if ((dirtyFlags & 0x204L) != 0L) {


            this.mboundView2.setImageDrawable(stubPhoto);
        }
        if (actionsFlags != 0L) {


            ViewBindings.setVisibleOrGone(this.actionsLayout, actionsVisible);
        }
        if ((dirtyFlags & 0x314L) != 0L) {


            this.npStubFemale.b0.setVisibility(femaleStubVisibility);
        }
        // Driven by profile availability alone: mboundView4 and mboundView5 show when it is
        // unavailable, and mboundView6 when it is available.
        if ((dirtyFlags & 0x201L) != 0L) {


            ViewBindings.setVisibleOrGone(this.mboundView4, profileUnavailable);


            ViewBindings.setVisibleOrGone(this.mboundView5, profileUnavailable);


            ViewBindings.setVisibleOrGone(this.mboundView6, profileAvailable);
        }
        // The included bindings are handled at the end of every pass, whatever bits were set.
        this.toolbarBinding.c();
        this.npStubMale.c();
        this.npStubFemale.c();
    }

    @Override
    public final void onClick(View view, int viewType) {

        // Positions come from the PositionClickListener instances; every case reads the field into
        // a local and does nothing when it is null.
        switch (viewType) {
            case 1: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openVerificationActivity();

                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDistanceClicked(view);

                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDistanceClicked(view);

                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProfileFragment fragment = mFragment;

                if (fragment != null) {
                    fragment.reportUser();

                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                // false makes this the dislike vote; position 8 passes true for a like.
                boolean viewModelIsLiked = false;
                if (viewModel != null) {
                    viewModel.onVote(viewModelIsLiked, view);

                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChat();

                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onVideoCall();

                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ProfileViewModel viewModel = mViewModel;

                boolean viewModelIsLiked = true;
                if (viewModel != null) {
                    viewModel.onVote(viewModelIsLiked, view);

                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean f() {
        // Own bits are checked under the lock, then each included binding in turn; any pending
        // change returns true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.f()) {
            return true;
        }
        if (npStubMale.f()) {
            return true;
        }
        if (npStubFemale.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the index setProfile passes along with the profile, and 1 is the
        // toolbar; only fieldId 0 marks a bit, and any other field or id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeProfile((PlaybackInfo) object, fieldId);
            case 1:
                return onChangeToolbarBinding((TabooToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, the same bit setProfile sets, so an observed change rewrites the same
     * profile-dependent views as a new profile does.
     */
    private boolean onChangeProfile(PlaybackInfo Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2; no view-writing mask in b() includes it, so the only effect is the pending state
     * that f() reports.
     */
    private boolean onChangeToolbarBinding(TabooToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify with
     * its variable id (the same id n() dispatches on), then call k(). Bit 0x4 reaches the gender,
     * male, photo and female-stub writes.
     */
    public final void setIsMale(boolean IsMale) {
        this.mIsMale = IsMale;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.k();
    }

    /**
     * Also passes the profile to o() with index 0 before storing it; 0 is the localFieldId that
     * onFieldChange routes to onChangeProfile.
     */
    public final void setProfile(PlaybackInfo Profile) {
        o(0, Profile);
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.k();
    }

    /**
     * Bit 0x8 appears only in the 0x228 mask, so only the verified layout is rewritten.
     */
    public final void setVerified(boolean Verified) {
        this.mVerified = Verified;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.k();
    }

    /**
     * Bit 0x80 is in no view-writing mask; the fragment is read only when closeText is clicked.
     */
    public final void setFragment(ProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.k();
    }

    /**
     * Bit 0x10 reaches the close text, root margin, actions, height, description and female stub.
     */
    public final void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.k();
    }

    /**
     * Bit 0x20 reaches the online layout (0x220) and the verified layout (0x228).
     */
    public final void setIsBlocked(boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.k();
    }

    /**
     * Bit 0x40 drives only the toolbar write; a null userInfo gives the toolbar a null view model.
     */
    public final void setUserInfo(ActionBarViewModel userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(276);
        super.k();
    }

    /**
     * Bit 0x100 reaches the texts and visibilities taken from the view model, and the female stub.
     */
    public final void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(305);
        super.k();
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        // Unknown ids return false. The Boolean casts unbox, so a null value for ids 130, 127, 136
        // or 140 throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 130:
                setIsMale((Boolean) variable);
                return true;
            case 128:
                setProfile((PlaybackInfo) variable);
                return true;
            case 127:
                setVerified((Boolean) variable);
                return true;
            case 136:
                setIsOnline((Boolean) variable);
                return true;
            case 140:
                setIsBlocked((Boolean) variable);
                return true;
            case 276:
                setUserInfo((ActionBarViewModel) variable);
                return true;
            case 7:
                setFragment((ProfileFragment) variable);
                return true;
            case 305:
                setViewModel((ProfileViewModel) variable);
                return true;
        }
        return false;
    }

}
