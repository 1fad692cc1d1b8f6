/*
 * Shows one user's profile, either the signed-in user's or another user's, with a photo pager, a
 * toolbar model and a ProfileViewModel, and keeps it current. onCreate works out from the
 * arguments which user is shown: a meeting, a passed user, an id, or nothing for the signed-in
 * user. onViewCreated then builds the helpers and the binding, and either renders a known user
 * through showUser or fires refreshTimer. updateProfile pushes the user's data into the view model
 * and the pager. The binding, user and currentUser fields are shared by all these steps, and
 * binding is null after onDestroyView, so most methods check it first. EventBus events swap in new
 * data when the signed-in profile changes, and call dispatchBackPressed when a String event
 * carries the shown user's id.
 */
package com.tellavan.dating.ui.fragment.profile;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.ProfileViewModel;
import com.tellavan.dating.model.viewmodel.UserProfileToolbarViewModel;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BillingManager;
import unnamed.BindingInflater;
import unnamed.ChatListenerFactory;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.ClickHandler;
import unnamed.AppMessageLogger;
import unnamed.FlagHolder;
import unnamed.PlaybackInfo;
import unnamed.PhotoPagerListener;
import unnamed.LibraryBuilder;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PhotoView;
import unnamed.PhotosPagerAdapter;
import unnamed.Prefs;
import unnamed.ProfileActionListener;
import unnamed.ProfileBinding;
import unnamed.ProfileListener;
import unnamed.ProfileThread;
import unnamed.RefreshTimer;
import unnamed.ReportAbuseCallback;
import com.google.android.material.snackbar.Snackbar;
import com.tellavan.dating.util.ResourceManager;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.BillingUtils;
import unnamed.UiUtils;
import unnamed.UniversalDispatcher;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;

public class ProfileFragment extends ProfileBaseFragment implements ProfileListener, PhotoView {
    /**
     * Profile being shown. It stays null when only an id was passed, and onNewUser replaces it
     * when the shown profile is the signed-in one.
     */
    public User user;
    /**
     * Signed-in user from AppCache. It is re-read in onResume, and lazily in onViewCreated and
     * isMyProfile, because the cache may still be empty when onCreate runs.
     */
    public User currentUser;
    /**
     * Meeting passed under CURRENT_MEETING. When it is present, its user is the one shown, and it
     * is handed on to every ProfileViewModel.
     */
    public Meeting meeting;
    public RefreshTimer refreshTimer;
    public ProfileBinding binding;
    public ResourceManager sizeHelper;
    public TextFormatHelper distanceCalculator;
    public PhotosPagerAdapter pagerAdapter;
    /**
     * True when the shown user is a man, and also when the user is unknown at onCreate; it is
     * written to the binding once, in onViewCreated.
     */
    public boolean isMale;
    /**
     * Id compared with the signed-in user's id to tell whether this is my own profile. It is set
     * to "-1" when neither an id nor a cached user exists, so it is non-null on that path.
     */
    public String userId;
    public UserProfileToolbarViewModel toolbarViewModel;
    public Handler handler;
    /**
     * Photo index the pager opens at, read from CURRENT_POSITION. Only a value above 0 overrides
     * the pager's own position.
     */
    public int currentPosition;
    public Contact contact;
    /**
     * Launcher for a multiple-permissions request whose result goes to UniversalDispatcher with
     * code 4. It is cleared together with the binding.
     */
    public ActivityResultLauncher photoLauncher;

