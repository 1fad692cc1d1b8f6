/*
 * Shows the main-screen offer banner. createDelegate gets the retained TimeoutTask view model and
 * closes the banner, logging the close event, when billingBlocked is false, when the credits500
 * price text is blank, or when the credits110 price in micros is not positive. Otherwise it fills
 * the price text, a per-crystal price with its currency and a discount label. It then starts a
 * countdown timer once per view model, anchored to a first-show time kept in AppCache. onCreate
 * sets transitions and orientation, logs the shown event and registers for TopMessageEvent.
 */
package com.tellavan.dating.ui.activity.billing;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.BillingManager;
import unnamed.CreditPacks;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExceptionAndTextHelpers;
import unnamed.OfferCountdownTask;
import unnamed.LogSettings;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeoutTask;
import unnamed.TopMessageEvent;
import androidx.lifecycle.ViewModelProvider;

public class MainOfferBannerActivity extends BaseActivity
{
	public static final int defaultCode = 0;

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_main_offer_banner;
	}

	@Override
	public final int getPresenterId()
	{
		return 305;
	}

	@Override
	public final ObservableViewModel createDelegate()
	{
		// The view model is retained across configuration changes, so its presenter is pointed at
		// the current activity on every call.
		final TimeoutTask timeoutTask = new ViewModelProvider(this).get(TimeoutTask.class);
		timeoutTask.context = this;
		timeoutTask.presenter = this;

		if (!BillingManager.getInstance().billingBlocked)
		{
			int logLevel = LogSettings.level;

			if (timeoutTask.presenter != null)
			{
				final MainOfferBannerActivity activity = (MainOfferBannerActivity) timeoutTask.presenter;

				Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_CLOSE);

				if (!activity.isFinishing())
				{
					activity.finish();
				}
			}
		}
		else
		{
			// This is the store's formatted price string for the credits500 pack. It is stored in
			// name and used below both as the displayed price and as the source of the currency
			// symbol.
			timeoutTask.name = BillingManager.getFormattedPrice(
					"credits500",
					null
			);
			timeoutTask.notifyPropertyChanged(49);

			int logLevel = LogSettings.level;

			// A null price string leaves the banner open without any price texts. A blank one
			// closes it.
			if (timeoutTask.name != null)
			{
				if (timeoutTask.name.trim().isEmpty())
				{
					if (timeoutTask.presenter != null)
					{
						final MainOfferBannerActivity activity = (MainOfferBannerActivity) timeoutTask.presenter;

						Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_CLOSE);

						if (!activity.isFinishing())
						{
							activity.finish();
						}
					}
				}
				else
				{
					final long priceVip = BillingManager.getPriceAmountMicros("credits110");

					// A credits110 price of zero or less is treated like a missing price, and the
					// banner closes.
					if (priceVip <= 0)
					{
						if (timeoutTask.presenter != null)
						{
							final MainOfferBannerActivity activity = (MainOfferBannerActivity) timeoutTask.presenter;

							Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_CLOSE);

							if (!activity.isFinishing())
							{
								activity.finish();
							}
						}
					}
					else
					{
						// The currency goes after the amount when the trimmed price starts with a
						// digit, and before it otherwise. For example, "4,99 €" gives text
						// followed by " €", while "$4.99" gives "$" followed by text.
						final boolean price = Character.isDigit(timeoutTask.name.trim().charAt(0));

						final String separator = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());

						// Removing the digits, the locale's decimal separator, commas and periods
						// leaves the currency symbol together with any spaces or letters around
						// it.
						final String priceCurrency = timeoutTask.name.replaceAll("\\d", "")
																	.replace(separator, "")
																	.replaceAll(",", "")
																	.replaceAll("\\.", "");

						final long currentPrice = BillingManager.getPriceAmountMicros("credits500");

						final int intConstPrice = CreditPacks.getCreditsForProduct("credits500");

						final long crystalPrice = CreditPacks.calculateShare(intConstPrice, priceVip);

						{
							// crystalPrice is handled as micros. For example, dividing 2490000 by
							// 1E06 gives 2.49 for the format string.
							final String text = String.format(timeoutTask.getContext().getString(R.string.crystals_price_with_separator), crystalPrice / 1E06);

							timeoutTask.key = price ? Analytics.concat(text, priceCurrency) : ExceptionAndTextHelpers.concatStrings(priceCurrency, text);
							timeoutTask.notifyPropertyChanged(54);
						}

						// The discount compares the credits500 price in micros with the derived
						// per-crystal price. It is formatted as an integer in the default locale.
						final int promo = CreditPacks.calculateDiscount(currentPrice, crystalPrice);

						timeoutTask.label = String.format(
								Locale.getDefault(),
								timeoutTask.getContext().getString(R.string.crystals_promo_discount_value),
								promo
						);
						timeoutTask.notifyPropertyChanged(156);
					}
				}
			}
		}

		// The timer lives in the retained view model, so it is created once. A negative stored
		// time means the banner was never shown; the first show time is then saved, so the
		// countdown carries over across launches. OfferCountdownTask fires immediately and then
		// every 250 ms.
		if (timeoutTask.timer == null)
		{
			final AppCache appCache = AppCache.instance;

			timeoutTask.lastTime = appCache.getShowMainOfferTime();

			if (timeoutTask.lastTime < 0)
			{
				timeoutTask.lastTime = System.currentTimeMillis();
				appCache.setShowMainOfferTime(timeoutTask.lastTime);
			}

			timeoutTask.timer = new Timer();

			timeoutTask.timer.scheduleAtFixedRate(new OfferCountdownTask(2, timeoutTask), 0, 250);
		}

		return timeoutTask;
	}

	@Override
	public final void finish()
	{
		super.finish();

		// The banner's own exit animation must be set right after super.finish() to take effect.
		overridePendingTransition(R.anim.banner_appear, R.anim.banner_disappear);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		overridePendingTransition(R.anim.banner_appear, R.anim.banner_disappear);

		super.onCreate(savedInstanceState);

		// Only API 26 exactly gets an unspecified orientation. Every other level is locked to
		// portrait.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setTranslucentStatus(false);

		// Without a binding the banner closes before the back callback, the analytics event or the
		// EventBus registration are set up.
		if (binding == null)
		{
			finish();
			return;
		}

		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 17));

		Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_SHOWN);

		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showTopMessage(TopMessageEvent event)
	{
		// Top messages are passed to the base activity's handleEvent, on the main thread.
		handleEvent(event);
	}
}
