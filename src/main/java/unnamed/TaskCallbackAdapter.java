/*
 * Routes many unrelated callback interfaces through one object whose target field is cast to
 * whatever type each method needs, so a caller must build it with a target that matches the
 * interface it is registered under. The mode field matters only in onEvent, onFailed and
 * onSuccess, where it picks the branch; every other method ignores it. The constructors set both
 * fields, and the preview path fills a ConfigBuilder with defaults that buildRequest and
 * createConfig later turn into settings. Some branches pass work on: register wraps a holder in a
 * second adapter, and the video-call branch posts a DelayedTask that carries this adapter.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.util.NotificationsUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.event.GiftsBuyGiftEvent;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.NotificationActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

/**
 * Shared callback object; {@link #mode} selects which behaviour the callback methods run and
 * {@link #target} holds the object they work on.
 */
public final class TaskCallbackAdapter implements SuccessListener, FutureResolver, Consumer, BitmapListener, UseCaseConfigBuilder, ActivityProvider, ErrorCallback, Progressive, InstanceProvider, ViewCommand, CompletionListener, Provider, RemoteCall, ActivityResultCallback, Runnable {

  /**
   * Read only by onEvent, onFailed and onSuccess; a value with no case of its own falls to their
   * default branch, so an unexpected mode runs the billing, toast or task-result code.
   */
  public int mode;

  /**
   * Each method casts this to its own expected type, so a mismatched target fails with
   * ClassCastException only when that method runs, not at construction.
   */
  public Object target;

  /**
   * Makes the adapter a preview builder over the given config; initPreviewConfig sets mode to 8.
   */
  public TaskCallbackAdapter(ConfigBuilder config) {
    initPreviewConfig(config);
  }

  /**
   * The client argument is not stored; only the parcelable request is kept, for accept to write
   * into the outgoing parcel, and mode becomes 24.
   */
  public TaskCallbackAdapter(ApiClient client, android.os.Parcelable request) {
    this.mode = 24;
    this.target = request;
  }

  /**
   * Mode 13 leaves target null, and 28 stores the task of a fresh TaskCompletionSource whose
   * source is not kept; any other value runs initPreviewConfig, which overwrites mode with 8, so
   * new TaskCallbackAdapter(5) ends up in mode 8 with a ConfigBuilder target.
   */
  public TaskCallbackAdapter(int mode) {
    this.mode = mode;
    switch (mode) {
      case 13:
        return;
      case 28:
        target = new TaskCompletionSource().getTask();
        return;
      default:
        initPreviewConfig(ConfigBuilder.create());
        return;
    }
  }

