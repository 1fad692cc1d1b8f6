/*
 * Holds the observable state behind a chat input panel and routes its actions to a
 * PanelViewModelActions host. Text edits update inputState and the send flag, except in RECORD,
 * which locks the state. startRecord enters RECORD and starts the host animations, the shared
 * AudioMediaRecorder and a main-thread timer that rewrites timerText; cancelRecord and
 * finishRecord end it through stopRecord. A finished recording is uploaded through WebApi on the
 * io scheduler, and the result lands on the main thread in a chat stub item. isRecordCancelCalled
 * is shared by these paths so a cancel is not followed by a second stop.
 */
package com.tellavan.dating.ui.view.inputpanel;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.record.AudioMediaRecorder;
import com.tellavan.dating.ui.adapter.ChatViewItem;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

public class PanelViewModel {
    /**
     * True only when the message holds non-whitespace text.
     */
    private final ObservableBoolean isSendActive = new ObservableBoolean(false);
    private final ObservableBoolean isRecording = new ObservableBoolean(false);
    private final ObservableField<InputState> inputState = new ObservableField<>(InputState.EMPTY);
    private final ObservableField<String> message = new ObservableField<>("");
    private final ObservableBoolean isPopupVisible = new ObservableBoolean(false);
    /**
     * Initial text, in the minutes:seconds,hundredths form the timer writes.
     */
    private final ObservableField<String> timerText = new ObservableField<>("0:00,00");

    private long startTime = 0L;
    /**
     * Non-null only while the timer runs; the runnable reposts itself while it is set, and
     * stopTimer nulls it to end the loop.
     */
    Handler timerHandler;
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            long millis = System.currentTimeMillis() - startTime;
            // For 83,456 ms elapsed: seconds 83, minutes 1, seconds 23, hundredths (83456/10)%100
            // = 45, giving 1:23,45.
            int seconds = (int) (millis / DateUtils.SECOND_IN_MILLIS);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            millis = (millis / 10) % 100;

            timerText.set(String.format(Locale.getDefault(), "%d:%02d,%02d", minutes, seconds, millis));

