package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.record.AudioMediaRecorder;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.util.LogUtil;

import java.io.File;

/**
 * Starts a voice message recording off the main thread. A recording kept at the stop is added to
 * the chat (or queued while the history loads) and uploaded; a cancelled or failed one only ends
 * the sending state.
 */
public final class WorkerThread extends Thread {
    public final int kind;
    public final VoiceMessageRecorder recorder;

    public WorkerThread(int kind, VoiceMessageRecorder recorder) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        final VoiceMessageRecorder recorder = this.recorder;
        final Handler main = new Handler(Looper.getMainLooper());
        AudioMediaRecorder.getInstance().startRecordingProcess(new AudioMediaRecorder.MediaRecordCallback() {
            @Override
            public void onSuccess(File recordedFile) {
                main.post(() -> {
                    ChatFragment chatFragment = recorder.chatFragment;
                    ChatRowItem chatItem = new ChatRowItem(chatFragment.hostContext, recordedFile, chatFragment);
                    if (!chatFragment.loadingHistory) {
                        chatFragment.chatAdapter.addMessage(chatItem);
                    } else {
                        chatFragment.pendingTasks.add(new PendingMessage(chatFragment, chatItem, 0));
                    }
                    chatFragment.scrollToBottom();
                    recorder.sendAudioFile(recordedFile, chatItem);
                    recorder.sendingActive.set(false);
                });
            }

            @Override
            public void onCancel(boolean isDeleted) {
                recorder.sendingActive.set(false);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e("VoiceMessage", "recording failed: " + e);
                recorder.sendingActive.set(false);
            }
        });
    }
}
