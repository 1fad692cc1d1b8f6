/*
 * Records raw 16-bit mono PCM at 44100 Hz from the microphone into a .pcm file using AudioRecord,
 * with a dedicated thread copying samples to disk. startRecordingProcess builds the AudioRecord
 * and creates a timestamped file; if the file exists it starts recording and the copy thread. The
 * shared recordingInProgress flag is that thread's loop condition. recordStop clears it, joins the
 * thread, then stops and releases the recorder and reports the file. A failed step releases the
 * recorder and nulls the file so the next start begins empty.
 */
package com.tellavan.dating.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.os.Environment;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPcmRecorder {

    private static final int SAMPLE_RATE = 44100;
    /**
     * Multiplier on the platform minimum buffer size. The result is both the AudioRecord buffer
     * size and the size of each read.
     */
    private static final int BUFFER_SIZE_FACTOR = 4;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    public static final String AUDIO_TAG = "audioTag";

    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());

    private AudioRecord audioRecord;
    private Thread recordingThread = null;
    private final AtomicBoolean recordingInProgress = new AtomicBoolean(false);

    /**
     * Set by createAudioRecorder and read by the recording thread for its buffer. It keeps its
     * last value if the minimum-size query fails.
     */
    private int bufferSize;

    private static AudioPcmRecorder instance;
    private RecordCallback callback;
    private File recordedFile;

    private AudioPcmRecorder() {
    }

    public static AudioPcmRecorder getInstance() {
        if (instance == null) instance = new AudioPcmRecorder();
        return instance;
    }

    /**
     * Order matters: initFile releases the recorder when it fails, so it must run after
     * createAudioRecorder. recordStart is skipped when no file exists.
     */
    public void startRecordingProcess(RecordCallback callback) {
        this.callback = callback;
        createAudioRecorder();
        initFile();
        if (recordedFile != null) recordStart();
    }

    private void initFile() {
        try {
            File dir = new File(BaseApplication
                    .getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/com.tellavan/");
            if (!dir.exists()) {
                boolean isCreated = dir.mkdirs();

                if (isCreated) LogUtil.d(AUDIO_TAG, "Create dir success: " + dir);
                else {
                    LogUtil.e(AUDIO_TAG, "Create dir fail!");
                    recordedFile = null;
                    if (audioRecord != null) audioRecord.release();
                    audioRecord = null;
                }
            }

            String date = SIMPLE_DATE_FORMAT.format(new Date());
            recordedFile = new File(dir, date + ".pcm");

            boolean isCreated = recordedFile.createNewFile();

            if (isCreated) {
                LogUtil.d(AUDIO_TAG, "Create file success: " + recordedFile.getAbsolutePath());
            } else {
                LogUtil.e(AUDIO_TAG, "Create file fail!");
                recordedFile = null;
                if (audioRecord != null) audioRecord.release();
                audioRecord = null;
            }

        } catch (Exception e) {
            LogUtil.e(AUDIO_TAG, "Create file error: " + e);
            if (callback != null) callback.onFail(e);
            recordedFile = null;
            if (audioRecord != null) audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * getMinBufferSize returns a negative error code for an unsupported format; that code is
     * reported through onFail and no new recorder is built. Otherwise, for example, a minimum of
     * 3584 bytes gives a buffer of 3584 * 4 = 14336 bytes.
     */
    public void createAudioRecorder() {
        int minInternalBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        if (minInternalBufferSize < 0) {
            LogUtil.e(AUDIO_TAG, "Reading of audio buffer failed: " + getBufferReadFailureReason(minInternalBufferSize));
            if (callback != null) callback.onFail(new RuntimeException("Reading of audio buffer failed: " + getBufferReadFailureReason(minInternalBufferSize)));
            return;
        }
        int internalBufferSize = minInternalBufferSize * BUFFER_SIZE_FACTOR;
        LogUtil.d(AUDIO_TAG, "minInternalBufferSize = " + minInternalBufferSize + ", internalBufferSize = " + internalBufferSize);
        bufferSize = internalBufferSize;

        audioRecord = new AudioRecord(AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSize);
    }

    public void recordStart() {
        if (audioRecord == null) {
            LogUtil.d(AUDIO_TAG, "recordStart -> failed, audioRecord == null");
            return;
        }

        // The AudioRecord constructor does not throw for unsupported settings; it leaves the
        // object uninitialized. Here the recorder and the file are dropped without any callback.
        if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            LogUtil.d(AUDIO_TAG, "recordStart -> failed, STATE_UNINITIALIZED");
            audioRecord.release();
            audioRecord = null;
            if (recordedFile != null) recordedFile.delete();
            recordedFile = null;
            return;
        }

        LogUtil.d(AUDIO_TAG, "recordStart -> started");
        audioRecord.startRecording();
        // The flag is set before the thread starts, so the thread's loop sees true on its first
        // check.
        recordingInProgress.set(true);
        recordingThread = new Thread(new RecordingRunnable(), "AudioRecorder Thread");
        recordingThread.start();
    }

    public void recordStop(boolean needSave) {

        if (!recordingInProgress.get()) {
            LogUtil.d(AUDIO_TAG, "recordStop -> already stopped");
            return;
        }

        if (audioRecord != null) {
            LogUtil.d(AUDIO_TAG, "recordStop started");
            // Clearing the flag ends the read loop after its current read. join then waits for the
            // last write, so stop and release do not run during a read.
            recordingInProgress.set(false);
            Thread thread = recordingThread;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt status and goes on with the stop anyway.
                    Thread.currentThread().interrupt();
                }
            }
            // The recording thread's catch may already have stopped, released and nulled the
            // recorder while this call was joining.
            if (audioRecord == null) return;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            recordingThread = null;

            if (recordedFile == null) return;

            if (needSave) {
                if (callback != null) callback.onSuccess(recordedFile);
            } else {
                boolean isDeleted = recordedFile.delete();
                // A cancelled recording is reported through onFail, with the delete result in the
                // message, because RecordCallback has no cancel method.
                if (callback != null) callback.onFail(new RuntimeException("File is deleted because of cancel: " + isDeleted));
            }

            recordedFile = null;
        }
    }

    /**
     * Maps AudioRecord's negative error constants to their names, for both getMinBufferSize and
     * read results.
     */
    private static String getBufferReadFailureReason(int errorCode) {
        switch (errorCode) {
            case AudioRecord.ERROR_INVALID_OPERATION: return "ERROR_INVALID_OPERATION";
            case AudioRecord.ERROR_BAD_VALUE: return "ERROR_BAD_VALUE";
            case AudioRecord.ERROR_DEAD_OBJECT: return "ERROR_DEAD_OBJECT";
            case AudioRecord.ERROR: return "ERROR";
        }
        return "Unknown (" + errorCode + ")";
    }

    // Pulls raw PCM data from the recorder into the output file until recording is stopped
    private class RecordingRunnable implements Runnable {
        @Override
        public void run() {
            // One buffer is reused for every read, and clear resets its position after each write.
            final ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);

            try (FileOutputStream outStream = new FileOutputStream(recordedFile)) {
                while (recordingInProgress.get()) {
                    // read blocks until up to bufferSize bytes arrive and returns the count. A
                    // negative error code ends the loop through the exception below.
                    int result = audioRecord.read(buffer, bufferSize);
                    if (result < 0) throw new RuntimeException("Reading of audio buffer failed: " + getBufferReadFailureReason(result));
                    outStream.write(buffer.array(), buffer.arrayOffset(), result);
                    buffer.clear();
                }
            } catch (Exception e) {
                LogUtil.e(AUDIO_TAG, "Writing of recorded audio failed: " + e);

                // Runs on the recording thread, so the onFail below is called there and not on the
                // thread that started recording.
                if (audioRecord != null) {
                    LogUtil.d(AUDIO_TAG, "recordStop on exception");
                    recordingInProgress.set(false);
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    recordingThread = null;
                }

                if (callback != null) callback.onFail(e);
                recordedFile = null;
            }
        }
    }

    public interface RecordCallback {
        void onSuccess(File recordedFile);
        void onFail(Exception e);
    }
}