  public TaskCallbackAdapter(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  /** Fills in the preview defaults: capture type, target class, target name and mirror mode. */
  private void initPreviewConfig(ConfigBuilder config) {
    // Mode 8 is set first, so the adapter acts as the preview builder whatever mode the
    // constructor was given.
    mode = 8;
    target = config;
    Object targetClass = null;
    try {
      // retrieveOption throws IllegalArgumentException for an absent option; each lookup here
      // catches it, so absence reads as null, or as -1 for mirror mode.
      targetClass = config.retrieveOption(TargetOptions.TARGET_CLASS);
    } catch (IllegalArgumentException ignored) {
    }
    Class configuredClass = (Class) targetClass;
    // A missing target class is allowed and is filled in below; only a different class is
    // rejected.
    if (configuredClass != null && !configuredClass.equals(PreviewUseCase.class)) {
      ErrorUtil.fail("Invalid target class configuration for ", this, ": ", configuredClass);
      throw null;
    }
    ((ConfigBuilder) target).insertOption(CaptureKeys.CAPTURE_TYPE, CaptureKind.PREVIEW);
    ConfigBuilder current = (ConfigBuilder) target;
    current.insertOption(TargetOptions.TARGET_CLASS, PreviewUseCase.class);
    Object targetName = null;
    try {
      targetName = current.retrieveOption(TargetOptions.TARGET_NAME);
    } catch (IllegalArgumentException ignored) {
    }
    // An existing name is kept; otherwise one is generated as the canonical class name, a hyphen
    // and a random UUID, so each default name differs.
    if (targetName == null) {
      String name = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
      ((ConfigBuilder) target).insertOption(TargetOptions.TARGET_NAME, name);
    }
    // Starting at -1 makes an absent option and an explicit -1 take the same path, and both are
    // replaced by 2.
    Object mirrorMode = -1;
    try {
      mirrorMode = config.retrieveOption(OutputConfigOptions.MIRROR_MODE);
    } catch (IllegalArgumentException ignored) {
    }
    if (((Integer) mirrorMode).intValue() == -1) {
      config.insertOption(OutputConfigOptions.MIRROR_MODE, 2);
    }
  }

  /**
   * 20: the busy sound of a video call has played out; the call screen closes.
   */
  @Override
  public void run() {
      // Ignores mode: target must be a VideoRouletteSession, and nothing happens while its
      // presenter is null.
      VideoRouletteSession session = (VideoRouletteSession) target;
      if (session.presenter != null) {
          ((VideoCallActivity) session.presenter).endCallAndExit();
      }
  }

  @Override
  public void onActivityResult(Object result) {
      // Activity results go through onEvent, so mode decides which screen handles them.
      onEvent(result);
  }

  public void onEvent(Object obj) {
      // Mode 19 handles a video-call result, 12 the photo step and 5 the notification permission;
      // every other mode treats target as the billing proxy activity.
      switch (mode) {
          case 19:
              ActivityResult callResult = (ActivityResult) obj;
              VideoCallActivity videoCallActivity = (VideoCallActivity) target;
              // A missing user, delegate or partner skips everything below and ends the call.
              User currentUser = AppCache.instance.getCurrentUser();
              if (currentUser != null) {
                  CallController router = videoCallActivity.delegate;
                  if (router != null) {
                      VideoRouletteSession videoRouletteSession = (VideoRouletteSession) router;
                      if (videoRouletteSession.partner != null) {
                          // Auto-next is switched off before the result code is checked, so it
                          // stays off whether or not the result was OK.
                          videoRouletteSession.isAutoNext = false;
                          videoRouletteSession.notifyPropertyChanged(248);
                          // -1 is Activity.RESULT_OK; any other code only drops the pending gift.
                          if (callResult.getResultCode() == -1) {
                              if (videoCallActivity.delegate.isFinished) {
                                  // With enough credits the activity finishes without a transition
                                  // and a DelayedTask holding this adapter runs 500 ms later on
                                  // the UI handler; below the minimum the call ends instead, e.g.
                                  // with a minimum of 10, 10 credits finish and 9 end the call.
                                  if (currentUser.getCredits() >= CreditsConfig.getMinCredits()) {
                                      videoCallActivity.finish();
                                      videoCallActivity.overridePendingTransition(0, 0);
                                      videoCallActivity.uiHandler.postDelayed(new DelayedTask(25, this), 500);
                                  } else {
                                      videoCallActivity.endCallAndExit();
                                  }
                              }
                              // The gift is bought only when credits strictly exceed its price,
                              // e.g. 50 credits buy a 40-credit gift but not a 50-credit one;
                              // either way the pending gift is cleared, so a later result does not
                              // see it.
                              if (videoCallActivity.pendingGift != null) {
                                  if (currentUser.getCredits() > videoCallActivity.pendingGift.getPriceInt()) {
                                      EventBus.getDefault().post(new GiftsBuyGiftEvent(videoCallActivity.pendingGift));
                                  }
                                  videoCallActivity.pendingGift = null;
                              }
                              return;
                          }
                          videoCallActivity.pendingGift = null;
                          return;
                      }
                  }
              }
              videoCallActivity.endCallAndExit();
              return;
          case 12:
              ActivityResult photoResult = (ActivityResult) obj;
              // The photo screen closes only on RESULT_OK; a cancel leaves it open.
              if (photoResult.getResultCode() == -1) {
                  ((RegMasterPhotoActivity) target).finish();
              }
              return;
          case 5:
              // obj is the permission grant flag.
              Boolean bool = (Boolean) obj;
              NotificationActivity notificationActivity = (NotificationActivity) target;
              // Below Android 13 there is no runtime notification permission, so the flow
              // continues; it also continues when the permission was granted or is already held,
              // and logs success or cancel from the flag.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || bool || ClockBase.hasPermission(notificationActivity, "android.permission.POST_NOTIFICATIONS")) {
                  Analytics.track(BaseApplication.instance.getApplicationContext(), bool ? AppEvent.PUSH_SUCCESS : AppEvent.PUSH_CANCELED, NotificationActivity.buildExtras());
                  notificationActivity.onNext();
                  return;
              }
              // Denied on Android 13 or later and not held: the user is sent to the system
              // notification settings through pickImageLauncher.
              NotificationsUtil.openNotificationSettings(notificationActivity, notificationActivity.pickImageLauncher);
              return;
          default:
              ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
              ActivityResult billingResult = (ActivityResult) obj;
              Intent intent = billingResult.getData();
              // The response code is parsed from the returned intent; 0 is the billing OK code.
              int responseCode = BillingLogger.parseBillingResult(intent, "ProxyBillingActivityV2").getResponseCode();
              ResultReceiver resultReceiver = proxyBillingActivityV2.alternativeBillingOnlyDialogResultReceiver;
              // The receiver gets the code with the intent's extras, or null extras when no intent
              // came back.
              if (resultReceiver != null) {
                  resultReceiver.send(responseCode, intent != null ? intent.getExtras() : null);
              }
              int resultCode = billingResult.getResultCode();
              // A warning is logged when either the activity result or the billing code is not OK,
              // but the activity finishes in every case.
              if (resultCode != -1 || responseCode != 0) {
                  BillingLogger.warn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
              }
              proxyBillingActivityV2.finish();
      }
  }

