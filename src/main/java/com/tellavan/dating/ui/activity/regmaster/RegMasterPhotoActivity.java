/*
 * Drives the registration step where the user adds a profile photo. A tap on the upload view opens
 * the presenter's photo picker, and a picked photo arrives as a Uri through the EventBus handler.
 * That handler stores the Uri and then either redraws at once or first starts a request on the io
 * scheduler. refreshPhotoView turns the hasPhoto and photoUri state into the upload frame, the
 * image and the next button's enabled state. The next tap works out the following registration
 * step from this class and opens it, and onDestroy releases the image load, the bus registration
 * and any pending request.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UniversalDispatcher;
import unnamed.TaskCallbackAdapter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import unnamed.AppCache;
import unnamed.BindingInflater;
import unnamed.PhotoItemBinding;

import unnamed.ApiClient;
import unnamed.AppEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ClickHandler;
import unnamed.ImageActionListener;
import unnamed.ViewUtils;
import unnamed.ActivityBackCallback;
import unnamed.RoundedCornersTransform;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppConstants;
import unnamed.PhotoUploadListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RegMasterPhotoCallback;
import unnamed.LibraryBuilder;
import unnamed.RegMasterPhotoClickListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ExceptionAndTextHelpers;
import unnamed.Analytics;
import unnamed.FatalErrors;
import unnamed.AppTaskHelper;
import unnamed.MultiTaskHandler;
import unnamed.MappingObserver;
import unnamed.ObserverWrapper;

public class RegMasterPhotoActivity
		extends RegMasterActivity
		implements
		View.OnClickListener,
		PhotoUploadListener {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Assigned from binding.psIvAvatar in onCreate and used as the target of every image load and
	 * clear.
	 */
	public AppCompatImageView photoImage;
	/**
	 * Subscriber of the request started in onNewUserUri, kept so that a newer Uri or onDestroy can
	 * dispose it.
	 */
	public ConsumerSingleObserver disposable;
	/**
	 * Set when a Uri arrives and cleared on delete; it enables the next button and hides the
	 * upload prompt.
	 */
	public boolean hasPhoto = false;
	public Uri photoUri = null;
	public boolean isRestored;
	/**
	 * Set by setLoading; while true, taps on the upload view are ignored.
	 */
	public boolean isLoading = false;
	public PhotoItemBinding binding;
	public ActivityResultLauncher pickPhotoLauncher;
	public LibraryBuilder presenter;

	@Override
	public final void onPhotoRemoved() {
	}

	@Override
	public final void onPhotoSelected(Uri uri) {
	}

	public final LibraryBuilder createPresenter() {
		return new LibraryBuilder(this, this);
	}

	public final void setLoading(boolean enabled) {
		// Does nothing once binding is null, which onDestroy sets, so a late callback cannot touch
		// released views.
		if (binding == null) {
			return;
		}
		binding.prBarProgress.setVisibility(enabled ? View.VISIBLE : View.GONE);
		isLoading = enabled;
	}

	public final void refreshPhotoView() {
		final User user = AppCache.instance.getCurrentUser();

		if (binding != null) {
			// The frame background and upload text change only when a user is cached; the next
			// button state below is set either way.
			if (user != null ) {
				binding.flFrame.setBackgroundResource(hasPhoto ? 0 : R.drawable.upload_dash_line_back);
				binding.tvUploadPhoto.setVisibility(hasPhoto ? View.INVISIBLE : View.VISIBLE);
			}

			ViewUtils.setEnabled(binding.layBackground.button, hasPhoto);
		}

		final Uri uri = photoUri;

		if (binding != null) {
			final RoundedCornersTransform transform = new RoundedCornersTransform(this,
					getResources().getDimensionPixelSize(R.dimen.upload_photo_radius));
			transform.excludeTopLeft = false;
			transform.excludeTopRight = false;
			transform.excludeBottomLeft = false;
			transform.excludeBottomRight = false;
			// Loads photoUri, which is null after a delete, into photoImage with the upload radius
			// on all four corners, since every exclude flag is false.
			ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(
					null, uri, null,
					photoImage, 0, true,
					transform,
					null,
					new ImageActionListener(12, this),
					true		);

		}
	}

	@Override
	public void onClick(View v) {
		if (binding == null) {
			return;
		}
		if (v.getId() == R.id.tvUploadPhoto) {
			// An upload tap is ignored while a load runs or when isValidTap refuses it; the try
			// event is logged only before registration is completed.
			if (isValidTap() && !isLoading) {
				if (!AppCache.instance.isRegistrationCompleted()) {
					Analytics.logEvent(this, AppEvent.REGISTRATION_PHOTO_TRY);
				}
				presenter.openPhotoPicker(this);
			}
		} else if (v.getId() == R.id.ilNext) {
			// The step lookup runs only while registration is incomplete, but finish runs for
			// every accepted tap.
			if (isValidTap()) {
                incTapCounter();
                final AppCache cache = AppCache.instance;
                if (!cache.isRegistrationCompleted()) {
                    final Class<?> currentclass = getClass();
                    // Step of this screen; falls back to the first step when none matches
                    RegPage status = RegPage.GENDER;
                    for (RegPage s : RegPage.values()) {
                        if (s.getActClass().equals(currentclass)) {
                            status = s;
                            break;
                        }
                    }
                    // Excluded steps jump to their configured step and others take the following
                    // number, so a screen at step 4 leads to step 5.
                    final RegPage nextStatus = status.isExclude()
                            ? RegPage.getStep(status.getNextStepNumberOnExclude())
                            : RegPage.getStep(status.getStepNumber() + 1);
                    AppCache.instance.setCurrentRegStep(nextStatus.getStepNumber());
                    final Class<?> nextclass = nextStatus.getActClass();
                    Intent intent;
                    // The main screen uses its own master intent; any other step opens as a fresh
                    // task that clears the back stack.
                    if (nextclass.equals(MainActivity.class)) {
                        intent = MainActivity.createMasterIntent();
                        int level = AppConstants.logLevel;
                    } else {
                        intent = new Intent(this, nextclass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    startActivity(intent);
                    setResult(Activity.RESULT_OK);
                    Analytics.logEvent(this, AppEvent.REGISTRATION_WAS_COMPLETED);
                    // Marked completed only after the next screen is started, under the cache's
                    // lock.
                    synchronized (cache) {
                        cache.setRegistrationCompleted(true);
                    }
                }
                finish();
            }
		} else if (v.getId() == R.id.imgBtnDelete) {
			// Clearing photoUri and hasPhoto before the redraw brings back the dashed frame and
			// upload text and disables the next button.
			photoImage.setBackground(null);
			photoUri = null;
			hasPhoto = false;
			refreshPhotoView();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Portrait everywhere except API level 26, where the orientation is left unspecified.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		binding = (PhotoItemBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_photo, null, false);
		setContentView(binding.getRoot());

		loadImage2(binding.nextBtnLayout.backgroundImage, R.drawable.silk_background);

		// registerForActivityResult has to be called before the activity is started, so the
		// launcher is made here in onCreate.
		pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallbackAdapter(12, this)::onEvent);
		// Made while the activity is created, since its loader registers result launchers.
		presenter = createPresenter();

		Analytics.logEvent(this, AppEvent.SHOW_STEP_PHOTO);

		new AppTaskHelper(new UniversalDispatcher(8, this));

		// Must be assigned before refreshPhotoView below, which loads into photoImage.
		photoImage = binding.psIvAvatar;
		binding.layBackground.button.setOnClickListener(this);

		binding.tvUploadPhoto.setOnClickListener(this);
		binding.imgBtnDelete.setOnClickListener(this);
		binding.flPhotoRect.setOnClickListener(new ClickHandler(23, this));
		binding.setItem(new RegMasterPhotoClickListener(this));
		refreshPhotoView();

		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 23));
		// Registered last, so onNewUserUri runs only after the views and the presenter exist.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDestroy() {
		// Stops any image load into photoImage before the view goes away.
		Glide.with(getApplicationContext()).clear(photoImage);
		EventBus.getDefault().unregister(this);
		pickPhotoLauncher = null;
		if (disposable != null && !disposable.isDisposed()) {
			DisposableHelper.dispose(disposable);
			disposable = null;
		}

		super.onDestroy();
		// Nulled after super.onDestroy, so setLoading and onClick become no-ops from here on.
		binding = null;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewUserUri(Uri uri) {
		photoUri = uri;
		hasPhoto = true;
		// A restored screen only redraws; otherwise a request is started and what follows is left
		// to its callbacks.
		if (isRestored) {
			refreshPhotoView();
		} else {
			// Disposes an earlier request still in flight, so at most one subscriber is held at a
			// time.
			if (disposable != null && !disposable.isDisposed()) {
				DisposableHelper.dispose(disposable);
				disposable = null;
			}

			final Single request = ApiClient.fetchFavorites().subscribeOn(Schedulers.io());
			final MultiTaskHandler mapper = new MultiTaskHandler(6);
			final Scheduler scheduler = AndroidSchedulers.mainThread();
			// The first callback receives the success value and the second receives the error.
			final ConsumerSingleObserver subscriber = new ConsumerSingleObserver(
					new RegMasterPhotoCallback(RegMasterPhotoActivity.this, 0),
					new RegMasterPhotoCallback(RegMasterPhotoActivity.this, 1));
			// A NullPointerException passes through unchanged; any other failure while subscribing
			// is rethrown as a NullPointerException carrying it as the cause, after fatal errors
			// are let out.
			try {
				final ObserverWrapper observeOn = new ObserverWrapper(subscriber, scheduler);
				try {
					request.subscribe(new MappingObserver(observeOn, 11, mapper));
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					FatalErrors.throwIfFatal(e);
					NullPointerException npe = new NullPointerException("subscribeActual failed");
					npe.initCause(e);
					throw npe;
				}
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
			}
			// Stored only after subscribe returns without throwing, so onDestroy or the next Uri
			// can dispose it.
			disposable = subscriber;
		}
	}
}
