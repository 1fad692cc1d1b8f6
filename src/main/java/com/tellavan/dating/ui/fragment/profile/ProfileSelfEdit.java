/*
 * Edit form for the signed-in user's own profile: photos, name, age, height, partner age range and
 * search distance. onViewCreated binds the cached current user into the PhotoLayout and a
 * ProfileEditViewModel, wires the range bar, the distance seek bar and the text-field validators,
 * and then registers for EventBus events. isLoading stays true during that setup, so
 * scheduleDistanceUpdate does nothing until it finishes. Distance and age-range updates run later
 * through distanceTimer, which carries a DistanceCallback holding the latest values.
 * onActivityResult takes the height picker result (code 7) and the VIP screens' results (codes 8
 * and 9). Events rebind the user or rebuild the view model when units change.
 */
package com.tellavan.dating.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.ProfileEditViewModel;
import com.tellavan.dating.widgets.photocard.PhotoCard;
import com.tellavan.dating.widgets.photolayout.PhotoLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppTaskHelper;
import unnamed.Analytics;
import unnamed.BindingInflater;
import unnamed.ChatListenerFactory;
import unnamed.DistanceCallback;
import unnamed.DistanceUnitsChangedEvent;
import unnamed.FieldCallback;
import unnamed.FieldType;
import unnamed.FieldWatcher;
import unnamed.HeightUnitsChangedEvent;
import unnamed.ImageActionListener;
import unnamed.NameInputFilter;
import unnamed.LibraryBuilder;
import unnamed.PhotoView;
import unnamed.Prefs;
import unnamed.ProfileDataListener;
import unnamed.ProfileBinder;
import unnamed.ProfileEditListener;
import unnamed.SendDataCallback;
import unnamed.ClickCallback;
import unnamed.RefreshTimer;
import com.tellavan.dating.util.ResourceManager;
import unnamed.StringFormatter;
import unnamed.TaskCallbackAdapter;
import unnamed.TaskRunnable3;
import unnamed.KeyboardHelper;
import unnamed.UiUtils;

public class ProfileSelfEdit extends ProfileBaseFragment implements ProfileEditListener, ProfileDataListener, PhotoView, SendDataCallback, ClickCallback {
    /**
     * Null after onDestroyView; onResume and onNewUser check it before touching the views.
     */
    public ProfileBinder binding;
    public ProfileEditViewModel viewModel;
    /**
     * True until onViewCreated has finished filling the widgets; scheduleDistanceUpdate checks it.
     */
    public boolean isLoading = true;
    public long lastActionTime = 0L;
    public User user;
    public ResourceManager sizeHelper;
    /**
     * Fires FieldCallback code 0 after the height picker returns a value.
     */
    public RefreshTimer heightRefresher;
    /**
     * Assembled field by field in onViewCreated; its callback is replaced on every
     * scheduleDistanceUpdate.
     */
    public RefreshTimer distanceTimer;
    public AppTaskHelper scrollHelper;
    /**
     * Handler passed to every bindUser call, so all photo cards report to this fragment.
     */
    public ImageActionListener photoCallback;

