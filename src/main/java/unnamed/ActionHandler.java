/*
 * Adapts one object to many callback interfaces: the `kind` chosen at construction picks the
 * behaviour that `accept`, `optionalOf`, `dispatch`, `onComplete` and `schedule` run, and `target`
 * is cast to whatever type that kind expects. The branches handle reporting video-call connection
 * states, turning a payment response into an order id, storing a push token, translating text
 * after its language is detected, loading model weights and then rule files, and committing
 * content from an input method. Methods without a switch ignore `kind` and use `target` directly.
 * The constructor's kind and target must agree, or the first call fails with ClassCastException.
 */
package unnamed;

import com.tellavan.dating.ui.view.inputpanel.InputState;
import com.google.android.material.snackbar.Snackbar;
import androidx.legacy.content.WakefulBroadcastReceiver;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StatFs;
import android.util.Log;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.viewmodel.NameLoginViewModel;
import com.tellavan.dating.services.RTCEngineCheckStateHandler;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterAuthActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionHandler
    implements TransactionBlock, EventSink, LevelListener, FileCallback, ResultListener, ImageReceiver, io.reactivex.functions.Consumer, io.reactivex.functions.Function, CodecScorer, CompletionListener, ValueMapper, NameLoginViewModel.IBackActionListener, ValueConsumer, EventRelay, SeiConsumer, com.google.android.gms.tasks.OnSuccessListener, TextListener {
    /**
     * Chooses the branch in the switching methods; values without a case of their own fall to each
     * method's default branch.
     */
    public final int kind;
    /**
     * The receiver of every branch, cast on each call to the type that `kind` requires.
     */
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The flag is not stored; this constructor always gives kind 18, which `accept` routes to
     * connection-state handling.
     */
    public ActionHandler(RTCEngineCheckStateHandler handler, boolean flag) {
        this.kind = 18;
        this.target = handler;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 13, 18 and 21 have their own branches; any other kind treats the target as an
        // engine manager and only marks it not ready.
        switch (this.kind) {
            case 13: {
                ChatRowItem chatViewItem = (ChatRowItem) this.target;
                // obj must be a Throwable or the cast fails; the string is discarded, and the row
                // is then shown expanded and not loaded.
                Objects.toString((Throwable) obj);
                chatViewItem.setExpanded(true);
                chatViewItem.setLoaded(false);
                break;
            }
            case 18: {
                RTCEngineCheckStateHandler rtcEngineCheckStateHandler = (RTCEngineCheckStateHandler) this.target;
                Integer num = (Integer) obj;
                VideoCallActivity videoCallActivity = rtcEngineCheckStateHandler.activity;
                // When the activity is already gone the state is dropped.
                if (videoCallActivity != null) {
                    int intValue = num;
                    // A state of 3 leaves the call alone; every other value is reported as an
                    // error and ends the call.
                    if (intValue != 3) {
                        // Stays as the label for any value not matched below, for example 0 or 6.
                        String stringPlus = "RTCEngine state: connection unknown state ";
                        if (intValue != -2) {
                            if (intValue != -1) {
                                if (intValue != 1) {
                                    if (intValue != 2) {
                                        if (intValue != 4) {
                                            if (intValue == 5) {
                                                stringPlus = "RTCEngine state: connection failed ";
                                            }
                                        } else {
                                            stringPlus = "RTCEngine state: connection reconnecting ";
                                        }
                                    } else {
                                        stringPlus = "RTCEngine state: connection connecting ";
                                    }
                                } else {
                                    stringPlus = "RTCEngine state: connection disconnected ";
                                }
                            } else {
                                stringPlus = "RTCEngine state: connection not initialized ";
                            }
                        } else {
                            stringPlus = "RTCEngine state: connection unknown error ";
                        }
                        // The label is combined with the numeric state; this becomes the short
                        // error text, and sb below extends it with call details.
                        stringPlus = StringHelper.appendNumber(intValue, stringPlus);
                        StringId currentUser = AppCache.instance.getCurrentUser();
                        Contact partner = null;
                        String ownUser = "own userID:" + (currentUser == null ? "null" : currentUser.getId());
                        // The delegate is assumed to be a VideoRouletteSession; without one the
                        // partner and the duration are reported as null.
                        ObservableViewModel baseFragment2 = videoCallActivity.delegate;
                        if (baseFragment2 != null) {
                            partner = ((VideoRouletteSession) baseFragment2).partner;
                        }
                        StringBuilder sb = StringHelper.builder(stringPlus, "; duration ");
                        ObservableViewModel baseFragment22 = videoCallActivity.delegate;
                        sb.append(baseFragment22 != null ? Integer.valueOf(((VideoRouletteSession) baseFragment22).callDurationSeconds) : null);
                        sb.append("; ");
                        sb.append(ownUser);
                        sb.append("; failed call for ");
                        sb.append(partner);
                        // The error screen is started before the call is torn down, so it gets the
                        // partner and details while they are still available.
                        videoCallActivity.startActivity(VideoCallErrorActivity.newIntent(partner, stringPlus, sb.toString()));
                        ObservableViewModel baseFragment23 = videoCallActivity.delegate;
                        // A session ends the call itself; without one the activity ends the call
                        // and exits directly.
                        if (baseFragment23 != null) {
                            ((VideoRouletteSession) baseFragment23).finishCall(false);
                            break;
                        } else {
                            videoCallActivity.endCallAndExit();
                            break;
                        }
                    }
                }
                break;
            }
            case 21:
                ((ImmutableListBuilder) this.target).addItem(obj);
                break;
            default: {
                AgoraEngineManager manager = (AgoraEngineManager) this.target;
                manager.getClass();
                manager.engineReady = false;
                break;
            }
        }
    }

    @Override
    public final Object optionalOf(Object obj) {
        switch (this.kind) {
            case 16:
                // Kind 16 only maps the value; every other kind treats obj as a BaseResponse and
                // target as a one-element String array.
                return (ResultHolder) ((Mapper) this.target).map(obj);
            default: {
                String[] errorHolder = (String[]) this.target;
                BaseResponse response = (BaseResponse) obj;
                Objects.toString(response);
                // Only a successful response whose data is non-null returns its order id; success
                // with null data still takes the error path below.
                if (response.isSuccess()) {
                    try {
                        SuccessOrderResp data = (SuccessOrderResp) response.getData();
                        Objects.toString(data);
                        if (data != null) {
                            return data.getOrderId();
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                // the failure message is handed back through the shared array
                errorHolder[0] = response.getMsg();
                // An empty string tells the caller there is no order id; the reason is left in
                // errorHolder[0].
                return "";
            }
        }
    }

    /** A task's result goes to dispatch, like any other value. */
    @Override
    public final void onSuccess(Object obj) {
        dispatch(obj);
    }

    @Override
    public final void dispatch(Object obj) {
        // Kinds 1 to 4 all pass the value to a Callback, kind 12 saves and copies a push token,
        // and every other kind runs the translation flow.
        int i = this.kind;
        switch (i) {
            case 1: {
                Callback callback = (Callback) this.target;
                callback.onResult(obj);
                return;
            }
            case 2: {
                Callback callback = (Callback) this.target;
                callback.onResult(obj);
                return;
            }
            case 3: {
                Callback callback = (Callback) this.target;
                callback.onResult(obj);
                return;
            }
            case 4: {
                Callback callback = (Callback) this.target;
                callback.onResult(obj);
                return;
            }
            case 12: {
                String str = (String) obj;
                BaseActivity baseActivity = (MyAccountActivity) this.target;
                baseActivity.getClass();
                // The token is written while holding the AppCache lock, so it does not interleave
                // with other writers that lock the same object.
                synchronized (AppCache.instance) {
                    Prefs.putString("TOKEN", str);
                }
                ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("pushToken", str);
                // Copying needs both the clipboard service and the activity's binding for the
                // snackbar; the token is already saved either way.
                if (!(clipboardManager == null || baseActivity.binding == null)) {
                    try {
                        clipboardManager.setPrimaryClip(clip);
                        SnackbarHelper.show(baseActivity, Snackbar.make(((MyAccountBinding) baseActivity.binding).getRoot(), R.string.clipboard_copied, 0));
                        return;
                    } catch (Exception e) {
                        e.toString();
                        int logLevel = AppConstants.logLevel;
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // obj is the detected language code; the task's four slots hold the service, the
                // target language, the presenter and the text.
                TranslateTask request = (TranslateTask) this.target;
                String languageCode = (String) obj;
                TranslationService translationService = (TranslationService) request.first;
                PhotoPresenter photoPresenter = (PhotoPresenter) request.third;
                String targetLanguage = (String) request.second;
                String text = (String) request.fourth;
                ArrayList arrayList = translationService.languages;
                ArrayList arrayList2 = translationService.loadedModels;
                // Every early exit reports an error to the presenter and then calls finish on the
                // service.
                if (languageCode == null) {
                    int logLevel = AppConstants.logLevel;
                    photoPresenter.onError(new RuntimeException("Language could not be identified (NULL)"));
                    translationService.finish();
                    return;
                } else if (languageCode.equals("und")) {
                    int logLevel = AppConstants.logLevel;
                    photoPresenter.onError(new RuntimeException("Language could not be identified"));
                    translationService.finish();
                    return;
                } else {
                    LocaleItem localeItem = new LocaleItem(languageCode);
                    // Maps the detected tag to a translator language; null means there is no model
                    // for it.
                    String sourceLanguage = LanguageCodes.fromLanguageTag(languageCode);
                    if (sourceLanguage == null) {
                        String message = "Source language is not supported: ".concat(languageCode);
                        int logLevel = AppConstants.logLevel;
                        photoPresenter.onError(new RuntimeException(message));
                        translationService.finish();
                        return;
                    } else if (sourceLanguage.equals(targetLanguage)) {
                        int logLevel = AppConstants.logLevel;
                        if (photoPresenter.kind == 3) {
                            Objects.toString(localeItem);
                            int innerLogLevel = AppConstants.logLevel;
                            ChatRowItem chatViewItem = (ChatRowItem) photoPresenter.callback;
                            chatViewItem.translationStatus.setValue(null);
                            chatViewItem.refresh();
                        } else {
                            Objects.toString(localeItem);
                            int innerLogLevel = AppConstants.logLevel;
                            ((VideoChatModel) photoPresenter.payload).setTranslationStatus(null);
                            ((TaskRunner) photoPresenter.callback).run();
                        }
                        translationService.finish();
                        return;
                    } else {
                        // the model still has to be downloaded unless it is present or on its way
                        boolean z3 = translationService.downloadedLanguages.isEmpty() || (!translationService.downloadedLanguages.contains(languageCode) && !translationService.pendingDownloads.containsKey(languageCode));
                        // Passed to the completion listener, so it knows whether the model had to
                        // be fetched for this request.
                        boolean alreadyAvailable = !z3;
                        int logLevel = AppConstants.logLevel;
                        if (z3) {
                            File cacheDir = BaseApplication.instance.getApplicationContext().getCacheDir();
                            StatFs statFs = new StatFs(cacheDir.getPath());
                            // Free bytes in the cache directory; 25,000 free blocks of 4,096 bytes
                            // give 102,400,000 bytes, about 97.7 MiB, which is above the 50 MiB
                            // limit.
                            long availableBytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                            double d = availableBytes / 1048576.0d;
                            if (d < 50.0d) {
                                // Below 50 MiB the oldest loaded model (index 0) is deleted first,
                                // with a follow-up task passed along; this request ends here
                                // without translating.
                                if (!arrayList2.isEmpty()) {
                                    LocaleItem localeItem2 = (LocaleItem) arrayList2.remove(0);
                                    translationService.deleteModel(localeItem2, new LanguageDetectTask(translationService, localeItem2, text, photoPresenter, 1), photoPresenter);
                                    translationService.finish();
                                    return;
                                }
                                if (!translationService.downloadedLanguages.isEmpty()) {
                                    // Otherwise the language list is scanned from its end down to
                                    // index 2, deleting the first downloaded model found; indices
                                    // 0 and 1 are never deleted here.
                                    for (int size = arrayList.size() - 1; size >= 2; size--) {
                                        LocaleItem localeItem3 = (LocaleItem) arrayList.get(size);
                                        if (translationService.downloadedLanguages.contains(localeItem3.localeTag)) {
                                            int innerLogLevel = AppConstants.logLevel;
                                            translationService.deleteModel(localeItem3, new LanguageDetectTask(translationService, localeItem3, text, photoPresenter, 2), photoPresenter);
                                            translationService.finish();
                                            return;
                                        }
                                    }
                                    int innerLogLevel = AppConstants.logLevel;
                                }
                                // Nothing could be deleted, so the user sees the free MiB and the
                                // 50 MiB limit, and the presenter gets the same text as an error.
                                String message = String.format(Locale.getDefault(), BaseApplication.instance.getApplicationContext().getString(R.string.translate_no_space), Double.valueOf(d), Integer.valueOf(50));
                                translationService.handler.post(new MessageTask(message, 2));
                                photoPresenter.onError(new RuntimeException(message));
                                translationService.finish();
                                return;
                            } else if (!arrayList.contains(localeItem) && arrayList2.size() >= 3) {
                                LocaleItem localeItem4 = (LocaleItem) arrayList2.remove(0);
                                translationService.deleteModel(localeItem4, new LanguageDetectTask(translationService, localeItem4, text, photoPresenter, 9), photoPresenter);
                                translationService.finish();
                                return;
                            }
                        }
                        LanguagePairKey languagePairKey = new LanguagePairKey(sourceLanguage, targetLanguage);
                        // A translator for this language pair must already exist; requireNonNull
                        // throws NullPointerException if it does not.
                        TranslatorImpl translatorImpl = (TranslatorImpl) translationService.translators.get(languagePairKey);
                        Objects.requireNonNull(translatorImpl);
                        // The translator's task is continued on the main thread with the
                        // translation of text for this pair, and the completion listener gets the
                        // text, the presenter and alreadyAvailable.
                        Task task = translatorImpl.d0.i(DirectExecutor.INSTANCE, new ImageActionListener(26, translatorImpl));
                        TranslationContinuation imageBinding2 = new TranslationContinuation(12, translationService, text, languagePairKey);
                        task.continueWithTask(TaskExecutors.MAIN_THREAD, imageBinding2).addOnCompleteListener(new PhotoPresenter(translationService, text, photoPresenter, alreadyAvailable));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Forwards every event to the target sink, whatever the kind.
     */
    public final void onEvent(Event event) {
        ((EventSink) this.target).accept(event);
    }

    @Override
    public final void onComplete(Task messageEvent2) {
        // The finished task is not inspected: kind 27 releases the wake lock held for the intent,
        // kind 28 sets a null result, and any other kind cancels the future without interrupting
        // it.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 27:
                WakefulBroadcastReceiver.completeWakefulIntent((Intent) obj);
                return;
            case 28:
                ((RouteEntry) obj).setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    public final void schedule(long j, AmfInput ceaSubtitle) {
        // Kinds 0 and 20 parse SEI NAL units into the outputs of an extractor or a reader; any
        // other kind parses a caption payload.
        switch (this.kind) {
            case 0:
                CeaSeiParser.parseSeiNalUnits(j, ceaSubtitle, ((FragmentedMediaExtractor) this.target).outputs);
                return;
            case 20:
                CeaSeiParser.parseSeiNalUnits(j, ceaSubtitle, ((CaptionReader) this.target).outputs);
                return;
            default:
                CeaSeiParser.parseCaptionPayload(j, ceaSubtitle, ((CaptionReader) this.target).outputs);
                return;
        }
    }

    @Override
    public final MappedResult apply(Object obj) {
        // Always maps through the target Mapper, whatever the kind.
        return (MappedResult) ((Mapper) this.target).map(obj);
    }

    @Override
    public final void onBack() {
        ((RegMasterAuthActivity) this.target).finish();
    }

    @Override
    public final void onLevelChanged(int i, float f) {
        IncomingLikesActivity incomingLikesActivity = (IncomingLikesActivity) this.target;
        float f2 = IncomingLikesActivity.DEFAULT_HEIGHT;
        if (f > f2 && !incomingLikesActivity.loading && !incomingLikesActivity.pendingRefresh && i == 1) {
            // Without a pager and an adapter nothing is requested and no flag changes.
            if (incomingLikesActivity.pager != null && incomingLikesActivity.likesAdapter != null) {
                incomingLikesActivity.setProgressVisible(true);
                incomingLikesActivity.loading = true;
                incomingLikesActivity.needsReset = true;
                incomingLikesActivity.pager.getItems();
                incomingLikesActivity.pendingRefresh = true;
            }
        }
    }

    @Override
    public final Object resetMetricsState() {
        MetricsHolder metricsHolder = (MetricsHolder) this.target;
        MetricsStore metricsStore = metricsHolder.store;
        SQLiteDatabase database = metricsStore.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The current clock time becomes the last metrics upload time for the whole table.
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.getTime()).execute();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int getScore(Object obj) {
        StreamFormat formatHolder2 = (StreamFormat) this.target;
        FilterRule filterRule = (FilterRule) obj;
        String str = filterRule.mimeType;
        return (str.equals(formatHolder2.mimeType) || str.equals(Canonicalizer.alternativeMimeType(formatHolder2))) && filterRule.matches(formatHolder2, false) && filterRule.isSupported(formatHolder2) ? 1 : 0;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence) {
        VoiceMessageRecorder voiceMessageRecorder = (VoiceMessageRecorder) this.target;
        String text = charSequence.toString();
        BindableValue messageInfo2 = voiceMessageRecorder.recordingState;
        if (messageInfo2.value != InputState.RECORD) {
            FlagHolder playbackInfo = voiceMessageRecorder.recordingActive;
            InputState inputMode = InputState.EMPTY;
            if (text != null) {
                playbackInfo.set(text.trim().length() > 0);
                if (!text.isEmpty()) {
                    inputMode = InputState.TEXT;
                }
            } else {
                playbackInfo.set(false);
            }
            messageInfo2.setValue(inputMode);
        }
    }

    @Override
    public final void onReceive(ImageHolder error) {
        Counter counter = (Counter) this.target;
        // The count is raised under the lock, but delivery runs outside it, so deliver is never
        // called while the lock is held.
        synchronized (counter.lock) {
            counter.count++;
        }
        counter.deliver(error);
    }

    @Override
    public final void onFileReady(File file) {
        ModelSpec modelSpec;
        ArrayList arrayList = (ArrayList) this.target;
        HashMap weights = null;
        // Skipped entirely while ModelStore is disabled in ExceptionGuard, which leaves weights
        // null.
        if (!ExceptionGuard.disabledClasses.contains(ModelStore.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                int available;
                byte[] bytes;
                try {
                    // available() is used as the file length and the whole file is read into
                    // memory.
                    available = inputStream.available();
                    bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                } finally {
                    dataInputStream.close();
                }
                // layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // For a header length of 20, the tensor data starts at offset 24.
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, TextEncoding.CHARSET));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are read in sorted name order, so the file must store their data
                        // in that same order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap();
                        boolean complete = true;
                        for (int i = 0; i < length; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int count = 1;
                                for (int j = 0; j < rank; j++) {
                                    shape[j] = shapeArray.getInt(j);
                                    // The element count is the product of the dimensions: shape
                                    // [2, 3] gives 6 floats, 24 bytes; an empty shape gives 1.
                                    count *= shape[j];
                                }
                                int byteCount = count * 4;
                                int end = offset + byteCount;
                                // A tensor that runs past the end of the data discards the whole
                                // parse, and weights stay null.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor tensor = new FloatTensor(shape);
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // an unreadable model file leaves the weights unset
            } catch (Throwable th) {
                // Other Throwables go to ExceptionGuard, which receives the ModelStore class.
                ExceptionGuard.handle(ModelStore.class, th);
            }
        }
        HashMap renamed = null;
        if (weights != null) {
            HashMap hashMap2 = new HashMap();
            Map map = null;
            if (!ExceptionGuard.disabledClasses.contains(ModelSpec.class)) {
                try {
                    // Keys missing from the mapping keep their names; a key mapped to null stops
                    // the renaming, and no ModelSpec is built.
                    map = ModelSpec.keyMapping;
                } catch (Throwable th) {
                    ExceptionGuard.handle(ModelSpec.class, th);
                }
            }
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String str = (String) entry.getKey();
                if (map != null && map.containsKey(entry.getKey())) {
                    str = (String) map.get(entry.getKey());
                    if (str == null) {
                        complete = false;
                        break;
                    }
                }
                hashMap2.put(str, entry.getValue());
            }
            if (complete) {
                renamed = hashMap2;
            }
        }
        if (renamed != null) {
            try {
                // A constructor failure also leaves modelSpec null, and then no rule file is
                // fetched.
                modelSpec = new ModelSpec(renamed);
            } catch (Exception unused) {
                modelSpec = null;
            }
        } else {
            modelSpec = null;
        }
        if (modelSpec != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                RuleEntry ruleEntry = (RuleEntry) it.next();
                // Each rule file is named from the entry's use case and version id inside the
                // model directory.
                String ruleFileName = TextBuilders.appendAndBuild(ruleEntry.versionId, "_rule", new StringBuilder(ruleEntry.useCase).append('_'));
                MultiCallback multiCallback = new MultiCallback(ruleEntry, 14, modelSpec);
                File file2 = new File(ModelStore.getModelDirectory(), ruleFileName);
                String assetUrl = ruleEntry.assetUrl;
                // With no URL, or a file already on disk, the callback runs at once, even if the
                // file is absent; otherwise it is downloaded first.
                if (assetUrl == null || file2.exists()) {
                    multiCallback.onFileReady(file2);
                } else {
                    new DownloadTask(assetUrl, file2, multiCallback).execute(new String[0]);
                }
            }
        }
    }

    public final boolean onCommitContent(WrappedCallback wrappedCallback, int flags, Bundle bundle) {
        RichEditText editText = (RichEditText) this.target;
        // From API 25, flag bit 1 asks for read permission on the content URI; if that request
        // fails the commit is rejected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) wrappedCallback.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoSource) wrappedCallback.delegate).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle so adding the content-info extra does not change it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoSource contentInfo = (ContentInfoSource) wrappedCallback.delegate;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // From API 31 a platform-backed builder is used; older versions fill the legacy builder's
        // fields, with the same clip and source on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new DelegatingHolder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when the edit text took all the content and nothing remained.
        return IconProxyFactory.performReceiveContent(editText, builder.build()) == null;
    }
}
