/*
 * Runs the crystal purchase screen. onCreate checks the binding, the delegate, the current user
 * and the billing connection, and finishes early if any of them fails. Otherwise it copies each
 * origin extra from the launch intent into the view model, loads prices and logs a show event
 * tagged with the origin. The view model's promo and refresh timers start in onStart and are
 * cancelled and nulled in onStop. EventBus handlers change view-model flags when prices load, the
 * user changes, a call finishes or a timer stops a call. Every finish posts
 * TimerOverlayEvent(false), which pairs with the true event posted when the shop opens from an
 * active call.
 */
package com.tellavan.dating.ui.activity.billing;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionClickListener;
import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AnimationEndListener;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.BillingManager;
import unnamed.CrystalsShopViewModel;
import unnamed.CrystalsShopBinding;
import unnamed.DelayedRunnable;
import androidx.appcompat.app.AppCompatDialog;
import unnamed.DismissClickListener;
import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.event.ShopFinishCallEvent;
import unnamed.LogSettings;
import unnamed.AppMessageLogger;
import unnamed.PricesLoadedEvent;
import org.greenrobot.eventbus.Subscribe;
import com.tellavan.dating.event.TimerOverlayEvent;
import unnamed.CallStoppedEvent;
import androidx.lifecycle.ViewModelProvider;

/**
 * Crystal shop screen. Its delegate is always a CrystalsShopViewModel, and every handler below
 * casts delegate to that type.
 */
public class CrystalsShopActivity extends BaseActivity
{
	public static final int defaultCode = 0;

	/**
	 * The intent is built on the application context and sets extraFromFTF to true. onCreate then
	 * sets fromFaceToFace, and analytics reports "ftf_scr" as the origin, since no roulette extra
	 * is present.
	 */
	public static Intent createIntent()
	{
		return new Intent(BaseApplication.instance.getApplicationContext(), CrystalsShopActivity.class)
					   .putExtra("extraFromFTF", true);
	}

	/**
	 * The shop opened from the chat roulette; the screen reads "extraFromRoulette".
	 */
	public static Intent intentFromRoulette()
	{
		return new Intent(BaseApplication.instance.getApplicationContext(), CrystalsShopActivity.class)
					   .putExtra("extraFromRoulette", true);
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_crystal_shop;
	}

	@Override
	public final int getPresenterId()
	{
		return 305;
	}

	@Override
	public final ObservableViewModel createDelegate()
	{
		// ViewModelProvider hands back the same retained instance after a configuration change, so
		// context and presenter are reassigned here to the current activity on every call.
		final CrystalsShopViewModel crystalsPurchaseViewModel = new ViewModelProvider(this).get(CrystalsShopViewModel.class);
		crystalsPurchaseViewModel.context = this;
		crystalsPurchaseViewModel.presenter = this;

		return crystalsPurchaseViewModel;
	}

	@Override
	public final boolean isCrystalsGiftScreen()
	{
		return true;
	}

	@Override
	public final FrameLayout getProgressView()
	{
		// Returns null until the binding exists, so callers must handle a missing progress host.
		if (binding == null)
		{
			return null;
		}

		return ((CrystalsShopBinding) binding).flFooter;
	}

	public final void showFinishDialog()
	{
		// A dialog must not be shown on an activity that is finishing or already destroyed, so the
		// method quietly does nothing in those states.
		if (isDestroyed() || isFinishing())
		{
			return;
		}

		final View view = getLayoutInflater().inflate(R.layout.dialog_shop_finish_new, null);

		final AppCompatDialog dialog = new AlertDialog.Builder(this, R.style.CloseDialog)
									   .setView(view)
									   .create();

		// The yes button hands the activity and the dialog to ActionClickListener with code 0. The
		// no button gets DismissClickListener with code 3.
		view.findViewById(R.id.tv_yes).setOnClickListener(new ActionClickListener(this, 0, dialog));
		view.findViewById(R.id.tv_no).setOnClickListener(new DismissClickListener(dialog, 3));

		int logLevel = LogSettings.level;
		dialog.show();
	}

