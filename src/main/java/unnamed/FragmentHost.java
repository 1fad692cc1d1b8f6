package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.IceBreakerAdapter;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.record.AudioMediaRecorder;

import android.net.Uri;

import com.tellavan.dating.model.server.AudioUploadData;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;

/**
 * View model of the match screen (UserMatchActivity) and of its chat input panel: the matched
 * user, the first message being typed or recorded, the icebreakers on offer and the state of the
 * sliding panel. Property ids: 283 voiceEnabled, 164/165/163 the matched user and what derives from
 * it, 115 the icebreakers, 143 the panel, 216 recording.
 */
public class FragmentHost extends ObservableViewModel implements IceBreakerAdapter.IIceBreakerCallback {
    /** The screen this model belongs to (a UserMatchActivity). */
    public Activity activityRef;
    /** The user the match is with. */
    public User user;
    /** Set once the deferred show on resume is no longer wanted. */
    public boolean skipDelayedShow;
    /** A voice message is being recorded for the match (until it is kept or dropped). */
    public boolean callActive;
    /** The stop of the screen was already handled for the current recording. */
    public boolean stopHandled;
    public boolean panelExpanded;
    public long lastClickTime;

    // the chat input panel
    public String messageText = "";
    public boolean recording;
    public boolean voiceEnabled;
    public boolean panelVisible;
    /** The second slide animation runs (property 225); cleared when it ends. */
    public boolean secondaryAnimating;
    public String statusMessage;
    /** The icebreakers offered for a first message (property 115). */
    public ArrayList<IceBreaker> suggestions;
    /** The screen's context while a message may be sent; null once released. */
    public Object session;
    /** A message is on its way; a second send waits for it. */
    public boolean sending;
    /** The first message to the match went out. */
    public boolean messageSent;
    /** When the current recording started, for its timer (see RunnableTask kind 27). */
    public long startTime;
    /** Runs the recording timer on the main thread while a recording lasts; null otherwise. */
    public android.os.Handler handler;

    public FragmentHost() {
    }

    public final void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** A send begins: further sends are held back and the progress shows. */
    public final void prepareSend() {
        sending = true;
        showProgress();
    }

    /** A send failed: sending is allowed again and the progress goes away. */
    public final void resetSending() {
        sending = false;
        hideProgress();
    }

    public final void showProgress() {
        setProgressVisible(true);
    }

    public final void hideProgress() {
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean visible) {
        if (activityRef instanceof BaseActivity) {
            FrameLayout progress = ((BaseActivity) activityRef).getProgressView();
            if (progress != null) {
                progress.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Ends the recording of a voice message: it is kept and sent when {@code use} is true, and
     * dropped otherwise (as when the screen stops in the middle of it).
     */
    public final void sendStopEvent(boolean use) {
        if (!callActive) {
            return;
        }
        callActive = false;
        stopTimer();
        if (recording) {
            recording = false;
            panelVisible = false;
            notifyPropertyChanged(216);
            notifyPropertyChanged(226);
        }
        AudioMediaRecorder.getInstance().recordStop(use);
    }

    /** The status line shows the recording time, refreshed on every main-thread pass. */
    private void startTimer() {
        startTime = System.currentTimeMillis();
        handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new RunnableTask(27, this));
    }

    private void stopTimer() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Starts recording a voice message for the match; a second start while one runs is ignored.
     * A kept recording is uploaded and sent as the first message (see sendStopEvent).
     */
    public final void startRecord() {
        if (callActive || user == null) {
            return;
        }
        callActive = true;
        stopHandled = false;
        recording = true;
        panelVisible = true;
        notifyPropertyChanged(216);
        notifyPropertyChanged(226);
        AudioMediaRecorder.getInstance().startRecordingProcess(new AudioMediaRecorder.MediaRecordCallback() {
            @Override
            public void onSuccess(File recordedFile) {
                uploadAudio(recordedFile);
            }

            @Override
            public void onCancel(boolean isDeleted) {
            }

            @Override
            public void onFail(Exception e) {
                callActive = false;
                stopTimer();
                if (recording) {
                    recording = false;
                    panelVisible = false;
                    notifyPropertyChanged(216);
                    notifyPropertyChanged(226);
                }
            }
        });
        startTimer();
    }

    /** Uploads the recorded file; the audio id the server gives back is sent to the match. */
    private void uploadAudio(File audioFile) {
        WebApi.getInstance().uploadAudioRx(Uri.fromFile(audioFile))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        AudioUploadData data = response.getData();
                        if (data != null && data.getAudioData() != null && data.getAudioData().getAudioId() != null) {
                            return data.getAudioData().getAudioId();
                        }
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioId -> {
                    if (!audioId.isEmpty()) {
                        sendAudio(audioId);
                    } else {
                        showUploadError();
                    }
                }, error -> showUploadError());
    }

    /** Tells the user that the voice message could not be sent. */
    private void showUploadError() {
        if (activityRef != null && !activityRef.isFinishing()) {
            Toast.makeText(activityRef, "The voice message could not be sent", Toast.LENGTH_SHORT).show();
        }
    }

    /** The contact is made, then the uploaded audio goes as the first message and the screen closes. */
    private void sendAudio(String audioId) {
        if (user == null) {
            return;
        }
        String userId = user.getId();
        sendAsFirstMessage(userId, callback -> WebApi.getInstance().sendIdAudioToChat(userId, audioId, callback));
    }

    /**
     * An icebreaker was picked: the contact is made, then the icebreaker is sent as the first
     * message and the match screen closes. While one is on its way a second pick is ignored;
     * a failure allows picking again.
     */
    @Override
    public void onIceBreakerClick(IceBreaker iceBreaker) {
        if (sending || user == null || iceBreaker == null) {
            return;
        }
        String userId = user.getId();
        sendAsFirstMessage(userId, callback -> WebApi.getInstance().sendIceBreaker(userId, iceBreaker.getId(), callback));
    }

    /**
     * Makes the contact with userId, then sends the first message through send; once it is sent
     * the match screen closes. A failure at either step allows sending again.
     */
    private void sendAsFirstMessage(String userId, java.util.function.Consumer<WebCallback<BaseResponse<Message>>> send) {
        prepareSend();
        WebApi.getInstance().createContact(userId, new WebCallback<BaseResponse<Contact>>() {
            @Override
            public void success(BaseResponse<Contact> result) {
                if (!result.isSuccess()) {
                    resetSending();
                    return;
                }
                send.accept(new WebCallback<BaseResponse<Message>>() {
                    @Override
                    public void success(BaseResponse<Message> sent) {
                        resetSending();
                        if (sent.isSuccess()) {
                            messageSent = true;
                            sent.getData().init();
                            if (activityRef != null && !activityRef.isFinishing()) {
                                activityRef.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Message>> call, Throwable t) {
                        super.onFailure(call, t);
                        resetSending();
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResponse<Contact>> call, Throwable t) {
                super.onFailure(call, t);
                resetSending();
            }
        });
    }
}
