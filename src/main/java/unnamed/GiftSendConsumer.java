/*
 * Carries out each step of sending a gift during a video call, choosing the step from stage when a
 * result arrives. A true Boolean logs analytics and fetches the current user data, a non-empty
 * order string confirms a purchase, and a non-empty user JSON object saves the user and plays the
 * gift sound and animations. Errors and empty results report failure to the controller. Each
 * request step subscribes fresh GiftSendConsumer instances for the next steps and stores the
 * subscription in presenter.disposables, so a later request step disposes the previous one first.
 */
package unnamed;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.plugins.RxJavaPlugins;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.model.server.GiftConfirmOrderBody;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;

import java.util.AbstractCollection;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;

public final class GiftSendConsumer implements io.reactivex.functions.Consumer {
  // Selects which step of the gift sending flow this consumer handles.
  public final int stage;
  /**
   * Shared by every consumer in one flow; its disposables field holds the subscription that is
   * currently running.
   */
  public final VideoCallGiftController presenter;
  public final Gift gift;

  /**
   * The order argument is not stored; this form always uses stage 5, which is handled by the
   * default branch and so expects a Boolean result.
   */
  public GiftSendConsumer(VideoCallGiftController presenter, String order, Gift gift) {
    this.stage = 5;
    this.presenter = presenter;
    this.gift = gift;
  }

  public GiftSendConsumer(VideoCallGiftController presenter, Gift gift, int stage) {
    this.stage = stage;
    this.presenter = presenter;
    this.gift = gift;
  }

  @Override
  public final void accept(Object result) {
    int code;
    switch (this.stage) {
      // Stages 0, 2 and 4 each report failure for this gift in the same way, and serve as error
      // consumers for the request steps.
      case 0: {
        Throwable error = (Throwable) result;
        Objects.toString(error);
        code = AppConstants.logLevel;
        VideoCallGiftController presenter3 = this.presenter;
        Gift gift = this.gift;
        presenter3.onGiftSendFailed(gift);
        break;
      }
      case 4: {
        Throwable throwable = (Throwable) result;
        Objects.toString(throwable);
        code = AppConstants.logLevel;
        VideoCallGiftController presenter2 = this.presenter;
        Gift gift = this.gift;
        presenter2.onGiftSendFailed(gift);
        break;
      }
      case 2: {
        Throwable throwable = (Throwable) result;
        Objects.toString(throwable);
        code = AppConstants.logLevel;
        VideoCallGiftController presenter = this.presenter;
        Gift gift = this.gift;
        presenter.onGiftSendFailed(gift);
        break;
      }
      case 3: {
        String order = (String) result;
        // An empty order string is treated as a failure in the else branch.
        if (!order.isEmpty()) {
          code = AppConstants.logLevel;
          // Disposes any request from an earlier step before the confirm request starts, so two
          // responses cannot race into the same controller.
          if (this.presenter.disposables != null) {
            DisposableHelper.dispose(this.presenter.disposables);
            this.presenter.disposables = null;
          }

          ApiClient client = ApiClient.apiClientInstance;
          client.getClass();
          GiftConfirmOrderBody body = new GiftConfirmOrderBody(order);
          // The network call runs on the io scheduler, and ObserverWrapper then moves delivery to
          // the main thread.
          Single observable =
            client.api.createGiftPurchase(ApiClient.getCookie(), "YOUR_APP_ID", body).subscribeOn(Schedulers.io());
          OrderResponseMapper mapper = new OrderResponseMapper(0);
          Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
          // The confirm result comes back as stage 5 on success and stage 0 on error, both
          // observed on the scheduler from AndroidSchedulers.mainThread().
          GiftSendConsumer onSuccess = new GiftSendConsumer(this.presenter, order, this.gift);
          GiftSendConsumer onError = new GiftSendConsumer(this.presenter, this.gift, 0);
          ConsumerSingleObserver presenterSubscriber = new ConsumerSingleObserver(onSuccess, onError);

          try {
            ObserverWrapper wrapper = new ObserverWrapper(presenterSubscriber, mainThreadScheduler);

            try {
              // MappingObserver maps the server response with OrderResponseMapper before the
              // result reaches the wrapper.
              MappingObserver outerWrapper = new MappingObserver(wrapper, 11, mapper);
              observable.subscribe(outerWrapper);
            } catch (NullPointerException npe) {
              // Any NullPointerException is rethrown unchanged; other non-fatal throwables from
              // subscribe become a NullPointerException with the cause attached, and fatal ones
              // are rethrown by throwIfFatal.
              throw npe;
            } catch (Throwable innerError) {
              Exceptions.throwIfFatal(innerError);
              NullPointerException npe = new NullPointerException("subscribeActual failed");
              npe.initCause(innerError);
              throw npe;
            }
          } catch (NullPointerException npe) {
            throw npe;
          } catch (Throwable innerError) {
            // Everything except a NullPointerException, including a fatal error rethrown inside,
            // is wrapped through ExceptionAndTextHelpers.create.
            throw ExceptionAndTextHelpers.create(innerError, "subscribeActual failed", innerError);
          }

          // Stored so the next request step can dispose this subscription before starting.
          this.presenter.disposables = presenterSubscriber;
        } else {
          code = AppConstants.logLevel;
          this.presenter.onGiftSendFailed(this.gift);
        }
        break;
      }
      case 1: {
        JsonElement element = (JsonElement) result;
        element.getClass();
        // A JsonNull, a primitive, an array or an empty object is ignored without reporting
        // failure or calling finishSending.
        if (element instanceof JsonObject
          && ((JsonObject) element).size() > 0) {
          element.toString();
          code = AppConstants.logLevel;
          UserData data = AppCache.gson.fromJson(element, UserData.class);
          // finishSending runs only when the parsed data holds a user, whether or not the UI part
          // below runs.
          if (data != null && data.getUser() != null) {
            User user = data.getUser();
            AppCache.instance.saveCurrentUser(user);
            EventBus.getDefault().post(user);
            // The controller's callback must be a GiftsShopBottomSheetFragment and its listener a
            // VideoCallActivity, or the casts fail.
            FaceToFaceSearchCallback callback = this.presenter.presenter;
            if (callback != null) {
              GiftsShopBottomSheetFragment fragment = (GiftsShopBottomSheetFragment) callback;
              fragment.setNewUserData(user);
              GiftsListener giftsListener = fragment.giftsListener;
              if (giftsListener != null) {
                VideoCallActivity activity = (VideoCallActivity) giftsListener;
                // The sound and animation are skipped when the activity has no binding or delegate
                // or is finishing.
                if (activity.binding != null && activity.delegate != null && !activity.isFinishing()) {
                  // SoundPlayer is a lazily created singleton, shared with any other code that
                  // reads SoundPlayer.instance.
                  SoundPlayer player = SoundPlayer.instance;
                  if (player == null) {
                    player = new SoundPlayer();
                    SoundPlayer.instance = player;
                  }
                  try {
                    // Any earlier pool is released before a new single-stream pool replaces it, so
                    // repeated gifts do not leak pools.
                    if (player.soundPool != null) {
                      player.soundPool.release();
                    }
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(2)
                      .setContentType(1).build();
                    (player.soundPool = new SoundPool.Builder().setAudioAttributes(attributes)
                      .setMaxStreams(1).build()).setOnLoadCompleteListener(new SoundLoadListener(0, player));
                    // Load completion is handled by SoundLoadListener, which was attached before
                    // the load starts.
                    player.connectionCutSoundId = player.soundPool.load(BaseApplication.instance, R.raw.gift_appears, 1);
                  } catch (Exception e) {
                    e.toString();
                    code = AppConstants.logLevel;
                    TaggedHolder.getInstance().onEvent(SoundEvent.EFFECTS);
                  }
                  activity.binding.shopIcon.getVisibility();
                  activity.binding.giftAnimation.setVisibility(View.VISIBLE);
                  activity.binding.giftAnimation.setAnimation(R.raw.gift_sent);
                  LottieAnimationView animationView = activity.binding.giftAnimation;
                  // GiftAnimatorListener reacts to the Lottie animation's events for this
                  // activity.
                  GiftAnimatorListener animatorListener = new GiftAnimatorListener(activity, 3);
                  animationView.addAnimatorListener(animatorListener);
                  activity.binding.giftAnimation.playAnimation();
                  Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                    R.anim.bounce_anim);
                  animation.setAnimationListener(new GiftAnimationListener(activity, 0));
                  // The bounce animation is handed to a layout listener on the shop icon instead
                  // of being started here.
                  activity.binding.shopIcon.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new GiftLayoutListener(activity, animation));
                  VideoRouletteSession session = activity.delegate;
                  session.shopIconVisible = true;
                  // Marks the shop icon visible in the session and notifies observers of property
                  // 106 so bound views refresh.
                  session.notifyPropertyChanged(106);
                  activity.binding.shopIcon.setImageResource(this.gift.getBigIconId());
                }
              }
            }

            this.presenter.finishSending();
          }
        }
        break;
      }