  @Override
  public Object attachCompleter(ResultConsumer d0) {
    FutureChain future = (FutureChain) this.target;
    // requireCondition rejects a second completer, so the future accepts exactly one; the returned
    // string embeds this adapter's toString.
    GraphUtils.requireCondition("The result can only set once!", future.completer == null);
    future.completer = d0;
    return "ListFuture[" + this + "]";
  }

  public void onAudioSinkError(Exception audioSinkError) {
    com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
    com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = ((CodecAudioRenderer) this.target).eventDispatcher;
    // Without a handler the dispatcher drops the error, so it is only logged.
    eventDispatcher.audioSinkError(audioSinkError);
  }

  @Override
  public boolean getProgress() {
    // -1 asks about scrolling up, so this is true when the list is at its top.
    return !((RecyclerView) ((BundleSender) this.target).target).canScrollVertically(-1);
  }

  @Override
  public ConfigBuilder getConfig() {
    return (ConfigBuilder) this.target;
  }

  public PreviewUseCase buildRequest() {
    // Unlike createConfig, this validates the settings before building and gives the use case the
    // default surface executor.
    PreviewSettings settings = new PreviewSettings(ConfigWrapper.from((ConfigBuilder) this.target));
    OutputConfigOptions.validate(settings);
    PreviewUseCase preview = new PreviewUseCase(settings);
    preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
    return preview;
  }