            // Posts with no delay, so it runs again on each main looper pass until stopTimer
            // removes it.
            if (timerHandler != null)
                timerHandler.post(this);
        }

    };

    private final ObservableBoolean isUseAudio = new ObservableBoolean(false);
    /**
     * Set by cancelRecord, cleared by startRecord, and read by the recorder's onFail and by
     * finishRecord.
     */
    private boolean isRecordCancelCalled;

    private final PanelViewModelActions panelActions;

    public PanelViewModel(PanelViewModelActions panelActions, boolean useAudio) {
        this.panelActions = panelActions;
        setUseAudio(useAudio);
    }

    public ObservableBoolean getIsUseAudio() {
        return isUseAudio;
    }

    public void setUseAudio(boolean useAudio) {
        this.isUseAudio.set(useAudio);
    }

    public boolean isRecordCancelCalled() {
        return isRecordCancelCalled;
    }

    public void setRecordCancelCalled(boolean recordCancelCalled) {
        isRecordCancelCalled = recordCancelCalled;
    }

    public ObservableBoolean getIsSendActive() {
        return isSendActive;
    }

    public void onFocusChange(boolean isFocused) {

    }

    /**
     * Bound as the text view's change listener so each edit reaches updateState.
     */
    public TextViewBindingAdapter.OnTextChanged onTextChanged = (text, start, before, count) -> updateState(text.toString());

    private void updateState(String text) {
        // While recording, typing must not switch the panel back to EMPTY or TEXT.
        if (inputState.get() == InputState.RECORD)
            return;

        InputState is;
        if (text != null) {
            // Send needs non-blank text, but the state checks isEmpty, so "   " gives TEXT with
            // send inactive.
            isSendActive.set(text.trim().length() > 0);
            is = text.isEmpty() ? InputState.EMPTY : InputState.TEXT;
        } else {
            isSendActive.set(false);
            is = InputState.EMPTY;
        }

        inputState.set(is);
    }

    public ObservableField<InputState> getInputState() {
        return inputState;
    }

    public void setInputState(InputState state) {
        inputState.set(state);
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public void onSendClick() {
        String text = message.get();
        // Sends the message as stored, without trimming; only null and empty strings are dropped.
        if (panelActions != null && text != null && text.length() > 0) {
            panelActions.sendClick(text);
        }
    }

    public void onAddClick() {
        if (panelActions != null) {
            panelActions.addPhotoClick();
        }
    }

    public void clearMessage() {
        message.set("");
    }

    public void onMicClick() {
        LogUtil.d("animationTag", "-> onMicClick()");
        isPopupVisible.set(true);
        // Shows the popup for three seconds: ticks every 100 ms do nothing and onFinish hides it.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isPopupVisible.set(false);
            }
        }.start();
    }

    public void startRecord() {
        LogUtil.d("animationTag", "start record called -> ");

        // Repeated calls while recording return here, so the recorder and timer are not started
        // twice.
        if (inputState.get() == InputState.RECORD)
            return;

        // Cleared for the new session so a cancel from the previous one does not block this one's
        // onFail handling or finishRecord.
        isRecordCancelCalled = false;
        LogUtil.d("animationTag", "...started!");

        inputState.set(InputState.RECORD);

        panelActions.startAnimations();

        // onSuccess uploads the file; onFail runs the hide animations and stops the timer unless a
        // cancel already did so or the state has left RECORD; onCancel does nothing.
        AudioMediaRecorder.getInstance().startRecordingProcess(new AudioMediaRecorder.MediaRecordCallback() {
            @Override
            public void onSuccess(File recordFile) {
                uploadAudioFile(recordFile);
            }

            @Override
            public void onFail(Exception e) {
                if (!isRecordCancelCalled && inputState.get() == InputState.RECORD) {
                    panelActions.startGoneAnimations();
                    stopTimer();
                }
            }

            @Override
            public void onCancel(boolean isCancelCalled) {

            }
        });

        // The timer starts once the recorder call returns, so timerText counts from here.
        startTimer();
    }

    public void uploadAudioFile(File recordedFile) {
        // The host inserts a placeholder chat item first, so the upload result can pass it to
        // sendAudio or mark it failed.
        ChatViewItem stub = panelActions.addAudioStub(recordedFile);
        uploadAudioFile(recordedFile, stub);
    }
    public void uploadAudioFile(File recordedFile, ChatViewItem stub) {
        // map turns the response into an audio id, with the empty string for an unsuccessful
        // response or one missing the id at any level.
        WebApi.getInstance().uploadAudioRx(Uri.fromFile(recordedFile))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        AudioUploadData uploadData = response.getData();

                        LogUtil.d("audioTag", "-> parsed AudioUploadData: " + uploadData);

                        if (uploadData != null && uploadData.getAudioData() != null &&
                                uploadData.getAudioData().getAudioId() != null) {
                            return uploadData.getAudioData().getAudioId();
                        }
                    }

                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioId -> {
                    // This branch and the error handler leave the stub in the same failed state:
                    // send error set and loading cleared.
                    if (audioId.isEmpty()) {
                        LogUtil.e("audioTag", "audioId is empty!");
                        stub.setSendError(true);
                        stub.setIsAudioLoading(false);
                    } else {
                        LogUtil.e("audioTag", "loaded audioId: " + audioId);
                        panelActions.sendAudio(audioId, stub);
                    }

                }, error -> {
                    LogUtil.e("audioTag", "Error during loading audio: " + error);
                    stub.setSendError(true);
                    stub.setIsAudioLoading(false);
                });
    }

    /**
     * save goes to recordStop; cancelRecord passes false, finishRecord true. inputState stays
     * RECORD afterwards, so the host must call setInputState before startRecord can run again.
     */
    public void stopRecord(boolean save) {
        LogUtil.d("animationTag", "stop record called -> ");

        if (inputState.get() == InputState.RECORD) {
            panelActions.startGoneAnimations();
            stopTimer();
            AudioMediaRecorder.getInstance().recordStop(save);
            LogUtil.d("animationTag", "...stopped!");
        }
    }

    public void cancelRecord() {
        // The flag is set before stopping so a following onFail skips its own handling and a later
        // finishRecord in the same session is ignored.
        if (!isRecordCancelCalled && inputState.get() == InputState.RECORD) {
            LogUtil.d("animationTag", "cancelRecord called");

            isRecordCancelCalled = true;
            stopRecord(false);
        }
    }

    public void finishRecord() {
        // Ignored after a cancel in the same session, so the recording is not saved after all.
        if (!isRecordCancelCalled && inputState.get() == InputState.RECORD) {
            LogUtil.d("animationTag", "finishRecord called");
            stopRecord(true);
        }
    }

    private void stopTimer(){
        // A second call finds the handler null and does nothing.
        if(timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
        }
    }

    private void startTimer() {
        // A main-looper handler, so timerText updates run on the UI thread whatever thread calls
        // startRecord.
        timerHandler = new Handler(Looper.getMainLooper());
        startTime = System.currentTimeMillis();
        timerHandler.postDelayed(timerRunnable, 0);
    }

    public ObservableBoolean getIsPopupVisible() {
        return isPopupVisible;
    }

    public void setPopupVisible(boolean visible) {
        // Only true has an effect; false is ignored and the popup hides only when onMicClick's
        // timer finishes.
        if (visible) {
            onMicClick();
        }
    }

    public ObservableField<String> getTimerText() {
        return timerText;
    }
}