	/** Closes the shop with the result its opener waits for. */
	public final void finishWithResult()
	{
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public final void finish()
	{
		// overridePendingTransition must run right after super.finish() to replace the exit
		// animation. The overlay event is posted on every exit path, including the early finishes
		// in onCreate.
		super.finish();
		overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
		EventBus.getDefault().post(new TimerOverlayEvent(false));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loadPrices(PricesLoadedEvent event)
	{

		// Runs on the main thread. Prices reload only if the view model has not loaded them yet,
		// so later PricesLoadedEvent posts do nothing once loading has succeeded.
		if (delegate != null)
		{
			final CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) delegate;

			if (!crystalsPurchaseViewModel.pricesLoaded)
			{
				crystalsPurchaseViewModel.loadPrices();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The transition is set before super.onCreate so it applies to the opening animation.
		overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
		super.onCreate(savedInstanceState);

		// Only API 26 exactly gets an unspecified orientation. Every other level, 27 included, is
		// locked to portrait.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setTranslucentStatus(true);

		final AppCache appCache = AppCache.instance;
		final User user = appCache.getCurrentUser();

		// binding and delegate are set up by the base activity. If either is missing, or no user
		// is signed in, the screen closes before any state is touched. This path never registers
		// with EventBus.
		if (binding == null || delegate == null || user == null)
		{
			finish();
			return;
		}

		// The connection check is read before resetRetries, so the retry counter is reset even
		// when the screen is about to close for lack of a connection.
		final boolean noConnection = BillingManager.getInstance().shouldSkipConnection();

		BillingManager.resetRetries();

		if (noConnection)
		{
			int logLevel = LogSettings.level;
			AppMessageLogger.log();
			finish();
			return;
		}

		final CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) delegate;
		// Each flag written to the view model is followed by notifyPropertyChanged with its
		// binding id, so the bound views refresh.
		crystalsPurchaseViewModel.hasPromo = user.isPromoAvailable();
		crystalsPurchaseViewModel.notifyPropertyChanged(219);

		new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1500);

		// An extra is copied only if the intent carries it. A missing extra leaves the view
		// model's value as it was, which matters because the view model survives recreation.
		if (getIntent() != null)
		{
			if (getIntent().hasExtra("extraFromVideoCall"))
			{
				crystalsPurchaseViewModel.fromVideoCall = getIntent().getBooleanExtra("extraFromVideoCall", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(101);
			}

			if (getIntent().hasExtra("extraFromMainOffer"))
			{
				crystalsPurchaseViewModel.fromMainScreenOffer = getIntent().getBooleanExtra("extraFromMainOffer", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(98);
			}

			if (getIntent().hasExtra("extraFromRoulette"))
			{
				crystalsPurchaseViewModel.fromRoulette = getIntent().getBooleanExtra("extraFromRoulette", false);
			}

			if (getIntent().hasExtra("extraFromFTF"))
			{
				crystalsPurchaseViewModel.fromFaceToFace = getIntent().getBooleanExtra("extraFromFTF", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(94);
			}

			if (getIntent().hasExtra("extraVideoCallContact"))
			{
				crystalsPurchaseViewModel.contact = (Contact) getIntent().getParcelableExtra("extraVideoCallContact");
				crystalsPurchaseViewModel.notifyPropertyChanged(198);
				crystalsPurchaseViewModel.notifyPropertyChanged(196);
			}

			if (getIntent().hasExtra("extraFromTimerOrBtn"))
			{
				crystalsPurchaseViewModel.fromTimerOrBtn = getIntent().getBooleanExtra("extraFromTimerOrBtn", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(100);
			}

			if (getIntent().hasExtra("extraOnFinish"))
			{
				crystalsPurchaseViewModel.openedOnFinish = getIntent().getBooleanExtra("extraOnFinish", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(99);
			}

			if (getIntent().hasExtra("extraFromIncoming"))
			{
				crystalsPurchaseViewModel.fromIncoming = getIntent().getBooleanExtra("extraFromIncoming", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(97);
			}

			if (getIntent().hasExtra("extraFromGift"))
			{
				crystalsPurchaseViewModel.fromGift = getIntent().getBooleanExtra("extraFromGift", false);
				crystalsPurchaseViewModel.notifyPropertyChanged(96);
			}

			// This block must run after extraOnFinish has been read. For example, with
			// extraFromActiveCall true and openedOnFinish false, paymentPending becomes true. If
			// openedOnFinish is true, paymentPending is forced to false.
			if (getIntent().hasExtra("extraFromActiveCall"))
			{
				final boolean flag = getIntent().getBooleanExtra("extraFromActiveCall", false);

				crystalsPurchaseViewModel.fromActiveCall = flag;
				crystalsPurchaseViewModel.notifyPropertyChanged(92);

				if (crystalsPurchaseViewModel.openedOnFinish)
				{
					crystalsPurchaseViewModel.paymentPending = false;
					int logLevel = LogSettings.level;
					crystalsPurchaseViewModel.notifyPropertyChanged(71);
				}
				else
				{
					crystalsPurchaseViewModel.paymentPending = flag;
					int logLevel = LogSettings.level;
					crystalsPurchaseViewModel.notifyPropertyChanged(71);
				}

				if (crystalsPurchaseViewModel.fromActiveCall)
				{
					// This is balanced by the TimerOverlayEvent(false) that finish() posts.
					EventBus.getDefault().post(new TimerOverlayEvent(true));

					// The promo container fades out after a 5000 ms start offset, but only for an
					// active-call opening that came neither from the timer or button nor on
					// finish. AnimationEndListener receives the end of the fade.
					if (!crystalsPurchaseViewModel.fromTimerOrBtn && !crystalsPurchaseViewModel.openedOnFinish)
					{
						if (binding != null)
						{
							final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_fade_out);
							animation.setAnimationListener(new AnimationEndListener(this, 0));
							animation.setStartOffset(5000);
							((CrystalsShopBinding) binding).promoContainer.startAnimation(animation);
						}
					}
				}
			}
		}

		// Prices always load here. The PricesLoadedEvent handler later retries only while
		// pricesLoaded is still false.
		crystalsPurchaseViewModel.loadPrices();

		final AppEvent showEvent = AppEvent.SHOW_CRYSTALS;
		Bundle data = null;

		// The origin tag follows a fixed priority: roulette, then face-to-face, then the
		// main-screen offer. With none of these flags set, data stays null and the event is logged
		// without parameters.
		if (delegate != null)
		{
			if (crystalsPurchaseViewModel.fromRoulette)
			{
				data = Analytics.createBundle("from", "roulette");
			}
			else if (crystalsPurchaseViewModel.fromFaceToFace)
			{
				data = Analytics.createBundle("from", "ftf_scr");
			}
			else if (crystalsPurchaseViewModel.fromMainScreenOffer)
			{
				data = Analytics.createBundle("from", "main_scr_offer");
			}
		}

		Analytics.logEventWithParams(this, showEvent, data);

		// Because the callback is bound to this lifecycle owner, it is removed automatically when
		// the activity is destroyed.
		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 7));

		// Registration comes last, so handlers never see a half-initialised view model. The early
		// returns above skip it entirely.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFinishVideoCall(ShopFinishCallEvent event)
	{

		if (delegate != null)
		{
			final CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) delegate;

			// The flag is raised and its binding id is notified so the layout can switch to the
			// finished-call state.
			crystalsPurchaseViewModel.videoCallFinished = true;
			crystalsPurchaseViewModel.notifyPropertyChanged(297);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewUser(User user)
	{
		// The promo flag is recomputed from the posted user. Any running promo countdown is
		// cancelled and its timer and task are nulled before a new one may start, so two
		// countdowns never overlap.
		if (delegate == null)
		{
			return;
		}

		final CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) delegate;

		crystalsPurchaseViewModel.hasPromo = user.isPromoAvailable();
		crystalsPurchaseViewModel.notifyPropertyChanged(219);

		final Timer promoTimer = crystalsPurchaseViewModel.promoTimer;

		if (promoTimer != null)
		{
			promoTimer.cancel();
			crystalsPurchaseViewModel.promoTimer = null;
			crystalsPurchaseViewModel.promoTimerTask = null;
		}

		if (crystalsPurchaseViewModel.hasPromo)
		{
			crystalsPurchaseViewModel.startPromoCountdown();
		}

		// The refresh timer is restarted for main-offer openings whether or not a promo is
		// available.
		if (crystalsPurchaseViewModel.fromMainScreenOffer)
		{
			crystalsPurchaseViewModel.startRefreshTimer();
		}

		crystalsPurchaseViewModel.notifyPropertyChanged(51);
	}

	@Override
	public final void onStart()
	{
		super.onStart();

		// The main-offer refresh timer takes precedence over the promo countdown, so at most one
		// of them is started here. onStop cancels both, so each start/stop cycle begins fresh.
		if (delegate != null)
		{
			if (((CrystalsShopViewModel) delegate).fromMainScreenOffer)
			{
				((CrystalsShopViewModel) delegate).startRefreshTimer();
			}
			else if (((CrystalsShopViewModel) delegate).hasPromo)
			{
				((CrystalsShopViewModel) delegate).startPromoCountdown();
			}
		}
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		if (delegate != null)
		{
			final CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) delegate;

			// The timer and its task are nulled together, so onStart and onNewUser see a clean
			// slate and create new ones.
			final Timer promoTimer = crystalsPurchaseViewModel.promoTimer;

			if (promoTimer != null)
			{
				promoTimer.cancel();
				crystalsPurchaseViewModel.promoTimer = null;
				crystalsPurchaseViewModel.promoTimerTask = null;
			}

			final Timer refreshTimer = crystalsPurchaseViewModel.refreshTimer;

			if (refreshTimer != null)
			{
				refreshTimer.cancel();
				crystalsPurchaseViewModel.refreshTimer = null;
				crystalsPurchaseViewModel.refreshTimerTask = null;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVideoCallStoppedByTimer(CallStoppedEvent event)
	{
		// Moves the screen into the after-call state. Payment is no longer pending, the gift and
		// timer/button flags are cleared, and fromVideoCall and openedOnFinish are set.
		if (delegate != null)
		{
			CrystalsShopViewModel viewModel = (CrystalsShopViewModel) delegate;

			viewModel.paymentPending = false;
			viewModel.notifyPropertyChanged(71);

			// clearAnimation cancels the delayed promo fade that onCreate may have started for an
			// active call.
			if (binding != null)
			{
				((CrystalsShopBinding) binding).promoContainer.clearAnimation();
			}

			viewModel.fromGift = false;
			viewModel.notifyPropertyChanged(96);
			viewModel.fromTimerOrBtn = false;
			viewModel.notifyPropertyChanged(100);
			viewModel.fromVideoCall = true;
			viewModel.notifyPropertyChanged(101);
			viewModel.openedOnFinish = true;
			viewModel.notifyPropertyChanged(99);

			// executePendingBindings applies the notified changes at once instead of on the next
			// frame, and invalidate redraws the promo container with them.
			if (binding != null)
			{
				((CrystalsShopBinding) binding).executePendingBindings();
				((CrystalsShopBinding) binding).promoContainer.invalidate();
			}
		}
	}
}