  public void onFailed(Exception exception) {
      switch (mode) {
          case 6:
              VoiceMessageRecorder voiceMessageRecorder = (VoiceMessageRecorder) target;
              // Reacts only while recording is live and no start is pending; otherwise the failure
              // is ignored.
              if (voiceMessageRecorder.pendingStart || voiceMessageRecorder.recordingState.value != com.tellavan.dating.ui.view.inputpanel.InputState.RECORD) {
                  return;
              }
              voiceMessageRecorder.chatFragment.startExitAnimations();
              Handler handler = voiceMessageRecorder.handler;
              if (handler != null) {
                  // Removing the timer runnable and dropping the handler keeps it from running
                  // again; a null handler means there is nothing to stop.
                  handler.removeCallbacks(voiceMessageRecorder.timerRunnable);
                  voiceMessageRecorder.handler = null;
                  return;
              }
              return;
          default:
              FragmentHost fragmentHost = (FragmentHost) target;
              String str = "Failed - " + exception;
              if (!str.isEmpty()) {
                  Toast.makeText(BaseApplication.instance.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
              }
              // Exit animations and handler cleanup happen only while a call is active;
              // removeCallbacksAndMessages(null) clears every pending post on that handler.
              if (fragmentHost.callActive) {
                  FaceToFaceSearchCallback faceToFaceSearchCallback = fragmentHost.presenter;
                  if (faceToFaceSearchCallback != null) {
                      ((UserMatchActivity) faceToFaceSearchCallback).runExitAnimations();
                  }
                  Handler handler2 = fragmentHost.handler;
                  if (handler2 != null) {
                      handler2.removeCallbacksAndMessages(null);
                      fragmentHost.handler = null;
                  }
              }
      }
  }

  public void register(TaskCallbackHolder scanCallback) {
    // The second adapter uses mode 25, which reaches the default branch of onSuccess and sets the
    // holder's source result to null once the task completes, whether it succeeded or failed; the
    // listener runs on the main thread.
    TaskCallbackAdapter caller =
            new TaskCallbackAdapter(25, scanCallback);
    ((Task) this.target).addOnCompleteListener(TaskExecutors.MAIN_THREAD, caller::onSuccess);
  }

  public void onUserLoaded(BaseResponse t) {
    // Assumes the response data is UserData; the user becomes the fragment's user and is cached as
    // both the other user and the current user.
    User currentUser = ((UserData) t.getData()).getUser();
    ProfileSelfEdit profileSelfEdit = (ProfileSelfEdit) this.target;
    profileSelfEdit.user = currentUser;
    AppCache cache = AppCache.instance;
    cache.saveOtherUser(currentUser);
    cache.saveCurrentUser(currentUser);
    ProfileBinder layo = profileSelfEdit.binding;
    // The photo layout is rebound only while the binding exists.
    if (layo != null) {
      layo.photoLayout.bindUser(profileSelfEdit.user, profileSelfEdit.photoCallback, true);
    }
    // With no photos the user is saved again and a TaskRunner is posted through new Handler(),
    // which needs a Looper on the calling thread.
    if (currentUser.getPhotos() == null || currentUser.getPhotos().isEmpty()) {
      cache.saveCurrentUser(currentUser);
      new Handler().post(new TaskRunner(this, 5, currentUser));
    }
  }

  @Override
  public boolean onSwipeDismiss(View view) {
    SwipeDismissBehavior swipeDismiss = (SwipeDismissBehavior) this.target;
    if (swipeDismiss.canSwipeDismissView(view)) {
      // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
      boolean onSwipeClassicDirectionRtl = view.getLayoutDirection() == 1;
      // The behaviour keeps its direction private; the app never calls setSwipeDirection, so it is
      // the default, SWIPE_DIRECTION_ANY.
      int onSwipedDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
      // With SWIPE_DIRECTION_ANY (2) neither test matches, so this is false and the view moves
      // right by its own width, e.g. +300 for a 300 px view, then turns fully transparent before
      // the listener is told.
      boolean onSwipeShouldBeEnd =
              onSwipedDirection == 0 &&
                      onSwipeClassicDirectionRtl ||
                      onSwipedDirection == 1 &&
                              !onSwipeClassicDirectionRtl;
      int onSwipedWidth = onSwipeShouldBeEnd ? -view.getWidth() : view.getWidth();
      view.offsetLeftAndRight(onSwipedWidth);
      view.setAlpha(0.0f);
      SwipeDismissBehavior.OnDismissListener listener = swipeDismiss.getListener();
      if (listener != null) {
        listener.onDismiss(view);
      }
      return true;
    }
    // When the behaviour refuses the view, nothing is moved and the listener is not called.
    return false;
  }

  public boolean isReady() {
    // True once the stored task has finished, whether it succeeded, failed or was cancelled.
    return ((Task) this.target).isComplete();
  }

  public void onCancel() {
  }

  @Override
  public void accept(Object t, Object u) {
    com.google.android.gms.common.internal.BaseGmsClient client = (com.google.android.gms.common.internal.BaseGmsClient) t;
    RouteEntry u2 = (RouteEntry) u;
    // The binder receives the remote reply and reports it to the route entry.
    ResultBinder resultBinder = new ResultBinder(0, u2);
    // A failed call fails the waiting task instead of leaving it open.
    try {
    CallbackBinderProxy callbackBinderProxy = (CallbackBinderProxy) client.getService();
    android.os.Parcelable request = (android.os.Parcelable) this.target;
    // The parcel carries the callback binder first and the optional request second, and goes out
    // as transaction code 2.
    Parcel parcel = callbackBinderProxy.obtainData();
    parcel.writeStrongBinder(resultBinder);
    BundleParcelUtils.writeOptional(parcel, request);
    callbackBinderProxy.transact(parcel, 2);
    } catch (android.os.RemoteException e) {
      u2.setException(e);
    }
  }

  public void onFailure(Throwable failure) {
  }

  @Override
  public Object get() {
    // Each call wraps the nested provider's value in a new ServiceWrapper.
    LiteMessage instance = (LiteMessage) ((InstanceProvider) this.target).get();
    return new ServiceWrapper(instance);
  }

  @Override
  public void onComplete(Task task) {
    ModelDownloadListener downloadListener = (ModelDownloadListener) this.target;
    Boolean bool = (Boolean) task.getResult();
    // getClass() throws NullPointerException when the task result is null, so a missing result
    // stops the logging here.
    bool.getClass();
    LogEventBuilder eventBuilder = new LogEventBuilder();
    TranslateEventBuilder translateEvent = new TranslateEventBuilder();
    translateEvent.eventType = TranslateEventType.BASE_TRANSLATE;
    translateEvent.downloaded = bool;
    eventBuilder.translateEvent = new ConfigSnapshot(translateEvent);
    EventFilterHost adapter = new EventFilterHost(eventBuilder);
    String jsonString;
    AuthClient authClient = downloadListener.logger;
    LogEventName eventName = LogEventName.REMOTE_MODEL_IS_DOWNLOADED;
    // A successful key task supplies the key string; otherwise the raw key is hashed on the spot,
    // so logging does not wait for the key task.
    Task keyTask = authClient.keyTask;
    if (keyTask.isSuccessful()) {
      jsonString = (String) keyTask.getResult();
    } else {
      String rawKey = authClient.rawKey;
      jsonString = KeyHasher.INSTANCE.hash(rawKey);
    }
    EventRunnable eventRunnable = new EventRunnable(authClient, adapter, eventName, jsonString, 10, false);
    DirectExecutor.INSTANCE.execute(eventRunnable);
  }

  public Object getLocalTestingDir() {
    Context context = ((AppContextModule) ((UniversalDispatcher) this.target).target).context;
    try {
      // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled; null comes back
      // when there is no meta-data, no such key, or the package is not found.
      Bundle localTestingInformation = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      if (localTestingInformation == null) {
        return null;
      }
      String localDir = localTestingInformation.getString("local_testing_dir");
      return localDir;
    } catch (PackageManager.NameNotFoundException ignorable) {
    }
    return null;
  }

  @Override
  public boolean isDone() {
    // 1 asks about scrolling down, so this is true at the list's bottom.
    return !((RecyclerView) ((BundleSender) this.target).target).canScrollVertically(1);
  }

  /**
   * The int argument is ignored; the bitmap goes straight into the fragment's image view, so this
   * must run on the UI thread.
   */
  @Override
  public void onBitmapProcessed(Bitmap bitmap, int i) {
    ((PhotoViewItemFragment) ((ImageActionListener) target).target).imageView.setImageBitmap(bitmap);
  }

  public Object requireContext() {
    if (PhenotypeContextHolder.cache == null) {
      PhenotypeContextHolder.cache = new FlagCacheMap(0);
    }
    synchronized (PhenotypeContextHolder.LOCK) {
    }
    throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
  }

  public void onStop() {
    InputPanelLayoutBinding inputPanelLayoutBinding = (InputPanelLayoutBinding) target;
    // The current message text is copied into the recorder's elapsedText; nothing is copied when
    // no recorder is attached.
    String inputText = TextViewUtils.getTextString(inputPanelLayoutBinding.editMessageText);
    VoiceMessageRecorder voiceMessageRecorder = inputPanelLayoutBinding.mRecorder;
    if (voiceMessageRecorder != null) {
      voiceMessageRecorder.elapsedText.setValue(inputText);
    }
  }

  @Override
  public void onError3(Exception ex) {
    // On an error the store listing opens and this screen finishes.
    RateAppNewActivity rateAppNewActivity = (RateAppNewActivity) target;
    rateAppNewActivity.openStoreListing();
    rateAppNewActivity.finish();
  }

  @Override
  public PreviewSettings createConfig() {
    // Builds fresh settings from the current config on each call, without the validation that
    // buildRequest adds.
    return new PreviewSettings(ConfigWrapper.from((ConfigBuilder) this.target));
  }

  @Override
  public Activity getActivity() {
    return ((ProfileSelfEdit) target).getActivity();
  }

  @Override
  public void onSuccess(Object result) {
    switch (mode) {
      case 22:
        // Deletes each stored file whose name is not in the result and whose version differs from
        // the current one, e.g. with current version 3, an unlisted file at version 2 is deleted,
        // while one at version 3 or any listed name stays.
        SplitStorage storage = (SplitStorage) target;
        List coveredSet = (List) result;
        int currentVersion = storage.versionProvider.getVersion();
        for (Object item : storage.listFiles()) {
          File file = (File) item;
          if (!coveredSet.contains(file.getName()) && SplitStorage.fileVersion(file) != currentVersion) {
            SplitStorage.deleteFile(file);
          }
        }
        return;

      // Every other mode, including 25 from register, treats target as a TaskCallbackHolder and
      // completes its source with null, ignoring the result.
      default:
        ((TaskCallbackHolder) target).source.setResult(null);
    }
  }
}