    /**
     * Builds the fragment for the signed-in user. A null CURRENT_USER_ID with no meeting and no
     * user sends onCreate into the "its me" branch.
     */
    public static ProfileFragment newInstance() {

        ProfileFragment fragment = new ProfileFragment();
        Bundle b = new Bundle();
        b.putString("CURRENT_USER_ID", null);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, user, userId and meeting all stay null.
        if (getArguments() != null) {
            currentUser = AppCache.instance.getCurrentUser();
            currentPosition = getArguments().getInt("CURRENT_POSITION", 0);
            meeting = getArguments().getParcelable("CURRENT_MEETING");
            User userParcelable = getArguments().getParcelable("CURRENT_USER");
            // Precedence: a meeting wins over a passed user, and an explicit id is read only when
            // neither is given.
            if (meeting == null && userParcelable == null) {
                userId = getArguments().getString("CURRENT_USER_ID");
                if (userId == null) {
                    //its me
                    user = currentUser;
                    if (user != null) {
                        userId = currentUser.getId();
                    } else {
                        userId = "-1";
                    }
                    isMale = user == null || user.isMan();
                } else {
                    //its some another user
                    isMale = getArguments().getBoolean("CURRENT_USER_IS_MALE");
                }
            } else {
                if (meeting != null) {
                    //its one of my likes
                    user = meeting.getUser();
                    userId = user.getId();
                    isMale = user == null || user.isMan();
                } else {
                    //its one in search
                    user = userParcelable;
                    userId = user.getId();
                    isMale = user == null || user.isMan();
                }
            }
            // For my own profile, starts a ProfileThread bound to a new Handler created on the
            // calling thread.
            if (currentUser != null && userId.equals(currentUser.getId())) {
                Handler handler = new Handler();
                ProfileThread profileThread = new ProfileThread(handler);
                profileThread.start();
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // The inflated view is cast to ProfileBinding, and b0 is its root view.
        binding = (ProfileBinding) BindingInflater.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.b0;
    }

    @Override
    public final void onDestroy() {
        // Unregisters here, pairing with the registration at the end of onViewCreated. Events can
        // therefore still arrive after the view is gone, which is why onNewUser checks binding
        // first.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A null binding marks the view as gone; showUser, updateProfile, reportUser and onNewUser
        // return early when they see it.
        binding = null;
        photoLauncher = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        currentUser = AppCache.instance.getCurrentUser();
        // Relies on onViewCreated, which runs before each resume of a new view, having created
        // refreshTimer. The timer calls back into this fragment through ProfileActionListener.
        refreshTimer.trigger();
    }

    @Override
    public final void onViewCreated(View view,
                        Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();

        // Registered in onViewCreated, before the fragment reaches STARTED, as the Activity Result
        // API requires.
        photoLauncher = registerForActivityResult(contract, new UniversalDispatcher(4, this));

        handler = new Handler();
        sizeHelper = new ResourceManager(requireContext());
        distanceCalculator = new TextFormatHelper(sizeHelper);
        binding.setFragment(this);
        binding.setIsMale(isMale);

        // If currentUser was still null from onCreate, the cache is read once more here; if it is
        // still null, the flag is left unset.
        if (currentUser != null) {
            binding.setIsOnline(Objects.equals(this.userId, currentUser.getId()));
        } else {
            currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                binding.setIsOnline(Objects.equals(this.userId, currentUser.getId()));
            }
        }

        // Own-profile extras: two analytics events, the about-test screen while the
        // "is_about_test_shown" pref is false, and the verification screen for an unverified user
        // who has not seen it yet.
        if (currentUser != null && userId.equals(currentUser.getId())) {
            Analytics.logEvent(requireContext(), AppEvent.MYPROFILE_SHOW);
            Analytics.logEvent(requireContext(), AppEvent.MYPROFILE_SHOW_W);
            final AppCache appCache = AppCache.instance;
            final boolean shown;
            // The pref is read while holding the AppCache monitor, so the read doesn't interleave
            // with other code synchronized on the same instance.
            synchronized (appCache) {
                shown = Prefs.getBoolean("is_about_test_shown", false);
            }
            if (!shown) {
                Context context = BaseApplication.instance.getApplicationContext();
                startActivity(new Intent(context, AboutTestActivity.class));
            }
            if (!currentUser.isVerified() && !appCache.isVerificationShown()) {
                startActivity(VerificationBeginActivity.createIntent());
            }
        }

        // Toolbar model starts with the shown user's favourite state, or false when the user is
        // not known yet.
        toolbarViewModel = new UserProfileToolbarViewModel(user != null && user.isFavorite());

        ProfileBinding pb = binding;

        // Installs the userInfo handler (ChatListenerFactory code 11) only when the binding has
        // none yet.
        if ((pb != null ? pb.mUserInfo : null) == null) {
            ChatListenerFactory listener = new ChatListenerFactory(11, this);
            if (pb != null) {
                pb.setUserInfo(listener);
            }
        }

        // getProfileViewModel already stores a newly created model on the binding, so this sets
        // that same instance again.
        binding.setViewModel(getProfileViewModel());

        // Timer whose listener wraps this fragment; its delay is set to 10 before any trigger,
        // here or in onResume.
        refreshTimer = new RefreshTimer(new ProfileActionListener(this));
        refreshTimer.delay = 10;

        // A user known from a meeting, a passed user or the cache is rendered at once. The id-only
        // case waits for the timer.
        if (user != null) {
            showUser();
        } else {
            refreshTimer.trigger();
        }

        // The guard matters because onViewCreated can run again for the same instance while
        // onDestroy unregisters only once, and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shows the user at hand: the vote state, the cached copies, the profile data and photos.
     */
    public final void showUser() {
        if (binding == null) {
            return;
        }
        // Assumes user is non-null; onViewCreated calls this only after checking that.
        boolean voted = user.isVoted();
        // ProfileBinding carries isMe, isVoted and isLiked under the names isOnline, isBlocked
        // and verified (close text / margin, dislike frame, like frame).
        binding.setIsBlocked(voted);
        // The liked flag is written only for a voted user; otherwise it keeps its previous value.
        if (voted) {
            binding.setVerified(this.user.isLiked());
        }
        // The distance text is stored on the user before caching, so both cached copies carry it.
        user.setCalculatedDistance(distanceCalculator.getUserDistanceToText(user).toString());
        AppCache appCache = AppCache.instance;
        appCache.saveOtherUser(user);
        // The shown user is always cached as the other user, and also as the current user when it
        // is the signed-in one.
        if (currentUser != null && user.getId().equals(currentUser.getId())) {
            appCache.saveCurrentUser(user);
        }

        updateProfile(false);

        ProfileBinding pb2 = binding;
        PlaybackInfo flagHolder;
        if (pb2 == null) {
            flagHolder = new PlaybackInfo(false);
        } else {
            flagHolder = pb2.mProfile;
            // Creates the binding's profile flag if it is missing, so set(true) always has a
            // target.
            if (flagHolder == null) {
                flagHolder = new PlaybackInfo(false);
                pb2.setProfile(flagHolder);
            }
        }
        // Runs after updateProfile, so the profile flag turns true only once the data has been
        // pushed.
        flagHolder.set(true);
    }

    /**
     * Compares ids and re-reads the cache once when currentUser is null; it returns false while
     * nobody is signed in.
     */
    public final boolean isMyProfile() {
        if (currentUser != null) {
            return currentUser.getId().equals(userId);
        } else {
            currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                return currentUser.getId().equals(userId);
            }
        }
        return false;
    }

    public final void reportUser() {
        if (binding != null) {

            // Reporting works only inside a ViewsActivity; any other host makes this a no-op.
            if (!(getActivity() instanceof ViewsActivity)) {
                return;
            }
            ViewsActivity activity = (ViewsActivity) getActivity();
            if (user == null) {
                // With no user loaded there is nothing to confirm, so an indefinite Snackbar (-2
                // is LENGTH_INDEFINITE) shows the submitted text with an OK action handled by
                // ClickHandler code 21.
                Snackbar snack = Snackbar.make(binding.b0, R.string.complaint_submitted, -2);
                snack.setAction(R.string.str_ok, new ClickHandler(21, this));
                UiUtils.showSnack(activity, snack);
                return;
            }
            // Otherwise a confirm dialog asks first, and ReportAbuseCallback code 8 handles the
            // answer.
            AppMessageLogger.showConfirmDialog(activity, R.string.report_abuse, R.string.report_abuse_question, new ReportAbuseCallback(this, 8, activity));
        }
    }

    public final void openVipScreen() {
        // Requires a host of type AppCompatActivity that is not destroyed; otherwise nothing happens.
        final AppCompatActivity appCompatActivity = getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
        if (appCompatActivity != null && !appCompatActivity.isDestroyed()) {
            // When billing is not ready, a message is shown and the method returns; an exception
            // from showing that message also ends in a return.
            if (!BillingManager.getInstance().billingReady) {
                int logLevel = AppConstants.logLevel;
                try {
                    AppMessageLogger.showMessage("Google Services problem");
                    return;
                } catch (final Exception e) {
                    e.toString();
                    int errorLogLevel = AppConstants.logLevel;
                    return;
                }
            }
            // Reads a fresh copy from the cache instead of the field; nothing happens when no one
            // is signed in.
            CommonUser currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                // A paused or on-hold subscription gets the fix dialog. Otherwise an active trial
                // opens the try-VIP screen with request code 8, and anything else opens
                // ChooseVipNewActivity with code 9, the codes ProfileSelfEdit.onActivityResult
                // checks.
                if (currentUser.checkIsSubsOnPauseOrHold()) {
                    BillingUtils.openFixDialog(appCompatActivity);
                } else {
                    if (AppUtils.isTrialActive()) {
                        openVipGatedActivity(appCompatActivity, SubscriptionActivity.getTryVipClass(), 8);
                        appCompatActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    } else {
                        openVipGatedActivity(appCompatActivity, ChooseVipNewActivity.class, 9);
                        appCompatActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    }
                }
            }
        }
    }

