/*
 * Implements many unrelated callback interfaces in one class, and each instance serves only the
 * role chosen by its integer kind and the object held in delegate. Constructors set the kind and
 * build or accept the delegate. Each callback method casts delegate to the type its role needs, so
 * calling a method that does not fit the instance's kind fails with ClassCastException. Methods
 * shared by several roles, such as applyBackground, onFailure, onResponse and onPermissionsResult,
 * branch on kind. The roles include forwarding Retrofit results, bridging cookie saving and
 * loading onto a java.net.CookieManager, parsing Lottie animations by content type, choosing a
 * MediaCodec adapter, and routing camera and microphone permission results to video-call screens.
 */
package unnamed;
import com.tellavan.dating.databinding.ActivityBlurVipSettingsBinding;

import com.google.android.gms.tasks.Task;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.billing.BillingSettingsActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import kotlin.collections.EmptyList;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class WrappedCallback implements ViewBackgroundHandler, InsetsListener, MenuItemListener, QueryParamWriter, ResultFunction,
      CodecAdapterFactory, InstanceProvider, HttpCookieJar, ChangeObserver, PermissionResultCallback, Callback,
      FutureResolver, TextChangeListener, SettingsContinuation {
   /**
    * Shared by every instance that the single-argument constructor builds for the default case, as
    * the second extractor in its composite.
    */
   public static final FallbackExtractor FALLBACK = new FallbackExtractor();
   /**
    * Chooses which role the shared callback methods perform; it is fixed at construction.
    */
   public final int kind;
   /**
    * Role-specific target; kind and delegate must be paired the way the constructors pair them, or
    * the casts in the callback methods fail.
    */
   public final Object delegate;

   /**
    * Builds the delegate itself from the kind, with no outside object passed in.
    */
   public WrappedCallback(int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            // Kind 6: a counter starting at zero, read by getCount and lowered by
            // decrementCounter.
            this.delegate = new AtomicInteger(0);
            return;
         case 7:
            // Kind 7: an empty CopyOnWriteArrayList, which can be read while another thread
            // changes it.
            this.delegate = new CopyOnWriteArrayList<>();
            return;
         case 28: {
            // Kind 28 keeps whatever the shared quirk set returns for ExtraCroppingQuirk.
            ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) EventBusInitializer.quirks.get(ExtraCroppingQuirk.class);
            this.delegate = quirk;
            return;
         }
         default: {
            // Any kind other than 6, 7 and 28 gets a composite of the primary extractor followed
            // by the shared FALLBACK.
            Extractor[] extractors = {DefaultExtractors.PRIMARY, FALLBACK};
            CompositeExtractor composite = new CompositeExtractor(extractors);
            this.delegate = composite;
            return;
         }
      }
   }

   /**
    * The extra argument is ignored; only delegate and kind are stored.
    */
   public WrappedCallback(Object delegate, int kind, Object extra) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Stores the given delegate under the given kind without checking that they fit together.
    */
   public WrappedCallback(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 4 keeps the quirk's field a, or null when the set has no AeFpsRangeLegacyQuirk.
    */
   public WrappedCallback(QuirkSet quirks) {
      this.kind = 4;
      AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
      if (quirk == null) {
         this.delegate = null;
      } else {
         this.delegate = quirk.a;
      }
   }

   /**
    * Kind 19 wraps the edit text in a new ActionCallback.
    */
   public WrappedCallback(EditText editText) {
      this.kind = 19;
      this.delegate = new ActionCallback(editText);
   }

   public WrappedCallback(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 25;
      // ContentInfoApi25 is chosen on API 25 and later, ContentInfoBase below that; both receive
      // the same three arguments.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
         this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
      } else {
         this.delegate = new ContentInfoBase(contentUri, description, linkUri);
      }
   }

   private void onPrivateEventG(String value) {
   }

   private void onPrivateEventH(String value) {
   }

   private void onPrivateEventI(String value) {
   }

   /**
    * A load starting needs no reaction in any role.
    */
   @Override
   public void onLoadStarted(String imageUri) {
   }

   /**
    * A failed load changes nothing: the header stays hidden and the photo stays not loaded.
    */
   @Override
   public void onLoadFailed(String imageUri) {
   }

   /**
    * Kind 8 updates the billing settings screen; every other kind treats delegate as a
    * MeetingsMaleSelfFragment.
    */
   @Override
   public void applyBackground(String imageUri, View view, Drawable drawable) {
      int currentKind = this.kind;
      Object target = this.delegate;
      switch (currentKind) {
         case 8: {
            BillingSettingsActivity activity = (BillingSettingsActivity) target;
            ActivityBlurVipSettingsBinding binding = activity.binding;
            // With a null binding every view change is skipped, and the method still returns
            // normally.
            if (binding != null) {
               binding.ilToolbar.root.setVisibility(View.VISIBLE);
               activity.binding.blurBackImage.setVisibility(View.VISIBLE);
               // Once the background image is ready, the main progress bar is hidden and the
               // toolbar, blurred background and both buttons are shown.
               activity.binding.prBarMain.setVisibility(View.GONE);
               activity.binding.appCmpBtnAccount.setVisibility(View.VISIBLE);
               activity.binding.appCmpBtnContactUs.setVisibility(View.VISIBLE);
            }
            return;
         }
         default: {
            // Without photo state nothing changes; otherwise the photo is marked as loaded.
            MeetingPhotoState state = ((MeetingsMaleSelfFragment) target).photoState;
            if (state == null) {
            } else {
               state.setImageLoaded(true);
            }
            return;
         }
      }
   }

   @Override
   public Object apply(Object input) {
      Void unused = (Void) input;
      RegistryHolder holder = (RegistryHolder) this.delegate;
      RegistryHost host = holder.host;
      if (host != null) {
         return host.owner.resultRegistry;
      }
      // Without an attached host, the owner comes from requireOwner instead.
      return holder.requireOwner().resultRegistry;
   }

   /**
    * Valid only for kind 6; an atomic decrement, so on a fresh counter the first call returns -1.
    */
   public int decrementCounter() {
      return ((AtomicInteger) this.delegate).decrementAndGet();
   }

   @Override
   public Object get() {
      // Wraps the holder's current value in a new ProvidedFactory on each call, so two calls never
      // return the same object.
      ProviderHolder holder = (ProviderHolder) this.delegate;
      FactoryProvider provider = (FactoryProvider) holder.value;
      return new ProvidedFactory(provider);
   }

   public int getCount() {
      return ((AtomicInteger) this.delegate).get();
   }

   /**
    * handleResult and handleThrowable are the success and failure halves of the same ResultSink
    * delegate.
    */
   public void handleResult(Object result) {
      ((ResultSink) this.delegate).setResult(result);
   }

   public void handleThrowable(Exception error) {
      ((ResultSink) this.delegate).setException(error);
   }

   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      // Rebuilds the sheet's insets callback on every insets pass, so the registered callback
      // always matches the newest insets.
      SheetDialog dialog = (SheetDialog) this.delegate;
      InsetsSheetCallback previous = dialog.insetsCallback;
      // The old callback is removed first; otherwise each pass would leave one more stale callback
      // on the behavior.
      if (previous != null) {
         dialog.behavior.removeBottomSheetCallback(previous);
      }

      // The callback is stored on the dialog before registration, so the next pass can find and
      // remove it.
      InsetsSheetCallback callback = new InsetsSheetCallback(dialog.sheetContainer, insets);
      dialog.insetsCallback = callback;
      callback.setWindow(dialog.getWindow());
      BottomSheetBehavior behavior = dialog.behavior;
      InsetsSheetCallback current = dialog.insetsCallback;
      // Added only when not registered yet.
      behavior.addBottomSheetCallback(current);
      // The insets are returned unchanged, so views further down still receive them.
      return insets;
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      switch (this.kind) {
         case 12:
            ((CompletableFuture) this.delegate).completeExceptionally(error);
            return;
         default:
            ((ResultContinuation) this.delegate).resume(kotlin.ResultKt.createFailure(error));
            return;
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      switch (this.kind) {
         case 12:
            ((CompletableFuture) this.delegate).complete(response);
            return;
         default:
            ((ResultContinuation) this.delegate).resumeWith(response);
            return;
      }
   }

   @Override
   public void onKeyRemoved(String imageUri) {
      switch (this.kind) {
         case 8:
            break;
         default: {
            MeetingPhotoState state = ((MeetingsMaleSelfFragment) this.delegate).photoState;
            if (state == null) {
               break;
            }
            state.setImageLoaded(true);
            break;
         }
      }
   }

   @Override
   public void onPermissionsResult(Object result) {
      int currentKind = this.kind;
      Object target = this.delegate;
      switch (currentKind) {
         case 14: {
            Map grants = (Map) result;
            CrystalsGiftActivity activity = (CrystalsGiftActivity) target;
            if (activity.giftContact == null) {
            } else {
               Boolean audioGranted = (Boolean) grants.get("android.permission.RECORD_AUDIO");
               Boolean cameraGranted = (Boolean) grants.get("android.permission.CAMERA");
               // Both entries must be present and true, and a missing entry counts as denied; for
               // example, a map holding only RECORD_AUDIO=true takes the denied branch.
               if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                  if (!activity.isFinishing() && !activity.isDestroyed()) {
                     boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                     Contact contact = activity.giftContact;
                     // If the video notice was already shown, the call starts directly and this
                     // activity finishes; otherwise the notice screen opens and the activity stays
                     // open.
                     if (noticeShown) {
                        activity.startActivity(VideoCallActivity.createCallIntent(contact));
                        activity.finish();
                     } else {
                        activity.startActivity(VideoDateNoticeActivity.createIntent(contact));
                     }
                  }
               } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                  // On denial, if CreditsConfig.isGranted returns false the permissions screen
                  // opens for the contact; otherwise only the camera rationale check runs.
                  if (!CreditsConfig.isGranted(activity)) {
                     activity.startActivity(VideoPermissionsActivity.createIntent(activity.giftContact));
                  } else {
                     PermissionCompat.checkRationale(activity, "android.permission.CAMERA");
                  }
               }
            }
            return;
         }
         case 15: {
            Map grants = (Map) result;
            DatesBaseFragment fragment = (DatesBaseFragment) target;
            if (fragment.getContact() == null) {
            } else {
               Boolean audioGranted = (Boolean) grants.get("android.permission.RECORD_AUDIO");
               Boolean cameraGranted = (Boolean) grants.get("android.permission.CAMERA");
               if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                  // The fragment must still be added before it starts an activity; unlike kind 14,
                  // nothing is finished after the call starts.
                  if (fragment.isAdded()) {
                     boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                     Contact contact = fragment.getContact();
                     if (noticeShown) {
                        fragment.startActivity(VideoCallActivity.createCallIntent(contact));
                     } else {
                        fragment.startActivity(VideoDateNoticeActivity.createIntent(contact));
                     }
                  }
               } else if (fragment.getActivity() != null && fragment.isAdded()) {
                  if (!CreditsConfig.isGranted(fragment.getActivity())) {
                     fragment.startActivity(VideoPermissionsActivity.createIntent(fragment.getContact()));
                  } else {
                     PermissionCompat.checkRationale(fragment.getActivity(), "android.permission.RECORD_AUDIO");
                     PermissionCompat.checkRationale(fragment.getActivity(), "android.permission.CAMERA");
                  }
               }
            }
            return;
         }
         default: {
            Map grants = (Map) result;
            // Same flow as kind 15, but the contact is read from the feed fragment's field instead
            // of getContact.
            FeedOnlineFragment fragment = (FeedOnlineFragment) target;
            if (fragment.contact == null) {
            } else {
               Boolean audioGranted = (Boolean) grants.get("android.permission.RECORD_AUDIO");
               Boolean cameraGranted = (Boolean) grants.get("android.permission.CAMERA");
               if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                  if (fragment.isAdded()) {
                     boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                     Contact contact = fragment.contact;
                     if (noticeShown) {
                        fragment.startActivity(VideoCallActivity.createCallIntent(contact));
                     } else {
                        fragment.startActivity(VideoDateNoticeActivity.createIntent(contact));
                     }
                  }
               } else if (fragment.getActivity() != null && fragment.isAdded()) {
                  if (!CreditsConfig.isGranted(fragment.getActivity())) {
                     fragment.startActivity(VideoPermissionsActivity.createIntent(fragment.contact));
                  } else {
                     PermissionCompat.checkRationale(fragment.getActivity(), "android.permission.RECORD_AUDIO");
                     PermissionCompat.checkRationale(fragment.getActivity(), "android.permission.CAMERA");
                  }
               }
            }
            return;
         }
      }
   }

   @Override
   public Task onSettingsLoaded(Object settings) {
      AppSettings appSettings = (AppSettings) settings;
      CrashlyticsController controller = ((CrashHandlerTask) this.delegate).controller;
      // With null settings it logs a warning and returns a task that is already complete with a
      // null result, so callers still get a finished task.
      if (appSettings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         return com.google.android.gms.tasks.Tasks.forResult(null);
      }
      // Otherwise the returned task completes once both report submission and the send on the
      // background worker's executor are done.
      return com.google.android.gms.tasks.Tasks.whenAll((java.util.Collection) Arrays.asList(new Task[]{
            controller.submitAllReports(),
            controller.reportingCoordinator.sendReports(null, (WorkerExecutor) controller.backgroundWorker.executor)}));
   }

   @Override
   public void saveCookies(RequestUrl url, List cookies) {
      ArrayList headers = new ArrayList();
      for (CookieEntry cookie : (List<CookieEntry>) cookies) {
         headers.add(cookie.toHeaderString(true));
      }

      Map cookieHeaders = Collections.singletonMap("Set-Cookie", headers);

      // An IOException is only logged, with the path replaced by /... so the logged URL shows no
      // path; the cookies are then not saved.
      try {
         ((CookieManager) this.delegate).put(url.toUri(), cookieHeaders);
      } catch (IOException e) {
         TlsPlatform logPlatform = TlsPlatform.activePlatform;
         RequestUrl redacted = url.resolve("/...");
         logPlatform.log(5, "Saving cookies failed for " + redacted, e);
      }
   }

   @Override
   public List loadCookies(RequestUrl url) {
      EmptyList empty = EmptyList.INSTANCE;
      Map<String, List<String>> cookieHeaders;
      try {
         // The empty map means no request headers are passed in for the manager to merge.
         cookieHeaders = ((CookieManager) this.delegate).get(url.toUri(), Collections.emptyMap());
      } catch (IOException e) {
         TlsPlatform logPlatform = TlsPlatform.activePlatform;
         RequestUrl redacted = url.resolve("/...");
         logPlatform.log(5, "Loading cookies failed for " + redacted, e);
         return empty;
      }

      List cookies = null;
      for (Map.Entry<String, List<String>> entry : cookieHeaders.entrySet()) {
         String key = entry.getKey();
         List<String> values = entry.getValue();
         // Header names match case-insensitively; all other headers are skipped.
         if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) {
            continue;
         }
         if (!values.isEmpty()) {
            for (String header : values) {
               // Created lazily, so headers whose lists are all empty still yield the shared empty
               // list.
               if (cookies == null) {
                  cookies = new ArrayList<>();
               }
               ArrayList parsed = new ArrayList<>();
               int length = header.length();
               int pairEnd;
               // Walks name=value pairs split on ';' or ','; for example, a=1; b="x" yields a=1
               // and then b=x once the quotes are stripped.
               for (int pos = 0; pos < length; pos = pairEnd + 1) {
                  pairEnd = HttpUtil.delimiterOffset(header, ";,", pos, length);
                  int equalsSign = HttpUtil.indexOfChar(header, '=', pos, pairEnd);
                  int nameStart = HttpUtil.indexOfFirstNonWhitespace(pos, equalsSign, header);
                  String name = header.substring(nameStart, HttpUtil.indexOfLastNonWhitespace(nameStart, equalsSign, header));
                  // Names starting with $, such as the $Path attribute of RFC 2965 headers, are
                  // dropped.
                  if (!StringsKt.startsWith(name, "$", false)) {
                     String value;
                     // A pair with no '=' keeps its name and gets the empty string as its value.
                     if (equalsSign < pairEnd) {
                        equalsSign++;
                        int valueStart = HttpUtil.indexOfFirstNonWhitespace(equalsSign, pairEnd, header);
                        value = header.substring(valueStart, HttpUtil.indexOfLastNonWhitespace(valueStart, pairEnd, header));
                     } else {
                        value = "";
                     }
                     // Strip surrounding quotes from a quoted cookie value
                     if (StringsKt.startsWith(value, "\"", false) && StringsKt.endsWith(value, "\"", false)
                           && value.length() >= 2) {
                        value = value.substring(1, value.length() - 1);
                     }
                     // Quote stripping can expose whitespace: a value written as a quote, space, x
                     // and quote becomes " x" and fails the second check. failArgument is then
                     // called, and if it returns, the whole method returns null.
                     if (!Intrinsics.areEqual(StringsKt.trim(name).toString(), name)) {
                        ThrowHelpers.failArgument("name is not trimmed");
                        return null;
                     }
                     if (!Intrinsics.areEqual(StringsKt.trim(value).toString(), value)) {
                        ThrowHelpers.failArgument("value is not trimmed");
                        return null;
                     }
                     // Every cookie gets the same fixed expiry, path / and a domain from the
                     // canonicalized request host; a host that cannot be canonicalized fails like
                     // the trim checks.
                     String host = url.host;
                     String domain = okhttp3.internal.Util.canonicalizeHost(host);
                     if (domain == null) {
                        ThrowHelpers.failArgument("unexpected domain: ".concat(host));
                        return null;
                     }
                     parsed.add(new CookieEntry(name, value, 253402300799999L, domain, "/", false, false, false, false, null));
                  }
               }
               // Pairs from one header are gathered first and then appended, so cookies keep
               // header order.
               cookies.addAll(parsed);
            }
         }
      }
      // A list that was created but received only $-prefixed names is still returned, as an empty
      // unmodifiable list.
      if (cookies != null) {
         List result = Collections.unmodifiableList(cookies);
         return result;
      }
      return empty;
   }

   @Override
   public Object attachCompleter(ResultConsumer completer) {
      FutureChain chain = (FutureChain) this.delegate;
      // A second call fails this check, because the chain already holds a completer.
      StateChecks.check("The result can only set once!", chain.completer == null);
      chain.completer = completer;
      return "FutureChain[" + chain + "]";
   }

   @Override
   public void onTextChanged() {
      DeleteReasonBinding binding = (DeleteReasonBinding) this.delegate;
      String text = TextViewBindingAdapter.getTextString(binding.reasonInput);
      DeleteAccountReasonFragment viewModel = binding.viewModel;
      if (viewModel != null) {
         viewModel.otherReason = text;
         viewModel.notifyPropertyChanged(120);
         viewModel.notifyPropertyChanged(23);
         // The reason error is cleared for null, empty or text of at least 20 characters; for
         // example, 5 characters leaves any shown error in place while 20 clears it. The presenter
         // must be a DeleteAccountOtherReasonActivity, or the cast fails.
         if (text == null || text.isEmpty() || text.length() >= 20) {
            FaceToFaceSearchCallback listener = viewModel.presenter;
            if (listener != null) {
               ((DeleteAccountOtherReasonActivity) listener).showReasonError(false);
            }
         }
      }
   }

   @Override
   public void setDialogContentView(Object value) {
      LifecycleOwner owner = (LifecycleOwner) value;
      DialogFragment fragment = (DialogFragment) this.delegate;
      if (owner != null && fragment.getShowsDialog()) {
         View view = fragment.requireView();
         // A view that already has a parent cannot be moved into the dialog, so that case fails
         // instead.
         if (view.getParent() != null) {
            ThrowHelpers.failState("DialogFragment can not be attached to a container view");
         } else if (fragment.getDialog() != null) {
            // The debug line is built only when fragment logging is enabled at Log.DEBUG (3),
            // which avoids string work otherwise.
            if (FragmentLogging.isLoggingEnabled(3)) {
               StringBuilder message = new StringBuilder("DialogFragment ");
               message.append(this);
               message.append(" setting the content view on ");
               message.append(fragment.getDialog());
               Log.d("FragmentManager", message.toString());
            }

            // Moves the fragment's view into the dialog; when no dialog exists, nothing happens.
            fragment.getDialog().setContentView(view);
         }
      }
   }

   @Override
   public void onPanelClosed(ContextMenuBuilder menu, boolean allMenusAreClosing) {
      ((AppCompatWindowDelegate) this.delegate).closeActionMenu(menu);
   }

   @Override
   public boolean onMenuOpened(ContextMenuBuilder menu) {
      Window.Callback callback = ((AppCompatWindowDelegate) this.delegate).window.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   @Override
   public void write(String key, String value) throws UnsupportedEncodingException {
      ArrayList params = (ArrayList) this.delegate;
      Locale locale = Locale.US;
      Object[] args = new Object[2];
      args[0] = key;
      args[1] = URLEncoder.encode(value, "UTF-8");
      params.add(String.format(locale, "%s=%s", args));
   }

   /**
    * Parses a Lottie animation in the format chosen from the content type and the URL, using a
    * temp cache file when a cache key is given.
    */
   public LottieResult parseComposition(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      DelegatingCallbacks cache = (DelegatingCallbacks) this.delegate;
      String mimeType;
      if (contentType == null) {
         mimeType = "application/json";
      } else {
         mimeType = contentType;
      }

      CacheFileType fileType;
      LottieResult result;
      // A null content type counts as JSON. The URL is checked only before the first '?': zip
      // types or a .lottie path mean ZIP, gzip types or a .tgs path mean GZIP, and anything else
      // means JSON. For example, a/b.tgs?v=2 sent as text/plain is read as GZIP.
      if (!mimeType.contains("application/zip")
         && !mimeType.contains("application/x-zip")
         && !mimeType.contains("application/x-zip-compressed")
         && !url.split("\\?")[0].endsWith(".lottie")) {
         if (!mimeType.contains("application/gzip")
            && !mimeType.contains("application/x-gzip")
            && !url.split("\\?")[0].endsWith(".tgs")) {
            LottieLog.debug();
            fileType = CacheFileType.JSON;
            // With a cache key, the stream is first written to a temp file and parsed from it
            // under url; without one, it is parsed straight from the stream with no cache key.
            if (cacheKey != null) {
               File file = cache.writeTempFile(url, stream, fileType);
               result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
            } else {
               result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null);
            }
         } else {
            LottieLog.debug();
            fileType = CacheFileType.GZIP;
            if (cacheKey != null) {
               File file = cache.writeTempFile(url, stream, fileType);
               result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(file)), url);
            } else {
               result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(stream), null);
            }
         }
      } else {
         LottieLog.debug();
         fileType = CacheFileType.ZIP;
         if (cacheKey != null) {
            File file = cache.writeTempFile(url, stream, fileType);
            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(file)), url);
         } else {
            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(stream), null);
         }
      }

      // Promote the temporary cache file once parsing succeeded
      if (cacheKey != null && result.getValue() != null) {
         // The temp file name is rebuilt from url and type, and removing .temp from its path gives
         // the final name, so a later load can find the finished file.
         String fileName = DelegatingCallbacks.buildCacheFileName(url, fileType, true);
         File tempFile = new File(cache.getCacheDirectory(), fileName);
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         LottieLog.debug();
         // A failed rename is only logged; the parsed result is returned either way.
         if (!renamed) {
            LottieLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
         }
      }

      return result;
   }

   @Override
   public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < 31) {
         Context context = (Context) this.delegate;
         // Below API 31 the synchronous factory is used unless a context exists, the API is at
         // least 28 and the device reports the checked feature; for example, API 30 without it is
         // synchronous, while API 29 with it falls through.
         if (context == null || sdkInt < 28
               || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
            return new CodecMediaFactory().createAdapter(configuration);
         }
      }

      // API 31 and above, and the devices that fell through, get an asynchronous adapter whose
      // thread suppliers are built for the format's track type.
      int trackType = MimeTypes.getTrackType(((TrackFormat) configuration.format).sampleMimeType);
      PlayerLog.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(PlayerUtil.trackTypeName(trackType)));
      return new AsyncCodecAdapterFactory(new ThreadSupplier(trackType, 0), new ThreadSupplier(trackType, 1), false).createAdapter(configuration);
   }
}
