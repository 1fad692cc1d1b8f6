/*
 * Backs the screen shown after a match: it exposes the matched user, their avatar and greeting
 * text, the typed input, icebreakers and voice-recording state as data-binding properties, and
 * turns user actions into navigator calls or server requests. Each of the three send paths (typed
 * text, an icebreaker, a recorded voice note) first calls createContact for the matched user and
 * sends the actual message only after a successful reply, then asks the navigator to check the
 * rate screen and finish. A voice note goes through startRecord, the recorder callback,
 * uploadAudioFile and then sendAudio, while a main-thread handler refreshes the elapsed-time text
 * until stopTimer runs. A send reply with code 12 on any path goes through doOnErrorNoPayment,
 * which reloads config before opening the trial purchase.
 */
package com.tellavan.dating.viewmodels_new;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import unnamed.AppRepository;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.record.AudioMediaRecorder;
import com.tellavan.dating.ui.adapter.IceBreakerAdapter;
import com.tellavan.dating.ui.new_base.IUserMatchNavigator;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class UserMatchViewModel extends BaseViewModel<IUserMatchNavigator> implements IceBreakerAdapter.IIceBreakerCallback{

    private String textInput = "";
    private User matchedUser;
    private boolean isAnimationsShown = false;
    private boolean isPopupVisible = false;

    // record data
    private boolean isRecordInProgress;
    private boolean isUseAudio;
    /**
     * Shown before any recording; the timer replaces it with minutes, two-digit seconds and
     * two-digit hundredths in the same shape.
     */
    private String timerText = "0:00,00";
    /**
     * Set by cancelRecord; while true, finishRecord and a second cancelRecord do nothing, and a
     * recorder failure skips its own cleanup.
     */
    private boolean isRecordCancelCalled;
    /**
     * Wall-clock start of the current recording, read by timerRunnable to compute the elapsed
     * time.
     */
    private long startTime = 0;
    /**
     * Non-null only while the recording timer runs; stopTimer clears it, and timerRunnable stops
     * reposting itself once it is null.
     */
    Handler timerHandler;

    // icebreakers
    private ArrayList<IceBreaker> iceBreakers;
    /**
     * Blocks a second icebreaker send while one request chain is running; every failure path of
     * onIceBreakerClick clears it, and on success it stays set while the navigator is asked to
     * finish.
     */
    private boolean isIceBreakerSending = false;

    /**
     * elapsedRealtime of the last accepted openProfile tap; rejected taps do not move it.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted openProfile taps.
     */
    private final static long CLICK_THRESHOLD_TIME = 1000;

    private boolean isKeyboardVisible;

    @Bindable
    public boolean isUseAudio() {
        return isUseAudio;
    }

    public void setUseAudio(boolean useAudio) {
        isUseAudio = useAudio;
        notifyPropertyChanged(BR.useAudio);
    }

    @Bindable
    public boolean isRecordInProgress() {
        return isRecordInProgress;
    }

    public void setRecordInProgress(boolean recordInProgress) {
        isRecordInProgress = recordInProgress;
        notifyPropertyChanged(BR.recordInProgress);
    }

    @Bindable
    public String getTimerText() {
        return timerText;
    }

    public void setTimerText(String timerText) {
        this.timerText = timerText;
        notifyPropertyChanged(BR.timerText);
    }

    @Bindable
    public boolean isRecordCancelCalled() {
        return isRecordCancelCalled;
    }

    public void setRecordCancelCalled(boolean recordCancelCalled) {
        isRecordCancelCalled = recordCancelCalled;
        notifyPropertyChanged(BR.recordCancelCalled);
    }

    @Bindable
    public ArrayList<IceBreaker> getIceBreakers() {
        return iceBreakers;
    }

    public void setIceBreakers(ArrayList<IceBreaker> iceBreakers) {
        this.iceBreakers = iceBreakers;
        notifyPropertyChanged(BR.iceBreakers);
    }

    @Bindable
    public boolean isAnimationsShown() {
        return isAnimationsShown;
    }

    public void setAnimationsShown(boolean animationsShown) {
        isAnimationsShown = animationsShown;
        notifyPropertyChanged(BR.animationsShown);
    }

    @Bindable
    public boolean isPopupVisible() {
        return isPopupVisible;
    }

    public void setPopupVisible(boolean popupVisible) {
        isPopupVisible = popupVisible;
        notifyPropertyChanged(BR.popupVisible);
    }

    @Bindable
    public String getTextInput() {
        return textInput;
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
        notifyPropertyChanged(BR.textInput);
    }

    @Bindable
    public User getMatchedUser() {
        return matchedUser;
    }

    /**
     * Besides storing the user, copies its audio flag into useAudio and notifies matchedUserAvatar
     * and matchText, because those getters compute their values from matchedUser and the binding
     * would otherwise keep the old avatar and greeting. A null user keeps the previous useAudio
     * value.
     */
    public void setMatchedUser(User matchedUser) {
        this.matchedUser = matchedUser;
        if (matchedUser != null) setUseAudio(matchedUser.isUseAudio());
        notifyPropertyChanged(BR.matchedUser);
        notifyPropertyChanged(BR.matchedUserAvatar);
        notifyPropertyChanged(BR.matchText);
    }

    @Bindable
    public String getMatchedUserAvatar() {
        // Requests the 1024 size of the avatar; with no matched user the binding gets an empty
        // string rather than null.
        if (matchedUser != null) {
            LogUtil.d("matchTag", "for user -> " + matchedUser);
            String ava = matchedUser.getAvatar(PhotoSize.PHOTO_SIZE_1024);
            LogUtil.d("matchTag", "getMatchedUserAvatar() -> " + ava);
            return ava;
        }

        return "";
    }

    @Bindable
    public String getMatchText() {
        // Inserts the user's name into the user_match_text resource using the default locale; a
        // missing user, name or context yields an empty string.
        if (matchedUser != null && matchedUser.getName() != null && context != null) {
            return String.format(Locale.getDefault(), context.getString(R.string.user_match_text), matchedUser.getName());
        }

        return "";
    }

    public void onBack() {
        if (navigator != null) navigator.onBack();
    }

    /**
     * Rejects a null or empty input first, then trims: an input of only spaces such as "   "
     * passes the first check but trims to "" and returns at the second, before any progress is
     * shown.
     */
    public void onSend() {
        if (textInput == null || textInput.isEmpty() || matchedUser == null) return;
        LogUtil.d("matchTag", "onSend clicked -> input: " + textInput);

        String message = Helper.getStringNonNull(textInput).trim();

        if (message.isEmpty() || context == null) return;

        // Progress stays shown across both requests; each end of the chain (contact failure,
        // contact rejected, send reply or send failure) calls hideProgress once.
        showProgress();

        // The message request is made only inside a successful createContact reply, so the contact
        // always exists before the message is sent.
        WebApi.getInstance().createContact(matchedUser.getId(), new WebCallback<BaseResponse<Contact>>() {
            @Override
            public void success(BaseResponse<Contact> result) {
                if (result.isSuccess()) {
                    AnalyticsDataCollector.sendEventToAll(context, Event.MATCH_MESSAGE_SEND);

                    WebApi.getInstance().sendMessage(matchedUser.getId(), message, new WebCallback<BaseResponse<Message>>(){
                        @Override
                        public void success(BaseResponse<Message> result) {
                            hideProgress();
                            if (result.isSuccess()) {
                                setTextInput("");
                                AnalyticsDataCollector.sendEventToAll(context, Event.MATCH_MESSAGE_SUCCESS);
                                result.getData().init();
                                if (navigator != null) {
                                    navigator.checkRateScreen();
                                    navigator.onFinish();
                                }
                            } else {
                                // Code 12 leads to the config reload and trial purchase in
                                // doOnErrorNoPayment, and codes 16 and 17 show the server's
                                // message in a long toast; any other failure code ends quietly
                                // once progress is hidden.
                                if (result.getCode() == 12) {
                                    doOnErrorNoPayment();
                                } else if (result.getCode() == 17 || result.getCode() == 16) MessageHelper.toastLong(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Message>> call, Throwable t) {
                            super.onFailure(call, t);
                            hideProgress();
                        }
                    });
                } else hideProgress();
            }

            @Override
            public void onFailure(Call<BaseResponse<Contact>> call, Throwable t) {
                super.onFailure(call, t);
                hideProgress();
            }
        });
    }

    public void onMic() {
        LogUtil.d("matchTag", "onMic clicked -> input: " + textInput);
        LogUtil.d("animationTag", "-> onMicClick()");
        // Shows the popup for a fixed 3000 ms: the timer's 100 ms ticks do nothing, and onFinish
        // hides the popup again.
        setPopupVisible(true);
        new CountDownTimer(3000, 100) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                setPopupVisible(false);
            }

        }.start();
    }

    @Bindable
    public boolean isKeyboardVisible() {
        return isKeyboardVisible;
    }

    public void setKeyboardVisible(boolean isKeyboardVisible) {
        this.isKeyboardVisible = isKeyboardVisible;
        notifyPropertyChanged(BR.keyboardVisible);
    }

    public void onShowIcebreakers() {
        if (navigator != null) {
            navigator.hideKeyboard();
        }
    }

    /**
     * Reads icebreakers from the DataKeeper cache; when the cache is null or empty, the current
     * list is left unchanged and no binding update is sent.
     */
    public void generateIceBreakersList() {
        IceBreakers cachedIceBreakers = DataKeeper.getInstance().getCachedIceBreakers();
        if (cachedIceBreakers != null && !cachedIceBreakers.isEmpty()) {
            setIceBreakers(cachedIceBreakers.getMatchRandomIcebreakers());
        }
    }

    @Override
    public void onIceBreakerClick(IceBreaker iceBreaker) {
        LogUtil.d("matchTag", "onIceBreakerClick clicked -> " + iceBreaker);

        // The flag is set before any request, so a second tap while the chain is running returns
        // here instead of sending a second icebreaker.
        if (isIceBreakerSending) {
            LogUtil.d("iceBreakTag", "onSendIceBreakerClick return, double click detected");
            return;
        }

        if (context == null) return;

        isIceBreakerSending = true;
        showProgress();

        // Follows the same contact-then-send chain as onSend, but sends the icebreaker's id
        // through sendIceBreaker instead of typed text.
        WebApi.getInstance().createContact(matchedUser.getId(), new WebCallback<BaseResponse<Contact>>() {
            @Override
            public void success(BaseResponse<Contact> result) {
                if (result.isSuccess()) {
                    AnalyticsDataCollector.sendEventToAll(context, Event.MATCH_MESSAGE_SEND);

                    WebApi.getInstance().sendIceBreaker(matchedUser.getId(), iceBreaker.getId(), new WebCallback<BaseResponse<Message>>(){
                        @Override
                        public void success(BaseResponse<Message> result) {
                            hideProgress();
                            if (result.isSuccess()) {
                                setTextInput("");
                                AnalyticsDataCollector.sendEventToAll(context, Event.MATCH_MESSAGE_SUCCESS);
                                result.getData().init();
                                if (navigator != null) {
                                    navigator.checkRateScreen();
                                    navigator.onFinish();
                                }
                            } else {
                                // Clearing the flag on a rejected send lets the user pick another
                                // icebreaker; the error codes are handled as in onSend.
                                isIceBreakerSending = false;
                                if (result.getCode() == 12) {
                                    doOnErrorNoPayment();
                                } else if (result.getCode() == 17 || result.getCode() == 16) MessageHelper.toastLong(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Message>> call, Throwable t) {
                            super.onFailure(call, t);
                            hideProgress();
                            isIceBreakerSending = false;
                        }
                    });
                } else {
                    hideProgress();
                    isIceBreakerSending = false;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Contact>> call, Throwable t) {
                super.onFailure(call, t);
                hideProgress();
                isIceBreakerSending = false;
            }
        });
    }

    protected void doOnErrorNoPayment() {
        // Only the success reply is handled, and a null response does nothing. Otherwise the
        // returned config map is applied through AppRepository before the navigator opens the
        // trial purchase, so the purchase screen starts after the new config is in place.
        WebApi.getInstance().getConfig(new WebCallback<BaseResponse<Map>>() {
            @Override
            public void success(BaseResponse<Map> configBaseResponse) {
                if (configBaseResponse != null) {
                    LogUtil.d("matchTag", "response = " + configBaseResponse);

                    AppRepository.applyAppConfig(configBaseResponse.getData());

                    if (navigator != null) navigator.startBuyTrial();
                }
            }
        });
    }

    public void openProfile() {
        // Debounce: after a tap accepted at 10 000 ms, a tap at 10 400 ms (gap 400 < 1000) is
        // ignored and does not reset the clock, while one at 11 000 ms (gap 1000) opens the
        // profile. elapsedRealtime does not jump when the wall clock is changed.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (navigator != null) navigator.startProfileView();
    }

    public void startRecord() {
        LogUtil.d("animationTag", "start record called -> ");

        // A repeated start while recording returns here, so it does not start a second recording
        // or timer.
        if (isRecordInProgress()) return;

        LogUtil.d("animationTag", "...started!");

        setRecordInProgress(true);

        if (navigator != null) navigator.startRecordAnimations();

        // A finished recording arrives in onSuccess and goes straight to upload; onCancel ignores
        // the event.
        AudioMediaRecorder.getInstance().startRecordingProcess(new AudioMediaRecorder.MediaRecordCallback() {
            @Override
            public void onSuccess(File audioFile) {
                uploadAudioFile(audioFile);
            }

            @Override
            public void onFail(Exception e) {
                MessageHelper.toastShort("Failed - " + e);

                // Cleans up the animations and timer only when the user has not cancelled and the
                // recording is still marked in progress, since cancelRecord's stopRecord already
                // did both.
                if (!isRecordCancelCalled && isRecordInProgress()) {
                    if (navigator != null) navigator.startGoneAnimations();
                    stopTimer();
                }
            }

            @Override
            public void onCancel(boolean isFinished) {

            }
        });

        startTimer();
    }

    /**
     * Uploads on the io scheduler and maps the reply to the audio id, where "" marks a failed
     * reply or any missing level of AudioUploadData; results are handled on the main thread.
     * Progress is shown on subscribe and hidden in doFinally after success or error. Only a
     * non-empty id continues to sendAudio, which shows its own progress.
     */
    public void uploadAudioFile(File audioFile) {
        WebApi.getInstance().uploadAudioRx(Uri.fromFile(audioFile))
                .subscribeOn(Schedulers.io())
                .map(audioBaseResponse -> {
                    if (audioBaseResponse.isSuccess()) {
                        AudioUploadData audioUploadData = audioBaseResponse.getData();

                        LogUtil.d("audioTag", "-> parsed AudioUploadData: " + audioUploadData);

                        if (audioUploadData != null && audioUploadData.getAudioData() != null && audioUploadData.getAudioData().getAudioId() != null) return audioUploadData.getAudioData().getAudioId();
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(audioId -> {
                    if (!audioId.isEmpty()) {
                        LogUtil.e("audioTag", "loaded audioId: " + audioId);

                        sendAudio(audioId);
                    } else LogUtil.e("audioTag", "audioId is empty!");
                }, error -> {
                    LogUtil.e("audioTag", "Error during loading audio: " + error);
                    MessageHelper.toastShort("Failed - " + error);
                });
    }

    /**
     * Follows the same contact-then-send chain as onSend, but sends the uploaded audio id through
     * sendIdAudioToChat and logs the answer events instead of the match-message events.
     */
    public void sendAudio(String audioId) {
        showProgress();

        WebApi.getInstance().createContact(matchedUser.getId(), new WebCallback<BaseResponse<Contact>>() {
            @Override
            public void success(BaseResponse<Contact> result) {
                if (result.isSuccess()) {
                    AnalyticsDataCollector.sendEventToAll(context, Event.MESSAGE_ANSWER_SEND);

                    WebApi.getInstance().sendIdAudioToChat(matchedUser.getId(), audioId, new WebCallback<BaseResponse<Message>>(){
                        @Override
                        public void success(BaseResponse<Message> result) {
                            hideProgress();
                            if (result.isSuccess()) {
                                setTextInput("");
                                AnalyticsDataCollector.sendEventToAll(context, Event.MESSAGE_ANSWER);
                                result.getData().init();
                                if (navigator != null) {
                                    navigator.checkRateScreen();
                                    navigator.onFinish();
                                }
                            } else {
                                if (result.getCode() == 12) {
                                    doOnErrorNoPayment();
                                } else if (result.getCode() == 17 || result.getCode() == 16) MessageHelper.toastLong(result.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Message>> call, Throwable t) {
                            super.onFailure(call, t);
                            hideProgress();
                        }
                    });
                } else hideProgress();
            }

            @Override
            public void onFailure(Call<BaseResponse<Contact>> call, Throwable t) {
                super.onFailure(call, t);
                hideProgress();
            }
        });
    }

    /**
     * Does nothing unless a recording is in progress. Otherwise it hides the record UI, stops the
     * timer and passes isUse to recordStop: finishRecord passes true and cancelRecord passes
     * false.
     */
    public void stopRecord(boolean isUse) {
        LogUtil.d("animationTag", "stop record called -> ");

        if (!isRecordInProgress()) return;

        if (navigator != null) navigator.startGoneAnimations();
        stopTimer();

        AudioMediaRecorder.getInstance().recordStop(isUse);

        LogUtil.d("animationTag", "...stopped!");
    }

    public void cancelRecord() {
        if (!isRecordCancelCalled && isRecordInProgress()) {
            LogUtil.d("animationTag", "cancelRecord called");
            // The flag is set before stopRecord, so if the recorder then reports a failure, onFail
            // sees the cancel and does not repeat the animations and timer stop.
            isRecordCancelCalled = true;
            stopRecord(false);
        }
    }

    public void finishRecord() {
        if (!isRecordCancelCalled && isRecordInProgress()) {
            LogUtil.d("animationTag", "finishRecord called");
            stopRecord(true);
        }
    }

    /**
     * Recomputes the elapsed time from startTime and reposts itself with no delay while
     * timerHandler is set. For 65 432 ms elapsed: seconds 65, minutes 1, seconds 65 % 60 = 5,
     * hundredths (65 432 / 10) % 100 = 43, giving "1:05,43".
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            long millis = System.currentTimeMillis() - startTime;
            int seconds = (int) (millis / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            millis = (millis / 10) % 100;

            setTimerText(String.format(Locale.getDefault(), "%d:%02d,%02d", minutes, seconds, millis));
            if (timerHandler != null) timerHandler.post(this);
        }
    };

    /**
     * removeCallbacks drops a queued run, and nulling the handler makes a run already in progress
     * skip its repost, so the display stays at its last value.
     */
    private void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
        }
    }

    private void startTimer() {
        // Creates a fresh main-looper handler for each recording; startTime is taken just before
        // the first post, so the first update shows about zero.
        timerHandler = new Handler(Looper.getMainLooper());

        startTime = System.currentTimeMillis();

        timerHandler.postDelayed(timerRunnable, 0);
    }

    public void onVideoCall() {
        // Wraps the matched user in a new Contact for the call screen; without a matched user the
        // tap is ignored.
        if (navigator != null && matchedUser != null) navigator.startVideoCall(new Contact(matchedUser));
    }

}