    /**
     * Creates the model lazily from user, meeting and sizeHelper and stores it on the binding.
     * Without a binding the new model is not kept, so each call returns a new instance.
     */
    public final ProfileViewModel getProfileViewModel() {
        ProfileViewModel profileViewModel = binding != null ? binding.mViewModel : null;
        if (profileViewModel == null) {
            profileViewModel = new ProfileViewModel(user, meeting,
                    sizeHelper, this);
            if (binding != null) {
                binding.setViewModel(profileViewModel);
            }
        }
        return profileViewModel;
    }

    @Override
    public final LibraryBuilder createPhotoUploader() {
        // Returns no uploader while nobody is signed in.
        return AppCache.instance.getCurrentUser() == null ? null : new LibraryBuilder(this, this);
    }

    @Override
    public final void onPhotoUploadStarted() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(final User newUser) {
        if (binding != null) {
            CommonUser signedInUser = AppCache.instance.getCurrentUser();
            if (user != null && user.getId() != null && signedInUser != null && user.getId().equals(signedInUser.getId())) {
                currentUser = newUser;
                user = newUser;
                // Clearing the adapter is what makes updateProfile build a new PhotosPagerAdapter
                // for the new user's photos, because it creates one only when the pager has none.
                binding.photoPager.setAdapter(null);
                binding.setViewModel(new ProfileViewModel(user, meeting, sizeHelper, this));
                updateProfile(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String id) {
        // Leaves the screen when a String event carries the shown user's id.
        if (user != null && user.getId().equals(id))
            dispatchBackPressed();
    }

    /**
     * afterLike is passed on to the toolbar model; showUser and onNewUser pass false.
     */
    public final void updateProfile(boolean afterLike) {
        if (binding != null) {
            ProfileViewModel profileViewModel = getProfileViewModel();
            // The ready state is set before the null check, so the loading state ends even when
            // there is no user to show.
            profileViewModel.setStateReady();
            if (currentUser == null || user == null) {

                return;
            }

            getProfileViewModel().update(user, meeting);
            toolbarViewModel.update(user.isFavorite(), afterLike);
            binding.setViewModel(getProfileViewModel());
            // Applies the bindings immediately so the pager below is configured against up-to-date
            // views.
            binding.executePendingBindings();

            ProfileBinding binding = this.binding;
            final ViewPager viewPager = binding.photoPager;
            final ScrollingPagerIndicator indicator = binding.pagerIndicator;
            //load viewpager
            try {
                // The adapter is built once per pager. Later calls only reach notifyDataSetChanged
                // below, unless onNewUser cleared the adapter.
                if (viewPager.getAdapter() == null) {
                    pagerAdapter = new PhotosPagerAdapter(
                            getChildFragmentManager(),
                            user,
                            new PhotoPagerListener(this));
                    viewPager.setAdapter(pagerAdapter);
                    indicator.attachToPager(viewPager,
                            new ViewPagerAttacher());
                    // The indicator is shown only for two or more photos; for example, 1 photo
                    // hides it and 3 photos show it.
                    if (pagerAdapter.photos.size() < 2) {
                        indicator.setVisibility(View.GONE);
                    } else {
                        indicator.setVisibility(View.VISIBLE);
                    }
                    // A CURRENT_POSITION above 0 jumps to that photo; otherwise the pager keeps
                    // its current item.
                    if (currentPosition > 0) {
                        viewPager.setCurrentItem(currentPosition);
                    } else {
                        viewPager.setCurrentItem(Math.max(viewPager.getCurrentItem(), 0));
                    }
                }
            } catch (final Exception e) {
                e.toString();
                int logLevel = AppConstants.logLevel;
            }
            // Runs on every call, including right after the adapter is created. Any exception
            // here, such as pagerAdapter never having been created, is swallowed.
            try {
                // tell the pager and its observers that the photos changed
                PagerAdapter adapter = pagerAdapter;
                adapter.notifyDataSetChanged();
            } catch (final Exception e) {
                e.toString();
                int logLevel = AppConstants.logLevel;
            }
        }
    }

    @Override
    public final void onPhotoUploaded(final Uri uri) {

    }
}