      default: {
        // result must be a non-null Boolean; false reports failure for the gift.
        if ((Boolean) result) {
          code = AppConstants.logLevel;
          Context context = BaseApplication.instance.getApplicationContext();
          AppEvent event = AppEvent.GIFT_SEND_SUCCESS;
          Analytics.logEvent(context, event, this.presenter.buildAnalyticsBundle(this.gift));
          // Drops the subscription from the previous step before fetching user data.
          if (this.presenter.disposables != null) {
            DisposableHelper.dispose(this.presenter.disposables);
            this.presenter.disposables = null;
          }

          ApiClient.apiClientInstance.getClass();
          Single observable = ApiClient.fetchPending().subscribeOn(Schedulers.io());
          MultiModeCallback mapper = new MultiModeCallback(26);
          Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
          // The fetch result goes to stage 1 on success and stage 2 on error.
          GiftSendConsumer onSuccess = new GiftSendConsumer(this.presenter, this.gift, 1);
          GiftSendConsumer onError = new GiftSendConsumer(this.presenter, this.gift, 2);
          ConsumerSingleObserver presenterSubscriber = new ConsumerSingleObserver(onSuccess, onError);

          try {
            ObserverWrapper wrapper = new ObserverWrapper(presenterSubscriber, mainThreadScheduler);

            try {
              MappingObserver observer = new MappingObserver(wrapper, 11, mapper);
              observable.subscribe(observer);
            } catch (NullPointerException npe) {
              throw npe;
            } catch (Throwable error) {
              Exceptions.throwIfFatal(error);
              NullPointerException npe = new NullPointerException("subscribeActual failed");
              npe.initCause(error);
              throw npe;
            }
          } catch (NullPointerException npe) {
            throw npe;
          } catch (Throwable innerError) {
            throw ExceptionAndTextHelpers.create(innerError, "subscribeActual failed", innerError);
          }

          this.presenter.disposables = presenterSubscriber;
        } else {
          code = AppConstants.logLevel;
          this.presenter.onGiftSendFailed(this.gift);
        }
      }
    }
  }
}
