/*
 * Binds a five-day reward screen to a DailyRewardViewModel and routes its three click sources back
 * to that model. Setting the model through n, or a change notice through j, records bits in
 * dirtyFlags. b then takes and clears those bits under the lock, works out each day's claimed and
 * current state, reward text, timer string, stroke colors and backgrounds, and writes only the
 * views whose masks meet the captured bits. onClick handles the back icon and the close button by
 * logging a close event and finishing the activity. It handles the claim button by starting a
 * credits-reward request whose observer is kept on the model so that a later tap can dispose it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.exceptions.Exceptions;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tellavan.dating.R;
import com.tellavan.dating.blurview.BlurView;
import com.tellavan.dating.model.server.ApplyCreditsRewardBody;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;

import java.util.Calendar;
import java.util.Locale;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Each PositionClickListener is built with this binding and an id, and onClick dispatches on that
 * same id.
 */
public final class ActivityDailyRewardBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * Pending-change bits. Bits 0x1 to 0x2000 are set by n and j, and 0x4000 asks for the full
     * first bind. b reads and zeroes this field while holding the lock on this.
     */
    public long dirtyFlags;
    public final MaterialButton claimButton;
    public final MaterialButton closeButton;
    public final BlurView blurView1;
    public final BlurView blurView2;
    public final BlurView blurView3;
    public final BlurView blurView4;
    public final BlurView blurView5;
    /**
     * Card and day-layout numbering does not follow day order. b draws day 5 on
     * cardView1/dayLayout1, day 1 on cardView2/dayLayout2, day 4 on cardView3/dayLayout3, day 2 on
     * cardView4/dayLayout4 and day 3 on cardView5/dayLayout5.
     */
    public final MaterialCardView cardView1;
    public final MaterialCardView cardView2;
    public final MaterialCardView cardView3;
    public final MaterialCardView cardView4;
    public final MaterialCardView cardView5;
    public final FrameLayout dayLayout1;
    public final FrameLayout dayLayout2;
    public final FrameLayout dayLayout3;
    public final FrameLayout dayLayout4;
    public final FrameLayout dayLayout5;
    public final ImageView closeIcon;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    /**
     * Unlike the cards, rewardCount1 to rewardCount5 follow day order and show rewardCounts
     * entries 0 to 4.
     */
    public final TextView rewardCount1;
    public final TextView rewardCount2;
    public final TextView rewardCount3;
    public final TextView rewardCount4;
    public final TextView rewardCount5;
    public final TextView dayLabel5;
    public final TextView dayLabel1;
    public final TextView dayLabel4;
    public final TextView timerText;
    public final TextView dayLabel2;
    public final TextView dayLabel3;
    public final View gradient1;
    public final View gradient2;
    public final View gradient3;
    public final View gradient4;
    public final View gradient5;
    /**
     * These listeners carry source ids 1 (back icon), 2 (close button) and 3 (claim button). b
     * attaches them only when bit 0x4000 is set.
     */
    public final PositionClickListener backClickListener;
    public final PositionClickListener closeClickListener;
    public final PositionClickListener claimClickListener;
    /**
     * Replaced through n with variable id 305 and read once at the start of each b pass.
     */
    public DailyRewardViewModel viewModel;
    /**
     * Maps layout view ids to binding-array slots 32 to 59. Slots 0 to 31 hold the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_back, 32);
        VIEW_IDS.put(R.id.tv_reward_title, 33);
        VIEW_IDS.put(R.id.tv_ready_first, 34);
        VIEW_IDS.put(R.id.tv_ready_second, 35);
        VIEW_IDS.put(R.id.tv_return_later, 36);
        VIEW_IDS.put(R.id.iv_girl, 37);
        VIEW_IDS.put(R.id.cl_days, 38);
        VIEW_IDS.put(R.id.ll_first_day, 39);
        VIEW_IDS.put(R.id.iv_crystals_1, 40);
        VIEW_IDS.put(R.id.view_gradient_1, 41);
        VIEW_IDS.put(R.id.iv_claimed_1, 42);
        VIEW_IDS.put(R.id.ll_second_day, 43);
        VIEW_IDS.put(R.id.iv_crystals_2, 44);
        VIEW_IDS.put(R.id.view_gradient_2, 45);
        VIEW_IDS.put(R.id.iv_claimed_2, 46);
        VIEW_IDS.put(R.id.ll_third_day, 47);
        VIEW_IDS.put(R.id.iv_crystals_3, 48);
        VIEW_IDS.put(R.id.view_gradient_3, 49);
        VIEW_IDS.put(R.id.iv_claimed_3, 50);
        VIEW_IDS.put(R.id.ll_fourth_day, 51);
        VIEW_IDS.put(R.id.iv_crystals_4, 52);
        VIEW_IDS.put(R.id.view_gradient_4, 53);
        VIEW_IDS.put(R.id.iv_claimed_4, 54);
        VIEW_IDS.put(R.id.ll_fifth_day, 55);
        VIEW_IDS.put(R.id.iv_crystals_5, 56);
        VIEW_IDS.put(R.id.view_gradient_5, 57);
        VIEW_IDS.put(R.id.iv_claimed_5, 58);
        VIEW_IDS.put(R.id.tv_reward_text, 59);
    }

    /**
     * Passes the root view, 60 and VIEW_IDS to the base helper, then hands the resulting array to
     * the private constructor, which reads slots 0 to 59.
     */
    public ActivityDailyRewardBinding(View rootView) {
        this(rootView, ShortNameViewDataBinding.i(rootView, 60, null, VIEW_IDS));
    }

    /**
     * Each slot is cast to a fixed view type, so a layout whose view at a slot has another type
     * fails here with a ClassCastException.
     */
    private ActivityDailyRewardBinding(View rootView, Object[] bindings) {
        super(1, rootView, null);
        this.claimButton = (MaterialButton)bindings[31];
        this.closeButton = (MaterialButton)bindings[30];
        this.blurView1 = (BlurView)bindings[9];
        this.blurView2 = (BlurView)bindings[14];
        this.blurView3 = (BlurView)bindings[19];
        this.blurView4 = (BlurView)bindings[24];
        this.blurView5 = (BlurView)bindings[29];
        this.cardView1 = (MaterialCardView)bindings[25];
        this.cardView2 = (MaterialCardView)bindings[5];
        this.cardView3 = (MaterialCardView)bindings[20];
        this.cardView4 = (MaterialCardView)bindings[10];
        this.cardView5 = (MaterialCardView)bindings[15];
        this.dayLayout1 = (FrameLayout)bindings[26];
        this.dayLayout2 = (FrameLayout)bindings[6];
        this.dayLayout3 = (FrameLayout)bindings[21];
        this.dayLayout4 = (FrameLayout)bindings[11];
        this.dayLayout5 = (FrameLayout)bindings[16];
        this.closeIcon = (ImageView)bindings[1];
        this.linearLayout1 = (LinearLayout)bindings[2];
        this.linearLayout2 = (LinearLayout)bindings[3];
        this.rewardCount1 = (TextView)bindings[8];
        this.rewardCount2 = (TextView)bindings[13];
        this.rewardCount3 = (TextView)bindings[18];
        this.rewardCount4 = (TextView)bindings[23];
        this.rewardCount5 = (TextView)bindings[28];
        this.dayLabel5 = (TextView)bindings[27];
        this.dayLabel1 = (TextView)bindings[7];
        this.dayLabel4 = (TextView)bindings[22];
        this.timerText = (TextView)bindings[4];
        this.dayLabel2 = (TextView)bindings[12];
        this.dayLabel3 = (TextView)bindings[17];
        this.gradient1 = (View)bindings[41];
        this.gradient2 = (View)bindings[45];
        this.gradient3 = (View)bindings[49];
        this.gradient4 = (View)bindings[53];
        this.gradient5 = (View)bindings[57];
        // Views that are mapped but not kept as fields
        ConstraintLayout clDays = (ConstraintLayout)bindings[38];
        ImageView ivBack = (ImageView)bindings[32];
        ImageView ivClaimed1 = (ImageView)bindings[42];
        ImageView ivClaimed2 = (ImageView)bindings[46];
        ImageView ivClaimed3 = (ImageView)bindings[50];
        ImageView ivClaimed4 = (ImageView)bindings[54];
        ImageView ivClaimed5 = (ImageView)bindings[58];
        ImageView ivCrystals1 = (ImageView)bindings[40];
        ImageView ivCrystals2 = (ImageView)bindings[44];
        ImageView ivCrystals3 = (ImageView)bindings[48];
        ImageView ivCrystals4 = (ImageView)bindings[52];
        ImageView ivCrystals5 = (ImageView)bindings[56];
        ImageView ivGirl = (ImageView)bindings[37];
        ConstraintLayout llFifthDay = (ConstraintLayout)bindings[55];
        ConstraintLayout llFirstDay = (ConstraintLayout)bindings[39];
        ConstraintLayout llFourthDay = (ConstraintLayout)bindings[51];
        ConstraintLayout llSecondDay = (ConstraintLayout)bindings[43];
        ConstraintLayout llThirdDay = (ConstraintLayout)bindings[47];
        TextView tvReadyFirst = (TextView)bindings[34];
        TextView tvReadySecond = (TextView)bindings[35];
        TextView tvReturnLater = (TextView)bindings[36];
        TextView tvRewardText = (TextView)bindings[59];
        TextView tvRewardTitle = (TextView)bindings[33];
        // This value is replaced by exactly 0x4000 in the synchronized block below, before any
        // binding pass can read it.
        this.dirtyFlags = -1L;
        this.claimButton.setTag(null);
        this.closeButton.setTag(null);
        this.blurView1.setTag(null);
        this.blurView2.setTag(null);
        this.blurView3.setTag(null);
        this.blurView4.setTag(null);
        this.blurView5.setTag(null);
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.cardView5.setTag(null);
        this.dayLayout1.setTag(null);
        this.dayLayout2.setTag(null);
        this.dayLayout3.setTag(null);
        this.dayLayout4.setTag(null);
        this.dayLayout5.setTag(null);
        this.closeIcon.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.rewardCount1.setTag(null);
        this.rewardCount2.setTag(null);
        this.rewardCount3.setTag(null);
        this.rewardCount4.setTag(null);
        this.rewardCount5.setTag(null);
        this.dayLabel5.setTag(null);
        this.dayLabel1.setTag(null);
        this.dayLabel4.setTag(null);
        this.timerText.setTag(null);
        this.dayLabel2.setTag(null);
        this.dayLabel3.setTag(null);
        this.m(rootView);
        this.backClickListener = new PositionClickListener(this, 1);
        this.closeClickListener = new PositionClickListener(this, 2);
        this.claimClickListener = new PositionClickListener(this, 3);
        // Only bit 0x4000 is set. Every mask in b includes 0x4000, so the first pass attaches the
        // listeners, sets the day labels and computes every model-derived value, even while
        // viewModel is still null.
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        this.k();
    }

    /**
     * Dispatches on the id given to each PositionClickListener. Any other id does nothing, and
     * every branch does nothing while viewModel is null.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId == 1) {
            DailyRewardViewModel model = this.viewModel;
            if (model != null) {
                FaceToFaceSearchCallback navigator = model.presenter;
                if (navigator != null) {
                    // The presenter must be a DailyRewardActivity or this cast throws. Ids 1 and 2
                    // run identical code, so the back icon and the close button behave the same
                    // way.
                    DailyRewardActivity activity = (DailyRewardActivity) navigator;
                    Analytics.logEvent(activity, AppEvent.DAILY_REWARD_SCR_CLOSE, activity.analyticsParams);
                    activity.finish();
                }
            }
        } else if (sourceId == 2) {
            DailyRewardViewModel model = this.viewModel;
            if (model != null) {
                FaceToFaceSearchCallback navigator = model.presenter;
                if (navigator != null) {
                    DailyRewardActivity activity = (DailyRewardActivity) navigator;
                    Analytics.logEvent(activity, AppEvent.DAILY_REWARD_SCR_CLOSE, activity.analyticsParams);
                    activity.finish();
                }
            }
        } else if (sourceId == 3) {
            // The claim event is logged with the model's source before any request is built, so a
            // tap is recorded even if the request later fails.
            DailyRewardViewModel model = this.viewModel;
            if (model != null) {
                Analytics.logEvent(model.getContext(), AppEvent.DAILY_REWARD_CLAIM, model.source);
                // Disposes the observer kept from a previous tap and clears the field before
                // building a new request, so the model holds at most one claim observer.
                ConsumerSingleObserver previousRequest = model.claimDisposable;
                if (previousRequest != null) {
                    DisposableHelper.dispose(previousRequest);
                    model.claimDisposable = null;
                }
                ApiClient client = ApiClient.apiClientInstance;
                // subscribeOn(Schedulers.io()) moves the network subscription off the main thread.
                // The cookie comes from ApiClient and the body is built with an empty string.
                Single request = client.api.applyCreditsReward(ApiClient.getCookie(), "YOUR_APP_ID", new ApplyCreditsRewardBody("")).subscribeOn(Schedulers.io());
                ResponseSuccessMapper mapper = new ResponseSuccessMapper(11);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                // The four callbacks share the model and differ only in their selector, 0 to 3.
                // Selectors 0 and 1 go into the wrapper observers below, and 2 and 3 become the
                // success and error consumers.
                ClaimRewardCallback outerHook = new ClaimRewardCallback(model, 0);
                ClaimRewardCallback innerHook = new ClaimRewardCallback(model, 1);
                ClaimRewardCallback onSuccess = new ClaimRewardCallback(model, 2);
                ClaimRewardCallback onError = new ClaimRewardCallback(model, 3);
                // ConsumerSingleObserver is itself the Disposable that is stored on the model once
                // subscribing returns.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                // Each subscription level rethrows NPEs and wraps any other failure
                try {
                    // Observers nest from the consumer outward. AfterActionObserver gets hook 1,
                    // SubscribeActionObserver gets hook 0, and ObserverWrapper gets the
                    // main-thread scheduler. The request itself sees the MappingObserver with
                    // mapper code 11, so its signals pass the mapping first and reach the
                    // consumers last.
                    AfterActionObserver innerObserver = new AfterActionObserver(observer, innerHook);
                    try {
                        SubscribeActionObserver outerObserver = new SubscribeActionObserver(innerObserver, outerHook);
                        try {
                            ObserverWrapper scheduledObserver = new ObserverWrapper(outerObserver, mainScheduler);
                            try {
                                request.subscribe(new MappingObserver(scheduledObserver, 11, mapper));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                // Exceptions.throwIfFatal rethrows JVM-fatal errors unchanged. Any
                                // other failure becomes the cause of a new NullPointerException,
                                // which each enclosing level then rethrows untouched through its
                                // NullPointerException catch.
                                Exceptions.throwIfFatal(t);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(t);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(t);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(t);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    // At the outermost level, a non-NPE throwable goes to the helper and whatever
                    // it returns is thrown.
                    throw ExceptionAndTextHelpers.create(t, "subscribeActual failed", t);
                }
                // This is reached only if subscribe returned normally. If it threw, the field
                // stays null from the dispose step above.
                model.claimDisposable = observer;
            }
        }
    }

    /**
     * Returns true while any change bit is pending. Reading under the lock matches the writers in
     * n, j and b.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean n(int variableId, Object obj) {
        // Only variable id 305 is accepted as the view model; any other id returns false and
        // changes nothing.
        if (305 == variableId) {
            DailyRewardViewModel newViewModel = (DailyRewardViewModel) obj;
            o(0, newViewModel);
            this.viewModel = newViewModel;
            synchronized (this) {
                // Bit 0x1 is in every model mask in b, so a new model refreshes every
                // model-derived view on the next pass.
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(305);
            this.k();
            return true;
        }
        return false;
    }

    /**
     * Turns a property-change notice from local field 0 (the model) into one dirty bit. It returns
     * true only for recognised field ids, and unknown ids or other local fields leave dirtyFlags
     * untouched.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            DailyRewardViewModel changedViewModel = (DailyRewardViewModel) obj;
            switch (fieldId) {
                // Field id 0 marks the whole model as changed, the same bit that n sets.
                case 0:
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                // Id 58 sets 0x2, which feeds the claim masks 0x4003 and 0x4007. Id 57 sets 0x4,
                // which every day-state mask contains. Id 230 sets 0x8, which only the timer mask
                // 0x4009 uses.
                case 58:
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                case 57:
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                case 230:
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                // Ids pair up per day: 86/87 for day 1, 233/234 for day 2, 265/266 for day 3,
                // 90/91 for day 4 and 83/84 for day 5. The first id of each pair feeds that day's
                // state mask and the second its reward-text mask.
                case 86:
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                case 87:
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                case 233:
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                case 234:
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                case 265:
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                case 266:
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                case 90:
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                case 91:
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                case 83:
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                case 84:
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: snapshot and clear dirtyFlags, compute values for
     * each group whose mask meets the snapshot, then write views under the same masks. A group
     * whose bits are unset keeps whatever its views already show.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every model-backed branch checks this for null. With no model, texts become null and
        // every day flag false.
        DailyRewardViewModel viewModel = this.viewModel;
        boolean day2Claimed;
        boolean day5Claimed;
        boolean day1Claimed;
        boolean notClaimed;
        boolean day3Claimed;
        int currentDay;
        boolean claimed;
        boolean day4Claimed;
        boolean isDay5;
        boolean isDay3;
        boolean isDay1;
        boolean isDay2;
        boolean isDay4;
        String timer;
        String day5Reward;
        String day4Reward;
        String day3Reward;
        String day2Reward;
        String day1Reward;
        // Bits above 0x4000 are derived flags that only live during this pass
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Timer text is rebuilt only under mask 0x4009, that is bit 0x1, 0x8 or 0x4000. A null
            // or negative end time gives an empty string, and no model gives null.
            if ((dirtyFlags & 0x4009L) != 0L && viewModel != null) {
                Long endTimeMillis = viewModel.endTimeMillis;
                if (endTimeMillis != null && endTimeMillis >= 0L) {
                    long now = Calendar.getInstance().getTimeInMillis();
                    // Worked example: an end time 3,723,000 ms ahead gives totalSeconds 3723,
                    // seconds 3, totalMinutes 62, minutes 2 and hours 1. Hours are not reduced
                    // modulo 24, so 90,000 seconds shows 25 hours.
                    int totalSeconds = (int) ((viewModel.endTimeMillis - now) / 1000L);
                    int seconds = totalSeconds % 60;
                    int totalMinutes = totalSeconds / 60;
                    int minutes = totalMinutes % 60;
                    int hours = totalMinutes / 60;
                    Locale locale = Locale.getDefault();
                    String format = viewModel.getContext().getString(R.string.daily_reward_timer_value);
                    timer = String.format(locale, format, hours, minutes, seconds);
                } else {
                    timer = "";
                }
            } else {
                timer = null;
            }
            // Counts come from rewardCounts by day index 0 to 4, and a shorter list yields 0 for
            // missing days. For example, a list of three counts gives day 4 and day 5 a count of
            // 0. The count and "+" are passed to the text helper.
            if ((dirtyFlags & 0x6001L) != 0L && viewModel != null) {
                day5Reward = ExceptionAndTextHelpers.concat(viewModel.rewardCounts.size() > 4 ? ((Integer) viewModel.rewardCounts.get(4)).intValue() : 0, "+");
            } else {
                day5Reward = null;
            }
            // Day N counts as claimed when Analytics.dayIndex(currentDay) exceeds N minus 1, or
            // when N is the current day and isClaimed is set. The result sets one of a pair of
            // derived bits, and the not-claimed bit later allows the top background to be loaded.
            if ((dirtyFlags & 0x4015L) != 0L) {
                day1Claimed = viewModel != null && (Analytics.dayIndex(viewModel.currentDay) > 0 || viewModel.currentDay == 1 && viewModel.isClaimed);
                dirtyFlags |= day1Claimed ? 0x400000000L : 0x200000000L;
            } else {
                day1Claimed = false;
            }
            if ((dirtyFlags & 0x4201L) != 0L && viewModel != null) {
                day3Reward = ExceptionAndTextHelpers.concat(viewModel.rewardCounts.size() > 2 ? ((Integer) viewModel.rewardCounts.get(2)).intValue() : 0, "+");
            } else {
                day3Reward = null;
            }
            // Day 5 has no dayIndex test: it is claimed only when currentDay is 5 and isClaimed is
            // true.
            if ((dirtyFlags & 0x5005L) != 0L) {
                day5Claimed = viewModel != null && viewModel.currentDay == 5 && viewModel.isClaimed;
                dirtyFlags |= day5Claimed ? 0x10000000000L : 0x8000000000L;
            } else {
                day5Claimed = false;
            }
            if ((dirtyFlags & 0x4405L) != 0L) {
                day4Claimed = viewModel != null && (Analytics.dayIndex(viewModel.currentDay) > 3 || viewModel.currentDay == 4 && viewModel.isClaimed);
                dirtyFlags |= day4Claimed ? 0x40000L : 0x20000L;
            } else {
                day4Claimed = false;
            }
            // 0x5555 is the union of the five day-state masks, so currentDay is read whenever any
            // day's state must be refreshed. With no model it is 0, which matches no day.
            if ((dirtyFlags & 0x5555L) != 0L) {
                currentDay = viewModel != null ? viewModel.currentDay : 0;
                if ((dirtyFlags & 0x4405L) != 0L) {
                    isDay4 = currentDay == 4;
                    if ((dirtyFlags & 0x20000L) != 0L) {
                        dirtyFlags |= isDay4 ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x4405L) != 0L) {
                        dirtyFlags |= isDay4 ? 268435456L : 134217728L;
                    }
                } else {
                    isDay4 = false;
                }
                // Each isDayN is computed only under its own day's state mask. The later
                // background choice picks the active drawable for the current day and the inactive
                // one otherwise.
                if ((dirtyFlags & 0x5005L) != 0L) {
                    isDay5 = currentDay == 5;
                    if ((dirtyFlags & 0x8000000000L) != 0L) {
                        dirtyFlags |= isDay5 ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x5005L) != 0L) {
                        dirtyFlags |= isDay5 ? 281474976710656L : 140737488355328L;
                    }
                } else {
                    isDay5 = false;
                }
                if ((dirtyFlags & 0x4105L) != 0L) {
                    isDay3 = currentDay == 3;
                    if ((dirtyFlags & 0x80000000000L) != 0L) {
                        dirtyFlags |= isDay3 ? 16777216L : 8388608L;
                    }
                    if ((dirtyFlags & 0x4105L) != 0L) {
                        dirtyFlags |= isDay3 ? 4398046511104L : 2199023255552L;
                    }
                } else {
                    isDay3 = false;
                }
                if ((dirtyFlags & 0x4015L) != 0L) {
                    isDay1 = currentDay == 1;
                    if ((dirtyFlags & 0x200000000L) != 0L) {
                        dirtyFlags |= isDay1 ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x4015L) != 0L) {
                        dirtyFlags |= isDay1 ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    isDay1 = false;
                }
                if ((dirtyFlags & 0x4045L) != 0L) {
                    isDay2 = currentDay == 2;
                    dirtyFlags |= isDay2 ? 68719476736L : 34359738368L;
                    if ((dirtyFlags & 0x8000000000000L) != 0L) {
                        dirtyFlags |= isDay2 ? 18014398509481984L : 9007199254740992L;
                    }
                } else {
                    isDay2 = false;
                }
            } else {
                currentDay = 0;
                isDay4 = false;
                isDay5 = false;
                isDay3 = false;
                isDay1 = false;
                isDay2 = false;
            }
            if ((dirtyFlags & 0x4081L) != 0L && viewModel != null) {
                day2Reward = ExceptionAndTextHelpers.concat(viewModel.rewardCounts.size() > 1 ? ((Integer) viewModel.rewardCounts.get(1)).intValue() : 0, "+");
            } else {
                day2Reward = null;
            }
            if ((dirtyFlags & 0x4801L) != 0L && viewModel != null) {
                day4Reward = ExceptionAndTextHelpers.concat(viewModel.rewardCounts.size() > 3 ? ((Integer) viewModel.rewardCounts.get(3)).intValue() : 0, "+");
            } else {
                day4Reward = null;
            }
            // A true claimed sets bit 0x100000000, which claimedBeforeLastDay tests. notClaimed is
            // inverted only under 0x4003, the mask that drives the claim and close buttons.
            if ((dirtyFlags & 0x4007L) != 0L) {
                claimed = viewModel != null ? viewModel.isClaimed : false;
                dirtyFlags |= claimed ? 0x100000000L : 0x80000000L;
                notClaimed = (dirtyFlags & 0x4003L) != 0L ? !claimed : false;
            } else {
                notClaimed = false;
                claimed = false;
            }
            // Day 1 uses isEmpty instead of a size check; an empty list gives a count of 0.
            if ((dirtyFlags & 0x4021L) != 0L && viewModel != null) {
                int firstCount;
                if (!viewModel.rewardCounts.isEmpty()) {
                    firstCount = (Integer) viewModel.rewardCounts.get(0);
                } else {
                    firstCount = 0;
                }
                day1Reward = ExceptionAndTextHelpers.concat(firstCount, "+");
            } else {
                day1Reward = null;
            }
            if ((dirtyFlags & 0x4045L) != 0L) {
                day2Claimed = viewModel != null && (Analytics.dayIndex(viewModel.currentDay) > 1 || viewModel.currentDay == 2 && viewModel.isClaimed);
                dirtyFlags |= day2Claimed ? 0x10000000000000L : 0x8000000000000L;
            } else {
                day2Claimed = false;
            }
            if ((dirtyFlags & 0x4105L) != 0L) {
                day3Claimed = viewModel != null && (Analytics.dayIndex(viewModel.currentDay) > 2 || viewModel.currentDay == 3 && viewModel.isClaimed);
                dirtyFlags |= day3Claimed ? 0x100000000000L : 0x80000000000L;
            } else {
                day3Claimed = false;
            }
        } else {
            day5Claimed = false;
            isDay4 = false;
            day3Claimed = false;
            day1Reward = null;
            day2Reward = null;
            day4Reward = null;
            timer = null;
            day4Claimed = false;
            day2Claimed = false;
            notClaimed = false;
            claimed = false;
            day5Reward = null;
            day3Reward = null;
            day1Claimed = false;
            currentDay = 0;
            isDay5 = false;
            isDay3 = false;
            isDay1 = false;
            isDay2 = false;
        }
        Drawable day5TopBackground;
        // A top background is loaded only when that day's not-claimed bit was set in this pass:
        // reward_top_back_active for the current day, reward_top_back_not_active otherwise.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            day5TopBackground = AppCompatResources.getDrawable(this.dayLayout1.getContext(), isDay5 ? R.drawable.reward_top_back_active : R.drawable.reward_top_back_not_active);
        } else {
            day5TopBackground = null;
        }
        Drawable day4TopBackground;
        if ((dirtyFlags & 0x20000L) != 0L) {
            day4TopBackground = AppCompatResources.getDrawable(this.dayLayout3.getContext(), isDay4 ? R.drawable.reward_top_back_active : R.drawable.reward_top_back_not_active);
        } else {
            day4TopBackground = null;
        }
        Drawable day3TopBackground;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            day3TopBackground = AppCompatResources.getDrawable(this.dayLayout5.getContext(), isDay3 ? R.drawable.reward_top_back_active : R.drawable.reward_top_back_not_active);
        } else {
            day3TopBackground = null;
        }
        // A card gets a white stroke when its day is current or claimed, and
        // rewardCardStrokeNotActive otherwise. For example, currentDay 4 unclaimed makes day 4
        // white, while day 5, neither current nor claimed, gets the inactive color.
        int day4StrokeColor;
        if ((dirtyFlags & 0x4405L) != 0L) {
            boolean day4Highlighted = isDay4 || day4Claimed;
            dirtyFlags |= day4Highlighted ? 274877906944L : 137438953472L;
            day4StrokeColor = ShortNameViewDataBinding.e(this.cardView3, !day4Highlighted ? R.color.rewardCardStrokeNotActive : R.color.white);
        } else {
            day4StrokeColor = 0;
        }
        Drawable day1TopBackground;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            day1TopBackground = AppCompatResources.getDrawable(this.dayLayout2.getContext(), isDay1 ? R.drawable.reward_top_back_active : R.drawable.reward_top_back_not_active);
        } else {
            day1TopBackground = null;
        }
        // True only when claimed is set and the current day is not 5. For example, a claim on day
        // 3 gives true and a claim on day 5 gives false. This value decides linearLayout2.
        boolean claimedBeforeLastDay = (dirtyFlags & 0x100000000L) != 0L && (viewModel != null ? viewModel.currentDay : currentDay) != 5;
        int day2StrokeColor;
        if ((dirtyFlags & 0x4045L) != 0L) {
            boolean day2Highlighted = isDay2 || day2Claimed;
            dirtyFlags |= day2Highlighted ? 70368744177664L : 35184372088832L;
            day2StrokeColor = ShortNameViewDataBinding.e(this.cardView4, day2Highlighted ? R.color.white : R.color.rewardCardStrokeNotActive);
        } else {
            day2StrokeColor = 0;
        }
        int day3StrokeColor;
        if ((dirtyFlags & 0x4105L) != 0L) {
            boolean day3Highlighted = isDay3 || day3Claimed;
            dirtyFlags |= day3Highlighted ? 4194304L : 2097152L;
            day3StrokeColor = ShortNameViewDataBinding.e(this.cardView5, day3Highlighted ? R.color.white : R.color.rewardCardStrokeNotActive);
        } else {
            day3StrokeColor = 0;
        }
        int day5StrokeColor;
        if ((dirtyFlags & 0x5005L) != 0L) {
            boolean day5Highlighted = isDay5 || day5Claimed;
            dirtyFlags |= day5Highlighted ? 1125899906842624L : 562949953421312L;
            day5StrokeColor = ShortNameViewDataBinding.e(this.cardView1, day5Highlighted ? R.color.white : R.color.rewardCardStrokeNotActive);
        } else {
            day5StrokeColor = 0;
        }
        Drawable day2TopBackground;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            day2TopBackground = AppCompatResources.getDrawable(this.dayLayout4.getContext(), isDay2 ? R.drawable.reward_top_back_active : R.drawable.reward_top_back_not_active);
        } else {
            day2TopBackground = null;
        }
        int day1StrokeColor;
        if ((dirtyFlags & 0x4015L) != 0L) {
            boolean day1Highlighted = isDay1 || day1Claimed;
            dirtyFlags |= day1Highlighted ? 67108864L : 33554432L;
            day1StrokeColor = ShortNameViewDataBinding.e(this.cardView2, day1Highlighted ? R.color.white : R.color.rewardCardStrokeNotActive);
        } else {
            day1StrokeColor = 0;
        }
        // A claimed day gets reward_top_back_claimed. Otherwise it gets the top background chosen
        // above, which is active only for the current day.
        long day4Flags = dirtyFlags & 0x4405L;
        Drawable day4Background = day4Flags != 0L
                ? (day4Claimed ? AppCompatResources.getDrawable(this.dayLayout3.getContext(), R.drawable.reward_top_back_claimed) : day4TopBackground)
                : null;
        long claimFlags = dirtyFlags & 0x4007L;
        // showSecondLayout is true after a claim on any day except day 5, and false before
        // claiming.
        boolean showSecondLayout = claimFlags != 0L && claimed && claimedBeforeLastDay;
        long day1Flags = dirtyFlags & 0x4015L;
        Drawable day1Background = day1Flags != 0L
                ? (day1Claimed ? AppCompatResources.getDrawable(this.dayLayout2.getContext(), R.drawable.reward_top_back_claimed) : day1TopBackground)
                : null;
        long day5Flags = dirtyFlags & 0x5005L;
        Drawable day5Background = day5Flags != 0L
                ? (day5Claimed ? AppCompatResources.getDrawable(this.dayLayout1.getContext(), R.drawable.reward_top_back_claimed) : day5TopBackground)
                : null;
        long day3Flags = dirtyFlags & 0x4105L;
        Drawable day3Background = day3Flags != 0L
                ? (day3Claimed ? AppCompatResources.getDrawable(this.dayLayout5.getContext(), R.drawable.reward_top_back_claimed) : day3TopBackground)
                : null;
        long day2Flags = dirtyFlags & 0x4045L;
        // Day 2 reuses day2TopBackground as its final drawable. It is replaced by the claimed
        // drawable when the day is claimed, kept otherwise, and nulled when its mask is clear.
        if (day2Flags != 0L) {
            if (day2Claimed) {
                day2TopBackground = AppCompatResources.getDrawable(this.dayLayout4.getContext(), R.drawable.reward_top_back_claimed);
            }
        } else {
            day2TopBackground = null;
        }
        // The claim button and linearLayout1 get notClaimed while the close button gets claimed,
        // so the two sets are driven by opposite values from the same flag.
        if ((dirtyFlags & 0x4003L) != 0L) {
            ViewBindings.setVisibleOrGone(this.claimButton, notClaimed);
            ViewBindings.setVisibleOrGone(this.closeButton, claimed);
            ViewBindings.setVisibleOrGone(this.linearLayout1, notClaimed);
        }
        // In the shown code 0x4000 is set only by the constructor, so listeners and the fixed
        // labels "day 1" to "day 5" are written once, independent of the model.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.claimButton.setOnClickListener(this.claimClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.closeIcon.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setText(this.dayLabel5, this.dayLabel5.getResources().getString(R.string.daily_reward_day_number, Integer.valueOf(5)));
            TextViewBindingAdapter.setText(this.dayLabel1, this.dayLabel1.getResources().getString(R.string.daily_reward_day_number, Integer.valueOf(1)));
            TextViewBindingAdapter.setText(this.dayLabel4, this.dayLabel4.getResources().getString(R.string.daily_reward_day_number, Integer.valueOf(4)));
            TextViewBindingAdapter.setText(this.dayLabel2, this.dayLabel2.getResources().getString(R.string.daily_reward_day_number, Integer.valueOf(2)));
            TextViewBindingAdapter.setText(this.dayLabel3, this.dayLabel3.getResources().getString(R.string.daily_reward_day_number, Integer.valueOf(3)));
        }
        // Blur overlays follow day order (blurView1 is day 1), and each receives its own day's
        // claimed flag.
        if ((dirtyFlags & 0x4011L) != 0L) {
            ViewBindings.setVisibleOrGone(this.blurView1, day1Claimed);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            ViewBindings.setVisibleOrGone(this.blurView2, day2Claimed);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            ViewBindings.setVisibleOrGone(this.blurView3, day3Claimed);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            ViewBindings.setVisibleOrGone(this.blurView4, day4Claimed);
        }
        if ((dirtyFlags & 0x5001L) != 0L) {
            ViewBindings.setVisibleOrGone(this.blurView5, day5Claimed);
        }
        // Stroke color and background are written together for each card under that day's state
        // mask, following the card-to-day mapping above.
        if (day5Flags != 0L) {
            this.cardView1.setStrokeColor(day5StrokeColor);
            this.dayLayout1.setBackground(day5Background);
        }
        if (day1Flags != 0L) {
            this.cardView2.setStrokeColor(day1StrokeColor);
            this.dayLayout2.setBackground(day1Background);
        }
        if (day4Flags != 0L) {
            this.cardView3.setStrokeColor(day4StrokeColor);
            this.dayLayout3.setBackground(day4Background);
        }
        if (day2Flags != 0L) {
            this.cardView4.setStrokeColor(day2StrokeColor);
            this.dayLayout4.setBackground(day2TopBackground);
        }
        if (day3Flags != 0L) {
            this.cardView5.setStrokeColor(day3StrokeColor);
            this.dayLayout5.setBackground(day3Background);
        }
        if (claimFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.linearLayout2, showSecondLayout);
        }
        // Each reward text is written only under its own mask; a null text is written only when
        // the mask fires while no model is set.
        if ((dirtyFlags & 0x4021L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCount1, day1Reward);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCount2, day2Reward);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCount3, day3Reward);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCount4, day4Reward);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCount5, day5Reward);
        }
        // The timer text changes only on a pass that meets 0x4009. Nothing here schedules another
        // pass, so the shown time stays fixed until bit 0x1 or 0x8 is raised again.
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.timerText, timer);
        }
    }
}
