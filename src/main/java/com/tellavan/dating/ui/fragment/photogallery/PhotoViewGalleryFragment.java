/*
 * Shows one user's photo gallery, the viewer's own or another user's, and on the own profile lets
 * the viewer mark the current photo as the main one. onCreate takes the target user id from the
 * arguments, falling back to the cached current user. onViewCreated sets currentUser and the
 * gallery mode and registers with EventBus. onResume either sends a server request for another
 * user or reloads the own user from the cache. Each user update goes through setUser, which stores
 * and caches the user, and then through refreshGallery, which binds the view model and builds the
 * pager once. The main-photo switch sends requests through photoController, and
 * suppressCheckEvents keeps changes made by code from being read as user taps.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.fragment.PhotoChooseAndUploadFragment;

import org.greenrobot.eventbus.ThreadMode;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.ActivityProvider;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppTaskHelper;
import unnamed.BindingInflater;
import unnamed.ChatListenerFactory;
import com.tellavan.dating.databinding.FragmentProfileGalleryBinding;
import unnamed.GalleryPageListener;
import unnamed.LibraryBuilder;
import unnamed.AppMessageLogger;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import com.tellavan.dating.event.LoadGalleryPhoto;
import unnamed.PhotoPagerAdapter;
import unnamed.PhotoUploadListener;
import com.tellavan.dating.util.ResourceManager;
import unnamed.ResponseHandler2;
import unnamed.TaskRunnable3;
import unnamed.UserGalleryItem;
import com.tellavan.dating.util.TextFormatHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class PhotoViewGalleryFragment extends PhotoChooseAndUploadFragment
        implements CompoundButton.OnCheckedChangeListener, ActivityProvider, PhotoUploadListener {

    /**
     * Id of the user whose photos are shown; isOwnProfile compares it with currentUser.
     */
    public String userId;
    public FragmentProfileGalleryBinding binding;
    public User currentUser;
    public User profileUser;
    public PhotoPagerAdapter pagerAdapter;
    public TextFormatHelper loader;
    /**
     * Chosen once in onViewCreated and handed to each UserGalleryItem this fragment builds.
     */
    public GalleryType mode;
    /**
     * True from a main-photo request until onError clears it or the next pager build consumes it
     * and resets position to 0.
     */
    public boolean awaitingMainPhoto;
    public boolean photoLoaded = false;
    /**
     * Page to show, from the POSITION argument; onNewUser and setupPager change it.
     */
    public int position;
    public boolean galleryInChat;
    /**
     * Set around code that changes the switch, so onCheckedChanged returns without sending a
     * request.
     */
    public boolean suppressCheckEvents;

    public AppTaskHelper photoController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {

            String userStringId = args.getString("CURRENT_USER_ID");
            // With no id in the arguments, the cached current user is used and also becomes
            // profileUser right away; with an id, profileUser stays null until setUser.
            if (userStringId == null) {
                profileUser = AppCache.instance.getCurrentUser();
                userStringId = profileUser.getId();
            }
            userId = userStringId;
            galleryInChat = args.getBoolean("GALLERY_IN_CHAT", false);
            position = args.getInt("POSITION", 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentProfileGalleryBinding) BindingInflater.inflate(inflater, R.layout.fragment_profile_gallery, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the isRegistered-guarded register in onViewCreated, so a recreated view does
        // not register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needs userId and currentUser to be non-null; currentUser is set in onViewCreated, which
        // runs before onResume.
        if (!userId.equals(currentUser.getId())) {
            String someUserId = userId;
            // Sends no request while there is no view to show the result.
            if (binding == null) {
                return;
            }
            ApiClient.setPrivacy(someUserId, new ResponseHandler2(7, this));
        } else {
            // The own profile is refreshed from the cache on every resume, without a server call.
            User newCurrent = AppCache.instance.getCurrentUser();
            currentUser = newCurrent;
            setUser(newCurrent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loader = new TextFormatHelper(new ResourceManager(getContext()));

        photoController = new AppTaskHelper(this);
        currentUser = AppCache.instance.getCurrentUser();
        if (binding != null && currentUser != null) {
            // The binding receives the inverse of the viewer's isMan value.
            binding.setIsMan(!currentUser.isMan());
        }
        // Own profile gives SELF; another user gives CHAT when GALLERY_IN_CHAT was true, else
        // ALIEN.
        mode = isOwnProfile() ? GalleryType.SELF : (galleryInChat ? GalleryType.CHAT : GalleryType.ALIEN);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new Handler(Looper.getMainLooper())
                .postDelayed(new TaskRunnable3(29, this), 1000L);
    }

    @Override
    public final void onError(Throwable t) {
        // Clearing the flag keeps the next pager build from jumping to the first page after a
        // failed request.
        awaitingMainPhoto = false;
    }

    /**
     * On success the user inside the UserData payload goes through setUser; a failed response is
     * only logged.
     */
    public final void onResponse(BaseResponse response) {
        if (response.isSuccess()) {
            UserData data = (UserData) response.getData();
            User user = data.getUser();
            setUser(user);
        } else {
            AppMessageLogger.logError(response.getMsg() + "THIS IS STUB => restart application");
        }
    }

    @Override
    public final void onPhotoSelected(Uri uri) {
    }

    @Override
    public final void onPhotoUploadStarted() {
    }

    @Override
    public final void onPhotoRemoved() {
    }

    public final void setupPager(ViewPager pager, ScrollingPagerIndicator indicator) {
        try {
            // Builds only when the pager has no adapter, so later refreshGallery calls keep the
            // existing adapter and page; onNewUser clears the adapter to force a rebuild.
            if (pager.getAdapter() == null) {
                pagerAdapter = new PhotoPagerAdapter(getChildFragmentManager(), profileUser);
                pager.setAdapter(pagerAdapter);

                pager.addOnPageChangeListener(new GalleryPageListener(this, 1));

                PhotoPagerAdapter adapter = pagerAdapter;
                adapter.notifyDataSetChanged();

                // After a main-photo change the gallery opens on the first page.
                if (awaitingMainPhoto) {
                    awaitingMainPhoto = false;
                    position = 0;
                }

                indicator.attachToPager(pager, new ViewPagerAttacher());

                pager.setCurrentItem(position);

                // Sets the switch to match the page that is now showing.
                updateMainPhotoCheck(position);
            }
        } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton c, boolean checked) {
        if (suppressCheckEvents) return;

        // The switch has an effect only on the own profile, and turning it on does nothing when
        // there are no photos or no current photo.
        if (isOwnProfile()) {
            if (checked) {
                boolean hasPhotos = profileUser.getPhotos().size() > 0;
                if (hasPhotos) {
                    Photo currentPhoto = getCurrentPhoto();
                    if (currentPhoto != null) {
                        boolean isOnModeration = profileUser.isPhotoOnModeration(currentPhoto);
                        if (isOnModeration) {
                            currentPhoto.getId();
                            int logLevel = AppConstants.logLevel;
                            AppMessageLogger.showMessage(R.string.err_main_photo_on_moderation);
                            // Turning the switch back off would call this handler again, so events
                            // are suppressed around the change.
                            suppressCheckEvents = true;
                            c.setChecked(false);
                            suppressCheckEvents = false;
                        } else {
                            awaitingMainPhoto = true;
                            // Sends the current photo's id under the photo_main key; unchecking
                            // sends the same key with an empty string.
                            photoController.putEntry("photo_main", currentPhoto.getId());
                        }
                    }
                }
            } else {
                photoController.putEntry("photo_main", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadedPhoto(LoadGalleryPhoto vp) {
        // The flag is recorded even without a view; the stub is hidden only when a view exists and
        // the fragment is attached.
        photoLoaded = true;
        if (binding != null) {
            if (this.attached) {
                binding.nullStub.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User user) {
        if (binding == null) return;

        // Page to show after the update: if profileUser had 3 photos and the new user has 4, the
        // page is 3 (the last); with the same count or fewer it stays at position; it is 0 when
        // either photo list is empty or profileUser is null.
        int newPosition = 0;
        if (profileUser != null) {
            Photos photos = profileUser.getPhotos();
            if (photos != null && !profileUser.getPhotos().isEmpty()) {

                if (user != null) {
                    Photos newPhotos = user.getPhotos();
                    if (newPhotos != null && !newPhotos.isEmpty()) {
                        if (newPhotos.size() > profileUser.getPhotos().size()) {
                            newPosition = user.getPhotos().size() - 1;
                        } else {
                            newPosition = position;
                        }
                    }
                }
            }
        }
        position = newPosition;

        // Without an adapter, setupPager builds a fresh one for the new user.
        binding.vpPager.setAdapter(null);
        // A new view model replaces the bound one, and refreshGallery then reuses it.
        UserGalleryItem adapter = new UserGalleryItem(user, loader, mode, this);
        binding.setViewModel(adapter);
        setUser(user);
    }

    @Override
    public final LibraryBuilder createPhotoUploader() {
        return new LibraryBuilder(this, this);
    }

    public final Photo getCurrentPhoto() {
        // Index comes from the pager's current page, or 0 without a view; an index past the end is
        // clamped, so page 5 of 2 photos gives the photo at index 1.
        int currentPhotoId = 0;
        FragmentProfileGalleryBinding b = binding;
        if (b != null) {
            ViewPager pager = b.vpPager;
            currentPhotoId = pager.getCurrentItem();
        }

        User currentUser = profileUser;
        if (currentUser != null) {
            Photos photos = currentUser.getPhotos();

            if (photos.size() == 0) {
                return null;
            } else if (currentPhotoId > photos.size() - 1) {
                return (photos.get(photos.size() - 1));
            } else return (photos.get(currentPhotoId));

        }
        return null;
    }

    public final boolean isOwnProfile() {
        // False while currentUser is null.
        return currentUser != null && currentUser.getId().equals(userId);
    }

    public final void setUser(User user) {
        profileUser = user;

        // The user is always cached as the other user, and also as the current user when it is the
        // viewer's own profile.
        AppCache.instance.saveOtherUser(profileUser);
        if (isOwnProfile()) {
            AppCache.instance.saveCurrentUser(profileUser);
        }
        refreshGallery();
    }

    public final void updateMainPhotoCheck(int position) {
        // Needs a non-null profileUser; returns without changing the switch when there is no view,
        // no photos, or the position is past the last photo.
        if (binding == null || profileUser.getPhotos() == null || profileUser.getPhotos().isEmpty()
                || position > profileUser.getPhotos().size() - 1) {
            return;
        }

        boolean isOnModeration = profileUser.isPhotoOnModeration(profileUser.getPhotos().get(position));
        if (isOnModeration) {
            binding.swPhotoToMain.setChecked(false);
        } else {
            // When the avatar id equals "-1", the switch is on only for the first photo.
            if (profileUser.getPhotoAvatarId().equals("-1")) {
                binding.swPhotoToMain.setChecked(profileUser.getPhotos().get(position).getId().equals(profileUser.getPhotos().get(0).getId()));
            } else {
                binding.swPhotoToMain.setChecked(profileUser.getPhotoAvatarId().equals(profileUser.getPhotos().get(position).getId()));
            }
        }
    }

    public final void refreshGallery() {
        if (binding == null) return;
        // Reset after the refresh whether or not the gallery was rebuilt, so switch changes made
        // by updateMainPhotoCheck send no request.
        suppressCheckEvents = true;
        if (currentUser != null && profileUser != null) {
            UserGalleryItem presenter = (binding.getViewModel() instanceof UserGalleryItem ? (UserGalleryItem) binding.getViewModel() : null);
            if (presenter == null) {
                presenter = new UserGalleryItem(profileUser, loader, mode, this);
                binding.setViewModel(presenter);
            }
            presenter.commonUser = profileUser;
            presenter.galleryType = mode;

            if (binding.getToolbarHandler() == null) {
                ChatListenerFactory listener = new ChatListenerFactory(10, this);
                binding.setToolbarHandler(listener.asToolbarHandler());
            }
            binding.executePendingBindings();
            try {
                setupPager(binding.vpPager, binding.pagerIndicator);
            } catch (Exception e) {
                // pager setup failures are ignored
            }
        }
        suppressCheckEvents = false;
    }

}