    public static ProfileSelfEdit newInstance() {
        ProfileSelfEdit profileSelfEdit = new ProfileSelfEdit();
        // Takes no arguments; the edited user always comes from AppCache.
        profileSelfEdit.setArguments(new Bundle());
        return profileSelfEdit;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        binding = (ProfileBinder) BindingInflater.inflate(inflater, R.layout.fragment_profile_self_edit, container, false);
        return binding.b0;
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Cancels Glide loads into each card's badge image before the binding is dropped, then
        // nulls photos and cards. The card loops in onResume and onNewUser check for that null.
        // binding must still be set when this runs.
        PhotoLayout pl = binding.photoLayout;
        for (PhotoCard photoCard : pl.cards) {
            Glide.with(photoCard.context.getApplicationContext()).clear(photoCard.binding.badgeImage);
        }

        pl.photos = null;
        pl.cards = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the keyboard and clears focus from the name, age and height inputs before the
        // screen goes to the background.
        KeyboardHelper.hideKeyboard(getActivity());
        if (binding != null) {
            binding.nameLayout.clearFocus();
            binding.ageLayout.clearFocus();
            binding.heightLayout.clearFocus();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // Re-reads the signed-in user on each resume, resets every card's loading indicator and
        // initialized flag, then rebinds with the last argument false, where onViewCreated passes
        // true.
        user = AppCache.instance.getCurrentUser();
        if (binding.photoLayout.cards != null) {
            for (PhotoCard card : binding.photoLayout.cards) {
                card.binding.loadingIndicator.setVisibility(View.GONE);
                card.initialized = false;
            }
        }
        binding.photoLayout.bindUser(user, photoCallback, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int logLevel = AppConstants.logLevel;
        Analytics.logEvent(requireContext(), AppEvent.MYPROFILE_FORM_SHOW_EDIT);
        // Toolbar handler is ChatListenerFactory code 12.
        ChatListenerFactory listener = new ChatListenerFactory(12, this);
        binding.setToolbarViewModel(listener);
        user = AppCache.instance.getCurrentUser();
        sizeHelper = new ResourceManager(requireContext());
        heightRefresher = new RefreshTimer(new FieldCallback(this, 0));
        // delay 2000, not running, a Handler on the main thread, and TaskRunnable3 code 26
        // wrapping the timer itself. callback stays unset until scheduleDistanceUpdate provides
        // one.
        distanceTimer = new RefreshTimer();
        distanceTimer.delay = 2000;
        distanceTimer.lastRun = 0L;
        distanceTimer.running = false;
        distanceTimer.handler = new Handler();
        distanceTimer.task = new TaskRunnable3(26, distanceTimer);
        // Scroll helper that reports back through TaskCallbackAdapter code 9.
        scrollHelper = new AppTaskHelper(new TaskCallbackAdapter(9, this));
        photoCallback = new ImageActionListener(8, this);
        binding.photoLayout.bindUser(user, photoCallback, true);

        // Reuses a view model already on the binding and only refreshes it with the user;
        // otherwise creates one with this fragment as both listeners.
        ProfileEditViewModel profileViewModel = binding.viewModel;
        viewModel = profileViewModel;
        isLoading = true;
        if (viewModel == null) {
            profileViewModel = new ProfileEditViewModel(user, sizeHelper, this, this);
            viewModel = profileViewModel;
            binding.setViewModel(profileViewModel);
        } else {
            viewModel.updateOnData(user);
        }
        // The range bar starts at the model's partner ages, and the model itself receives range
        // changes.
        binding.rangeBar.setRangeValues(viewModel.getPartnersAgeMin(), viewModel.getPartnersAgeMax());
        binding.rangeBar.setOnRangeChangedListener(viewModel);
        binding.distanceSeekBar.setProgress(viewModel.getDistanceProgress());
        // Four identical step drawables for the distance seek bar's steps.
        ArrayList<Integer> drawables = new ArrayList<>();
        int res = R.drawable.ic_distance_step;
        drawables.add(res);
        drawables.add(res);
        drawables.add(res);
        drawables.add(res);
        binding.distanceSeekBar.setStepsDrawable(drawables);
        binding.distanceSeekBar.setOnRangeChangedListener(viewModel.getDistanceListener());
        // LinkMovementMethod makes links inside the policy text clickable.
        binding.policyView.setMovementMethod(LinkMovementMethod.getInstance());

        if (binding != null) {
            Context context = getContext();
            if (context != null) {
                final TextInputLayout tvName = binding.nameLayout;
                // Name and age get a FieldWatcher each (FieldCallback codes 1 and 2) plus
                // NameInputFilter(0). Age also gets a LengthFilter of 2, so at most two characters
                // can be typed, for example "35".
                FieldWatcher fieldWatcher = new FieldWatcher(context, FieldType.NAME, tvName, new FieldCallback(this, 1));
                tvName.getEditText().addTextChangedListener(fieldWatcher);
                tvName.getEditText().setFilters(new InputFilter[] { new NameInputFilter(0) });
                final TextInputLayout tvAge = binding.ageLayout;
                fieldWatcher = new FieldWatcher(context, FieldType.AGE, tvAge, new FieldCallback(this, 2));
                tvAge.getEditText().addTextChangedListener(fieldWatcher);
                tvAge.getEditText().setFilters(new InputFilter[] { new NameInputFilter(0), new InputFilter.LengthFilter(2) });
            }
        }

        if (binding != null) {
            // The terms URL comes from prefs, with an empty default when it is not stored.
            binding.policyView.setText(StringFormatter.format(R.string.with_terms, requireContext(), Prefs.getString("pref_terms_url", "")));
        }

        // Setup is done, so distance updates from here on are allowed.
        isLoading = false;

        UiUtils.setupKeyboard(getActivity(), binding.b0);

        // Guard against registering twice when the view is recreated, because onDestroy
        // unregisters only once and EventBus throws on a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A height picker result with RESULT_OK. heightId falls back to -1 if the extra is
        // missing. The value goes into the model, and heightRefresher is triggered.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            int heightId = intent.getIntExtra("heightId", -1);
            String heightText = intent.getStringExtra("heightText");
            int logLevel = AppConstants.logLevel;
            viewModel.setHeightValue(heightText, heightId);
            heightRefresher.trigger();
        }
        // Codes 8 and 9 are the VIP screens started by openVipScreen in ProfileFragment. -1 is
        // RESULT_OK and 0 is RESULT_CANCELED.
        if (requestCode == 8 || requestCode == 9) {
            if (resultCode != -1) {
                if (resultCode == 0 && isAdded() && binding != null) {
                    if (user != null && user.getSearch() != null && viewModel != null) {
                        user.getSearch().getMaxDistance();
                        int logLevel = AppConstants.logLevel;
                        int maxDistance;
                        try {
                            // Non-numeric text falls back to 0. For example, "20000" or "abc" both
                            // become 51000, while "80000" stays 80000.
                            maxDistance = Integer.parseInt(user.getSearch().getMaxDistance());
                        } catch (NumberFormatException e) {
                            e.toString();
                            int errorLogLevel = AppConstants.logLevel;
                            maxDistance = 0;
                        }
                        // the distance is never set below 51000
                        int distance = maxDistance < 51000 ? 51000 : maxDistance;
                        user.getSearch().setMaxDistance(String.valueOf(distance));
                        // The model is refreshed from the adjusted user, and the seek bar is reset
                        // to match it; the return skips the rest.
                        viewModel.setVipInProgress(false);
                        viewModel.updateOnData(user);
                        binding.distanceSeekBar.setProgress(viewModel.getDistanceProgress());
                        return;
                    }
                }
            } else if (isAdded() && viewModel != null) {
                if (user != null) {
                    user.isVip();
                    viewModel.getRealDistanceMeters();
                    int logLevel = AppConstants.logLevel;
                    // After a successful purchase the user is re-read from the cache.
                    user = AppCache.instance.getCurrentUser();
                    if (user != null) {
                        // The VIP flag must be cleared first, because scheduleDistanceUpdate
                        // returns early while a VIP flow is in progress.
                        viewModel.setVipInProgress(false);
                        scheduleDistanceUpdate(viewModel.getPartnersAgeMin(), viewModel.getPartnersAgeMax(), viewModel.getRealDistanceMeters());
                    }
                }
            }
        }
    }

    public final void scheduleDistanceUpdate(final int partnersAgeMin, final int partnersAgeMax, final int distanceMeters) {
        // Does nothing while the form is loading or a VIP flow is running.
        if (!isLoading && !viewModel.isVipInProgress()) {
            // Saves an empty dates list to AppCache before the update is scheduled.
            AppCache.instance.saveDates(new ArrayList<>());
            // Each call replaces the callback, so the values in place when the timer fires come
            // from the last call.
            distanceTimer.callback = new DistanceCallback(
                    this,
                    partnersAgeMin,
                    partnersAgeMax,
                    distanceMeters);
            distanceTimer.trigger();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeightUpdate(HeightUnitsChangedEvent event) {
        if (binding == null) {
            return;
        }
        // Unit change for height: builds a new view model from user so its values are formatted
        // again, and sets it on the binding.
        viewModel = new ProfileEditViewModel(user, sizeHelper, this, this);
        binding.setViewModel(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDistanceUpdate(final DistanceUnitsChangedEvent event) {
        // Unit change for distance: only the distance data is refreshed, and the existing model is
        // kept.
        if (this.viewModel != null) {
            viewModel.updateDistanceData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(final User homeUser) {
        if (binding == null) {
            return;
        }
        // Any User event replaces the edited user, unlike ProfileFragment, which first checks that
        // its shown user is the signed-in one.
        user = homeUser;

        // Same card reset as onResume, so no card keeps a stale spinner before the rebind.
        if (binding.photoLayout.cards != null) {
            for (PhotoCard card : binding.photoLayout.cards) {
                card.binding.loadingIndicator.setVisibility(View.GONE);
                card.initialized = false;
            }
        }
        binding.photoLayout.bindUser(user, photoCallback, false);
    }

    @Override
    public final LibraryBuilder createPhotoUploader() {
        // Returns no uploader while nobody is signed in.
        return AppCache.instance.getCurrentUser() == null ? null : new LibraryBuilder(this, this);
    }

    /**
     * The photo whose upload has not gone through yet, or null; an empty card retries it before
     * offering the picker.
     */
    public final Uri getPendingUri() {
        return photoHelper != null ? photoHelper.pendingUri : null;
    }

    @Override
    public final void onPhotoUploadStarted() {
        ProfileBinder pfb = binding;
        if (pfb != null) {
            PhotoLayout pl = pfb.photoLayout;
            PhotoCard[] cards = pl.cards;
            if (cards != null) {
                // show the progress on the card that follows the last photo
                int position = Math.min(pl.photos.size(), pl.cards.length - 1);
                // For example, with 2 photos and 6 cards the progress shows on card 2. With all 6
                // filled it stays on card 5, so the index never passes the array end.
                PhotoCard card = cards[position];
                card.binding.loadingIndicator.setVisibility(View.VISIBLE);
                card.initialized = true;
            }
        }
    }

    @Override
    public final void onPhotoUploaded(final Uri uri) {

    }
}
