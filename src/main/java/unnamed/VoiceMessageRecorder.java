/*
 * Holds the observable state of a chat's voice-message input and drives recording and upload.
 * startRecording sets the state to RECORD, saves the start time, posts the timer task on the main
 * looper and starts a worker thread. stopRecording acts only while the state is RECORD: it removes
 * the timer callbacks and tells the shared AudioMediaRecorder to stop. sendAudioFile uploads a
 * file through ApiClient on the io scheduler and sends the result to callbacks tied to the chat
 * row item.
 */
package unnamed;

import com.tellavan.dating.ui.view.inputpanel.InputState;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.io.File;
import com.tellavan.dating.record.AudioMediaRecorder;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class VoiceMessageRecorder {
    public final ChatFragment chatFragment;
    /**
     * Not null only between startRecording and stopRecording; it owns the posted timer callbacks.
     */
    public Handler handler;
    public boolean pendingStart;
    public final FlagHolder recordingActive;
    public final BindableValue recordingState;
    public final BindableValue elapsedText;
    public final FlagHolder sendingActive;
    public final BindableValue timerText;
    /**
     * Wall-clock milliseconds at the moment recording starts, or 0 before the first start.
     */
    public long startTime = 0;
    public final FlagHolder cancelled;
    public final RunnableTask timerRunnable;
    public final ActionHandler stopRunnable;

    public VoiceMessageRecorder(ChatFragment fragment, boolean param) {
        super();
        this.recordingActive = new FlagHolder(false);
        this.recordingState = new BindableValue(InputState.EMPTY);
        this.elapsedText = new BindableValue("");
        this.sendingActive = new FlagHolder(false);
        this.timerText = new BindableValue("0:00,00");
        this.cancelled = new FlagHolder(false);
        int timerTask = 18;
        this.timerRunnable = new RunnableTask(timerTask, this);
        int stopTask = 14;
        this.stopRunnable = new ActionHandler(stopTask, this);
        this.chatFragment = fragment;
        // The constructor flag is stored as the starting value of cancelled.
        this.cancelled.set(param);
    }

    /**
     * The one-time hint for voice messages: the mic hint shows over the input panel and hides
     * again after 3000 ms, unless a recording has started by then.
     */
    public final void showRecordPopup() {
        this.sendingActive.set(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // If a recording started within the 3000 ms, the hint stays up and the recording takes
            // it over.
            if (this.recordingState.value != InputState.RECORD) {
                this.sendingActive.set(false);
            }
        }, 3000L);
    }

    public final void startRecording() {
        this.sendingActive.set(true);
        // The panel shows the recording, and the timer ticks from now until stopRecording drops
        // its handler.
        this.recordingState.setValue(InputState.RECORD);
        this.startTime = System.currentTimeMillis();
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.post(this.timerRunnable);
        new WorkerThread(3, this).start();
    }

    public final void stopRecording(boolean param) {
        BindableValue state = this.recordingState;

        InputState record = InputState.RECORD;
        // A stop in any other state does nothing, and nothing here resets the state away from
        // RECORD.
        if(state.value == record) {
            this.chatFragment.startExitAnimations();
            Handler currentHandler = this.handler;
            if(currentHandler != null) {
                currentHandler.removeCallbacks(this.timerRunnable);
                // Cleared so that a repeated stop skips removing the callbacks.
                this.handler = null;
            }

            // The recorder is created on first use and kept in a shared static field.
            AudioMediaRecorder registry = AudioMediaRecorder.getInstance();

            // The argument is passed through unchanged: true keeps the recording for sending.
            registry.recordStop(param);
        }
    }

    public final void sendAudioFile(File file, ChatRowItem item) {
        Uri uri = Uri.fromFile(file);

        // The upload runs on the io scheduler; nothing is sent until subscribe is called below.
        Single observable2 = ApiClient.uploadAudio(uri).subscribeOn(Schedulers.io());

        ResultMapper mapper = new ResultMapper(29);

        Scheduler scheduler = AndroidSchedulers.mainThread();

        MultiCallback acceptCallback = new MultiCallback(this, 16, item);
        ActionHandler errorCallback = new ActionHandler(13, item);
        // Success goes to MultiCallback and failure to ActionHandler, both tied to the same row
        // item.
        ConsumerSingleObserver callbackSubscriber06 = new ConsumerSingleObserver(acceptCallback, errorCallback);
        try {
            ObserverWrapper observerWrapper06 = new ObserverWrapper(callbackSubscriber06, scheduler);

            try {
                MappingObserver cardHolder = new MappingObserver(observerWrapper06, 11, mapper);
                observable2.subscribe(cardHolder);
            }
            catch(NullPointerException throwable) {
                // A NullPointerException is rethrown as is; any other throwable is rethrown by
                // throwIfFatal if it is fatal, or else wrapped in a new NullPointerException with
                // it as the cause.
                throw throwable;
            }
            catch(Throwable throwable2) {
                Exceptions.throwIfFatal(throwable2);

                NullPointerException exception = new NullPointerException("subscribeActual failed");
                exception.initCause(throwable2);
                throw exception;
            }
        }
        catch(NullPointerException throwable) {
            throw throwable;
        }
        catch(Throwable throwable2) {
            // Any non-NullPointerException that reaches here is passed through
            // ExceptionAndTextHelpers.wrap before it is thrown.
            throw ExceptionAndTextHelpers.wrap(throwable2, "subscribeActual failed", throwable2);
        }
    }
}
