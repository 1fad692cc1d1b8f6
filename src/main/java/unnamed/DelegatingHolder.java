/*
 * One class that acts as many unrelated callbacks and adapters. Each constructor sets a kind code
 * and a target object, and each method casts target to the type it needs and hands the work to it.
 * The methods that branch (onError, onResponseReceived, onStart, updateNameField) read kind to
 * decide which target type to expect, so calling a method whose cast does not match the target
 * throws ClassCastException. An instance built around Resources backs the track-naming methods,
 * which join language, role, channel, resolution and bitrate pieces through joinNonEmpty.
 * getInstance keeps one shared instance built from the application context around a preferences
 * store.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraDevice;
import android.media.AudioAttributes;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.FirebaseApp;
import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.viewmodel.NameViewModel;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;
import com.tellavan.dating.ui.fragment.feed.FeedViewModel;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class DelegatingHolder implements ResetCallback, LoadCallback, DelegatingStore,
        Consumer, ErrorListener, BitmapListener, InstanceProvider, SettingsContinuation, retrofit2.CallAdapter, ContentInfoBuilder, io.reactivex.functions.Function,
        SearchListener, CameraListener, SizeListener, PermissionCallback, MenuItemListener,
        ProgressListener, ViewBackgroundHandler {
    /**
     * Shared instance created by getInstance on its first call; it is null until then.
     */
    public static DelegatingHolder instance;
    /**
     * Fixed by each constructor (for example 18, 0, 20, 6, 11, 16, or the value passed in) and
     * read by the methods that switch on it.
     */
    public final int kind;
    /**
     * Object that every method casts and delegates to; the type it must have depends on which
     * constructor built this instance.
     */
    public Object target;

    /**
     * Wraps seven services, all driven by the given executor, as the dependencies of a
     * FactoryBuilder with the default scope. The two ScheduledService entries differ only in their
     * 0 and 1 argument.
     */
    public DelegatingHolder(TaskScheduler executor) {
        this.kind = 18;
        ModelRequest deps = new ModelRequest(
                new ScheduledService(executor, 0),
                new BoundHelper(14, executor),
                new TaggedHolder2(12, executor),
                new ScheduledService(executor, 1),
                new SchedulerClient(executor),
                new BindingMapper(executor),
                new Clock(executor)
        );

        FactoryBuilder holder = new FactoryBuilder();
        holder.scope = FactoryBuilder.DEFAULT_SCOPE;
        holder.dependencies = deps;

        this.target = holder;
    }

    /**
     * Rates how well an image format can be handled: a missing or non-image MIME type gives 0,
     * listed formats give 4, anything else gives 1. For example, image/avif gives 4 only from API
     * 34, and image/heic gives 4 from API 26 on; below those levels both give 1.
     */
    public static int getFormatSupportFlags(StreamFormat fmt) {
        String mime = fmt.sampleMimeType;
        // isImage runs only on a non-null mime, so the switch below never receives null.
        if (mime == null || !MimeTypes.isImage(mime)) {
            return com.google.android.exoplayer2.RendererCapabilities.create(0);
        }

        switch (fmt.sampleMimeType) {
            case "image/avif":
                return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        ? com.google.android.exoplayer2.RendererCapabilities.create(4)
                        : com.google.android.exoplayer2.RendererCapabilities.create(1);
            case "image/heif":
            case "image/heic":
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? com.google.android.exoplayer2.RendererCapabilities.create(4)
                        : com.google.android.exoplayer2.RendererCapabilities.create(1);
            case "image/jpeg":
            case "image/png":
            case "image/webp":
            case "image/bmp":
                return com.google.android.exoplayer2.RendererCapabilities.create(4);
            default:
                return com.google.android.exoplayer2.RendererCapabilities.create(1);
        }
    }

    /**
     * The application context is taken before the null check, so the stored instance holds that
     * context rather than the caller's. The check inside the class lock stops two concurrent
     * callers from each creating an instance.
     */
    public static DelegatingHolder getInstance(Context context) {
        synchronized (DelegatingHolder.class) {
            Context app = context.getApplicationContext();
            synchronized (DelegatingHolder.class) {
                if (instance == null) {
                    instance = new DelegatingHolder(app);
                }
            }
        }
        return instance;
    }

    @Override
    public void resetAppState() {
        AppCache.instance.saveSelfMeetingPattern(null);
        AppCache.instance.setCurrentRegStep(-1);
        AppCache.instance.clearCurrentUser();
        AppCache.instance.setPhotoUpdating(false);
        Prefs.putBoolean("IS_MAKE_IT_VISIBLE_PRESSED", false);
        AppCache.instance.setRegistrationCompleted(false);
        AppCache.instance.setRegAndMasterCompleted(false);
        AppCache.instance.saveSelfMeeting(null);
        AppCache.instance.setMeetExists(false);
        AppCache.instance.setVerificationShown(false);
        AppCache.instance.setMasterAboutShown(false);
        AppCache.instance.setMeetingAlreadyShown(false);
        AppCache.instance.setHeightSetManually(false);
        AppCache.instance.setDistanceSetManually(false);
        AppCache.instance.setAboutTestShown(false);
        AppCache.instance.hideToolbar();
        AppCache.instance.setShowRateTime(-1L);
        AppCache.instance.setShowPromo250Time(-1L);
        Prefs.putBoolean("promo_gift_shown", false);
        AppCache.instance.setNeedShowRate(true);
        AppCache.instance.setVideoNoticeShown(false);
        AppCache.instance.setLastPressedMenuItem(-1);
        BaseApplication.counterA = 0;
        AppCache.instance.resetFlipCache();
        AppCache.instance.saveFeedUsers(new HashSet<>());
        AppCache.instance.saveBlocked(new HashSet<>());
        AppCache.instance.saveDates(new ArrayList<>());
        AppCache.instance.resetDatesVotes();
        AppCache.instance.resetProfileViews();
        AppCache.instance.saveOpenedLiked(new HashSet<>());
        AppCache.instance.markMainPhotoNotUploaded();
        AppCache.instance.resetRoulette();
        AppCache.instance.resetGoogleAuth();
        AppCache.instance.resetRateLogic();
        AppCache.instance.resetSubsLogic();
        Prefs.putString("pref_android_id", "");
        BaseApplication.appStateReset = true;
        // target must be the account-deletion activity here. Its needRestartApplication flag
        // chooses between the launch intent and the activity picked by ActivityResolver.
        DeleteAccountOtherReasonActivity act = (DeleteAccountOtherReasonActivity) target;
        if (act.needRestartApplication) {
            Intent launch = AppUtils4.getLaunchIntent();
            act.onClose();
            act.startActivity(launch);
        } else {
            // The combined flag value is added to the intent. In both branches the current
            // activity is closed before the new one starts.
            Intent intent = new Intent(BaseApplication.instance.getApplicationContext(),
                    ActivityResolver.getInstance().getTargetActivity()).addFlags(0x10008000);
            act.onClose();
            act.startActivity(intent);
        }
    }

    @Override
    public void onLoadFailed(String err) {
    }

    /**
     * Shows the bitmap in the ImageView held as target; the width argument is ignored.
     */
    @Override
    public void onBitmapProcessed(Bitmap bmp, int w) {
        ((ImageView)target).setImageBitmap(bmp);
    }

    /**
     * Closes the VideoFrame in target and rethrows any failure unchecked through sneakyThrow. The
     * Throwable argument is not used.
     */
    @Override
    public void closeQuietly(Throwable tr) {
        try { ((VideoFrame)target).close(); }
        catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Clears the feed view model's reloading flag only on the change from state 3 to state 1.
     * FeedOnlineFragment is checked first, and any other target is cast to FeedFragment.
     */
    @Override
    public void onSizeChanged(int s, int prev) {
        if (prev == 3 && s == 1) {
            if (target instanceof FeedOnlineFragment) {
                FeedListController online = ((FeedOnlineFragment) target).viewModel;
                if (online != null) {
                    online.setReloading(false);
                }
                // Returning here keeps an online-feed target from reaching the FeedFragment cast
                // below.
                return;
            }
            FeedViewModel vm = ((FeedFragment) target).viewModel;
            if (vm != null) {
                vm.setReloading(false);
            }
        }
    }

    /**
     * Copies the left, top and right insets into the InsetsState target and re-applies it. The
     * bottom inset is not copied, and the insets are returned unchanged.
     */
    public Insets onApplyWindowInsets(View v, Insets ins) {
        InsetsState st = (InsetsState) target;
        st.insetLeft = ins.getLeft();
        st.insetTop = ins.getTop();
        st.insetRight = ins.getRight();
        st.apply();
        return ins;
    }

    /**
     * Forwards the event to the window callback with id 108 only for the root menu, and only when
     * the host menu is visible and not marked open; submenus are ignored. Every path returns true.
     */
    @Override
    public boolean onMenuOpened(ContextMenuBuilder m) {
        final MenuHost h = (MenuHost) target;
        if (m == m.getRootMenu()) {
            if (h.menuVisible) {
                Window.Callback cb = h.window.getCallback();
                if (cb != null && !h.menuOpen) {
                    cb.onMenuOpened(108, m);
                }
            }
        }
        return true;
    }

    /**
     * Takes the language tag's display name in the display locale, upper-cases its first code
     * point and joins it with the role label. For example, tag "en" under a French display locale
     * gives "anglais", which becomes "Anglais". An empty or "und" tag adds nothing, and if both
     * parts are empty the format's label, or "", is returned.
     */
    public String getTrackLanguageLabel(StreamFormat fmt) {
        String rawLang = fmt.language;
        String label = fmt.label;
        String paren;
        if (TextUtils.isEmpty(rawLang) || "und".equals(rawLang)) {
            paren = "";
        } else {
            Locale locale = Locale.forLanguageTag(rawLang);
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            paren = locale.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(paren)) {
                paren = "";
            } else {
                try {
                    // offsetByCodePoints keeps a surrogate pair together, so a first character
                    // outside the BMP is upper-cased whole.
                    int firstEnd = paren.offsetByCodePoints(0, 1);
                    paren = paren.substring(0, firstEnd).toUpperCase(displayLocale)
                            + paren.substring(firstEnd);
                } catch (IndexOutOfBoundsException exc) {
                    // keep the name as it is
                }
            }
        }
        String roleLabel = getTrackRoleLabel(fmt);
        String joined = joinNonEmpty(paren, roleLabel);
        return TextUtils.isEmpty(joined) ? (TextUtils.isEmpty(label) ? "" : label) : joined;
    }

    /**
     * Builds the role text from roleFlags bits in this order: 2 alternate, 4 supplementary, 8
     * commentary, and either bit of 1088 (64 or 1024) closed captions. For example, roleFlags 10
     * gives alternate joined with commentary, and 0 gives "".
     */
    public String getTrackRoleLabel(StreamFormat fmt) {
        Resources res = (Resources) target;
        String roleLabel = (fmt.roleFlags & 2) != 0
                ? res.getString(R.string.exo_track_role_alternate)
                : "";
        if ((fmt.roleFlags & 4) != 0) {
            roleLabel = joinNonEmpty(roleLabel, res.getString(R.string.exo_track_role_supplementary));
        }
        if ((fmt.roleFlags & 8) != 0) {
            roleLabel = joinNonEmpty(roleLabel, res.getString(R.string.exo_track_role_commentary));
        }
        if ((fmt.roleFlags & 1088) != 0) {
            roleLabel = joinNonEmpty(roleLabel, res.getString(R.string.exo_track_role_closed_captions));
        }
        return roleLabel;
    }

    /**
     * This and the two stride getters need target to be an Image.Plane and only forward to it.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane)target).getBuffer();
    }

    /**
     * Calls the Supplier held in target and casts its result to Optional.
     */
    public java.util.Optional getOptionalResult() {
        return (java.util.Optional) ((java.util.function.Supplier)this.target).get();
    }

    public int getPlanePixelStride() {
        return ((Image.Plane)target).getPixelStride();
    }

    public int getPlaneRowStride() {
        return ((Image.Plane)target).getRowStride();
    }

    /**
     * Names a track for display. When the MIME type gives no track type (-1), the type is inferred
     * in this order: a video codec, an audio codec, a known width or height (video), then a
     * channel count or sample rate (audio). Video joins role, resolution and bitrate; audio joins
     * language, channel layout and bitrate; other types use the language label alone. An empty
     * result falls back to an unknown-track string that includes the language when one is set.
     */
    public String getTrackDisplayName(StreamFormat fmt) {
        Resources res = (Resources) target;
        String mime = fmt.sampleMimeType;
        int bitrate = fmt.bitrate;
        int channels = fmt.channelCount;
        int width = fmt.width;
        int height = fmt.height;
        String codecs = fmt.codecs;
        int trackType = MimeTypes.getTrackTypeFromMime(mime);
        if (trackType == -1) {
            String resolved = null;
            if (codecs != null) {
                // Video codecs take priority, because the audio scan below runs only when no codec
                // maps to a video MIME type.
                for (String c : StringUtils.splitCodecs(codecs)) {
                    String t = MimeTypes.getMimeTypeForCodec(c);
                    if (t != null && MimeTypes.isVideo(t)) {
                        resolved = t;
                        break;
                    }
                }
            }
            if (resolved != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    for (String c : StringUtils.splitCodecs(codecs)) {
                        String t = MimeTypes.getMimeTypeForCodec(c);
                        if (t != null && MimeTypes.isAudio(t)) {
                            resolved = t;
                            break;
                        }
                    }
                }
                if (resolved != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channels != -1 || fmt.sampleRate != -1) {
                    trackType = 1;
                }
            }
        }

        String built = "";
        if (trackType == 2) {
            String resStr = (width != -1 && height != -1)
                    ? res.getString(R.string.exo_track_resolution, width, height)
                    : "";
            // Bitrate is shown in megabits: 2500000 is passed as 2.5.
            String bitStr = (bitrate != -1)
                    ? res.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
                    : "";
            built = joinNonEmpty(getTrackRoleLabel(fmt), resStr, bitStr);
        } else if (trackType == 1) {
            String desc;
            // Unknown or non-positive counts give no layout text. Counts 6 and 7 both map to 5.1;
            // 3, 4, 5 and anything above 8 use the generic surround string.
            if (channels == -1 || channels < 1) {
                desc = "";
            } else {
                switch (channels) {
                    case 1: desc = res.getString(R.string.exo_track_mono); break;
                    case 2: desc = res.getString(R.string.exo_track_stereo); break;
                    case 6:
                    case 7: desc = res.getString(R.string.exo_track_surround_5_point_1); break;
                    case 8: desc = res.getString(R.string.exo_track_surround_7_point_1); break;
                    default: desc = res.getString(R.string.exo_track_surround); break;
                }
            }
            String bitStr = (bitrate != -1)
                    ? res.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
                    : "";
            built = joinNonEmpty(getTrackLanguageLabel(fmt), desc, bitStr);
        } else {
            built = getTrackLanguageLabel(fmt);
        }

        // Empty only when no part had text; the unknown-name strings below cover that case.
        if (!built.isEmpty()) {
            return built;
        }

        String lang = fmt.language;
        if (lang == null || lang.trim().isEmpty()) {
            return res.getString(R.string.exo_track_unknown);
        }

        return res.getString(R.string.exo_track_unknown_name, lang);
    }

    /**
     * Skips empty parts and folds the rest left to right through the list-item resource, so "A",
     * "", "B" gives the pattern applied to A and B. A single non-empty part is returned unchanged,
     * and a null part throws at isEmpty.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (!part.isEmpty()) {
                joined = TextUtils.isEmpty(joined)
                        ? part
                        : ((Resources) target).getString(R.string.exo_item_list, joined, part);
            }
        }
        return joined;
    }

    /**
     * Clears every stored preference while holding both this object's monitor and the store's
     * ReentrantLock. The lock is released in finally even if the edit throws.
     */
    public synchronized void clearPreferences() {
        final PrefsStore p = (PrefsStore) this.target;
        ReentrantLock lock = p.lock;
        lock.lock();
        try {
            p.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public void acceptVoid(Object value) {
    }

    /**
     * Maps the input through the Mapper in target and wraps the result in an already completed
     * future.
     */
    @Override
    public CaptureResult apply(Object x) {
        return new ImmediateFuture(0, ((Mapper)target).map(x));
    }

    /**
     * Builds the platform ContentInfo from the builder in target and wraps it twice for the
     * caller.
     */
    @Override
    public ContentWrapper build() {
        return new ContentWrapper(new TypedWrapper(((ContentInfo.Builder)target).build()));
    }

    /**
     * kind 1 expects a ProgressState target and also logs the error text; any other kind expects a
     * ProgressHolder. Both branches hide progress first.
     */
    @Override
    public void onError(Throwable t) {
        switch (kind) {
            case 1: {
                ((ProgressState)target).hideProgress();
                AppMessageLogger.log(
                        new StringBuilder()
                                .append("Error: ")
                                .append(t).toString()
                );
                Objects.toString(t);
                break;
            }
            default: {
                ((ProgressHolder)target).hideProgress();
                break;
            }
        }
    }

    /**
     * When a submenu closes, the lookup uses its root menu instead, reopens that panel and marks
     * it expanded. When the root itself closes, the matching panel's expanded state is set to the
     * popup flag. If no panel matches, nothing happens.
     */
    @Override
    public void onPanelClosed(ContextMenuBuilder newMenu, boolean popup) {
        final MenuHost h = (MenuHost) target;
        ContextMenuBuilder parent = (ContextMenuBuilder) newMenu.getRootMenu();
        final boolean subMenuClosed = parent != newMenu;
        if (subMenuClosed) {
            newMenu = parent;
        }
        ViewHolderState item = null;
        ViewHolderState[] array = h.menuStates;
        // A null menuStates array is treated as empty.
        int count = array != null ? array.length : 0;
        for (int i = 0; i < count; i++) {
            ViewHolderState candidate = array[i];
            if (candidate != null && candidate.decorator == newMenu) {
                item = candidate;
                break;
            }
        }
        if (item != null) {
            if (subMenuClosed) {
                h.openItem(item.paddingLeft, item, parent);
                h.setItemExpanded(item, true);
                return;
            }
            h.setItemExpanded(item, popup);
        }
    }

    /**
     * Each call creates a new DataCollectionController for the FirebaseApp stored in the AppHolder
     * target.
     */
    @Override
    public Object get() {
        FirebaseApp app = (FirebaseApp) ((AppHolder)target).app;
        return new DataCollectionController(app);
    }

    /**
     * With kind 1, after hiding progress and if a presenter is attached, this records registration
     * step 12 and the about-master flag, opens the main screen and finishes the activity. Other
     * kinds hide progress and post the cached settings to the default EventBus when any are
     * cached.
     */
    @Override
    public void onResponseReceived(BaseResponse resp) {
        switch (kind) {
            case 1: {
                ProgressState ps = (ProgressState)target;
                ps.hideProgress();
                FaceToFaceSearchCallback proto = ps.presenter;
                if (proto != null) {
                    // The presenter is cast to the final about-master activity, so any other
                    // presenter type throws ClassCastException.
                    AboutMasterFinalActivity act = (AboutMasterFinalActivity) proto;
                    AppCache.instance.setCurrentRegStep(12);
                    AppCache.instance.setMasterAboutShown(true);
                    act.startActivity(MainActivity.createMasterIntent());
                    act.finish();
                }
                break;
            }
            default: {
                ((ProgressHolder)target).hideProgress();
                Objects.toString(resp);
                SettingsData data = AppCache.instance.getSettingsData();
                if (data != null) {
                    EventBus.getDefault().post(data);
                }
                break;
            }
        }
    }

    /**
     * Shows progress on the same target type, chosen by kind, that onError and onResponseReceived
     * later hide.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 1:
                ((ProgressState)this.target).show();
                break;
            default:
                ((ProgressHolder)this.target).show();
                break;
        }
    }

    /**
     * The argument is a map from permission name to granted flag. Only an explicit false for
     * RECORD_AUDIO counts as denied; a missing entry does not.
     */
    @Override
    public void onPermissionsResult(Object perms) {
        Map results = (Map) perms;
        final ChatFragment fragment = (ChatFragment) target;
        Boolean audioGranted = (Boolean) results.get(Manifest.permission.RECORD_AUDIO);
        boolean denied = audioGranted != null && !audioGranted;
        if (fragment.getContext() != null
                && fragment.isAdded()
                && denied) {
            // The request is repeated only for an attached, ready fragment that still lacks the
            // permission, through the single request whose refusal DelegatingCallbacks 15 answers.
            if (!ClockBase.hasPermission(fragment.getContext(), Manifest.permission.RECORD_AUDIO)) {
                fragment.rewardedRequest.launch(Manifest.permission.RECORD_AUDIO);
            }
        } else {
            results.toString();
        }
    }

    /**
     * For a BitmapDrawable, blurs its bitmap at radius 10 to the ImageView's current size and
     * hands the result to a BlurCallback, running the task synchronously with run(). If the view
     * has not been laid out, the size is 0. A CLEAR colour filter is set on the drawable whatever
     * its type.
     */
    @Override
    public void applyBackground(String id, View background, Drawable drawable) {
        ImageView iv = (ImageView) this.target;
        if (drawable instanceof BitmapDrawable) {
            BlurTask task = new BlurTask(((BitmapDrawable) drawable).getBitmap());
            task.width = iv.getWidth();
            task.height = iv.getHeight();
            task.radius = 10;
            task.callback = new BlurCallback(iv, 1);
            task.run();
        }
        drawable.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR));
    }

    @Override
    public KeyValueStore delegate() {
        return (KeyValueStore)target;
    }

    @Override
    public Type responseType() {
        return (Type)target;
    }

    /**
     * The call is enqueued before the adapter is returned, so results reach the FlowAdapter
     * through the wrapped callback.
     */
    @Override
    public Object adapt(retrofit2.Call sink) {
        FlowAdapter adapter = new FlowAdapter(sink);
        sink.enqueue(new WrappedCallback(12, adapter));
        return adapter;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder)target).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.applyExtras((ContentInfo.Builder)target, extras);
    }

    /**
     * Copies the current input text into the bound view model, with kind choosing the screen: 2 is
     * the login name, 3 the support e-mail, and any other kind the meeting answer.
     */
    @Override
    public void updateNameField() {
        int k = this.kind;
        String fallback = "";
        switch (k) {
            case 2: {
                NameLoginBinding screen = (NameLoginBinding) this.target;
                String text = TextViewUtils.textOf(screen.loginInput);
                NameViewModel vm = screen.viewModel;
                if (vm != null) {
                    BindableValue nameField = vm.getName();
                    if (nameField != null) {
                        nameField.setValue(text);
                    }
                }
            } break;
            case 3: {
                SupportFormBinding screen = (SupportFormBinding) this.target;
                String text = TextViewUtils.textOf(screen.emailInput);
                SupportViewModel vm = screen.viewModel;
                if (vm != null) {
                    // A null text counts as "". Notifications fire only when the stored e-mail
                    // actually changes, and the loading flag is cleared (property 74) only then.
                    if (text != null) fallback = text;
                    if (!fallback.equals(vm.email)) {
                        vm.email = fallback;
                        vm.notifyPropertyChanged(73);
                        if (vm.loading) {
                            vm.loading = false;
                            vm.notifyPropertyChanged(74);
                        }
                    }
                }
            } break;
            default: {
                MeetingMasterLastBinding screen = (MeetingMasterLastBinding) this.target;
                String text = TextViewUtils.textOf(screen.editAnswerTextEdit);
                MeetCheckFragment vm = screen.mViewModel;
                if (vm != null) {
                    // Property 262 is the model's meeting text.
                    vm.statusText = (text != null ? text : "");
                    vm.notifyPropertyChanged(262);
                }
            } break;
        }
    }

    @Override
    public void onKeyRemoved(String key) {
    }

    /**
     * Null settings log a warning and complete at once. Otherwise the reporter is initialised,
     * cached reports are sent with the current settings and the session store is cleared, in that
     * order. Both paths return a task already completed with null.
     */
    @Override
    public Task onSettingsLoaded(Object obj) {
        AppSettings appSettings = (AppSettings)obj;
        ActionCallback callback = (ActionCallback)target;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports",
                    null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        CrashReporter crashlytics = ((CrashReporter) callback.reporter);
        crashlytics.init();
        ReportUploader uploader = crashlytics.sessionController;
        Object settings = crashlytics.settingsHolder.value;
        uploader.sendReports(null, (ReportSettings)settings);
        crashlytics.sessionStore.clear(null);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public void setFlags2(int flags) {
        ContentInfoHelper.applyFlags((ContentInfo.Builder)target, flags);
    }

    /**
     * Loads the preference store from the context, and when a default sign-in account name is
     * stored, parses that account's saved sign-in options. A JSONException from the parse is
     * swallowed.
     */
    public DelegatingHolder(Context context) {
        this.kind = 0;
        PrefsStore prefs = PrefsStore.of(context);
        this.target = prefs;
        prefs.load();
        String account = prefs.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(account)) {
            String optionsJson = prefs.getString(PrefsStore.key("googleSignInOptions", account));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson);
                }
                catch (JSONException exc) {
                    // stored options are ignored when they can't be parsed
                }
            }
        }
    }

    /**
     * Only kind 22 sets a target, the SmallDisplaySizeQuirk from the shared quirk set; every other
     * kind leaves target null.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                return;
            }
            case 22: {
                QuirkSet quirks = EventBusInitializer.quirks;
                this.target = quirks.get(SmallDisplaySizeQuirk.class);
            } return;
        }
    }


    /**
     * getClass() throws NullPointerException at once when res is null.
     */
    public DelegatingHolder(Resources res) {
    this.kind = 20;
    res.getClass();
    this.target = res;
    }

    /**
     * Builds audio attributes with content type 0, usage 1 and no flags. It adds the capture
     * policy from API 29 and the offload and spatial settings from API 32.
     */
    public DelegatingHolder(AudioConfig config) {
        this.kind = 6;
     AudioAttributes.Builder builder =
        new AudioAttributes.Builder()
    .setContentType(0)
    .setFlags(0)
    .setUsage(1);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) CompatHelper.allowCapturePolicy(builder);
        if (sdk >= 32) {
            AudioCompatHelper.applyOffloadPolicy(builder);
            AudioCompatHelper.applySpatialPolicy(builder);
        }
      AudioAttributes attrs =  builder.build();
        this.target = attrs;
    }

    /**
     * From API 28 a session creator is used, and the device must be non-null. Older versions wrap
     * the device with a session callback built from the handler.
     */
    public DelegatingHolder(CameraDevice device, Handler handler) {
        this.kind = 11;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) this.target = new CameraSessionCreator(Objects.requireNonNull(device), null);
        else this.target = new CameraDeviceCompatBase(device, new CameraSessionCallback(handler));
    }

    public DelegatingHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The builder made from the clip and source is what build, setLinkUri, setExtras and setFlags2
     * act on.
     */
    public DelegatingHolder(ClipData clip, int source) {
        this.kind = 16;
        this.target = ContentInfoHelper.build(clip, source);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
