/*
 * Records microphone audio to an AAC file in the app's external Downloads folder through a shared
 * MediaRecorder, and reports the outcome through a callback. startRecordingProcess stores the
 * callback, creates a timestamped file, then configures and starts the recorder. recordStop either
 * hands the finished file to onSuccess or deletes it and calls onCancel. Stopping and releasing
 * the recorder run on an io thread, and the result is delivered on the main thread. A recorder
 * error during recording takes the same background stop path, then calls onFail and deletes the
 * partial file.
 */
package com.tellavan.dating.record;

import android.media.MediaRecorder;
import android.os.Environment;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioMediaRecorder {

    public static final String AUDIO_TAG = "audioTag";

    private static final int AUDIO_SOURCE = android.media.MediaRecorder.AudioSource.MIC;
    private static final int OUTPUT_FORMAT = android.media.MediaRecorder.OutputFormat.AAC_ADTS;
    private static final int AUDIO_ENCODER = android.media.MediaRecorder.AudioEncoder.AAC;
    /**
     * 96 * 1000 gives 96000, which goes to setAudioEncodingBitRate in bits per second.
     */
    private static final int BIT_RATE = 96 * 1000;
    private static final int SAMPLE_RATE = 44100;

    /**
     * Produces file names of the form year_month_day_hour_minute_second. Two starts in the same
     * second get the same name, so createNewFile returns false for the second one and it reports
     * onFail.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());

    /**
     * True from just before recorder setup until a stop, an error or a failed setup clears it.
     * recordStop reads it so that repeated stops do nothing.
     */
    private final AtomicBoolean recordingInProgress = new AtomicBoolean(false);
    private static AudioMediaRecorder instance;
    /**
     * Null when no recorder is active. recordStop hands the instance to a background stop task and
     * nulls this field at once.
     */
    private MediaRecorder mediaRecorder;
    private MediaRecordCallback callback;
    private File recordedFile;

    /**
     * Pending background stop. It is disposed before a new one is scheduled, so an older stop's
     * result is not delivered after a newer stop begins.
     */
    private Disposable stopDisposable;

    private AudioMediaRecorder() {
    }

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static AudioMediaRecorder getInstance() {
        if (instance == null) instance = new AudioMediaRecorder();
        return instance;
    }

    /**
     * The callback is stored before initFile because a failure to create the file is reported
     * through it. recordStart then returns early when no file was made.
     */
    public void startRecordingProcess(MediaRecordCallback callback) {
        this.callback = callback;
        initFile();
        recordStart();
    }

    /**
     * Leaves recordedFile null on failure. A thrown exception or a false from createNewFile
     * reaches onFail.
     */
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
                }
            }

            String date = simpleDateFormat.format(new Date());
            recordedFile = new File(dir, date + ".aac");

            // createNewFile returns false when a file with this name already exists, which leads
            // to onFail without an exception.
            boolean isCreated = recordedFile.createNewFile();

            if (isCreated) {
                LogUtil.d(AUDIO_TAG, "Create file success: " + recordedFile.getAbsolutePath());
            } else {
                LogUtil.e(AUDIO_TAG, "Create file fail!");
                recordedFile = null;
                if (callback != null) callback.onFail(new IOException("Create file fail: " + date));
            }

        } catch (Exception e) {
            LogUtil.e(AUDIO_TAG, "Create file error: " + e);
            if (callback != null) callback.onFail(e);
            recordedFile = null;
        }
    }

    /**
     * Expects initFile to have set recordedFile. Without a file it only logs and returns, and
     * sends no callback.
     */
    public void recordStart() {
        if (recordedFile == null) {
            LogUtil.d(AUDIO_TAG, "recordStart -> failed, recordedFile == null");
            return;
        }

        LogUtil.d(AUDIO_TAG, "recordStart -> started");
        // Set before setup. The catch below clears it again if setup or start throws, and
        // notifies the callback.
        recordingInProgress.set(true);

        try {
            // Any recorder left from an earlier run is released before a new one is built, so only
            // one recorder holds the microphone.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }

            mediaRecorder = new MediaRecorder();
            // The listener reads the fields of this singleton, so it acts on whatever file and
            // callback are current when the error arrives.
            mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {

                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    if (mediaRecorder != null) {

                        if (stopDisposable != null) {
                            stopDisposable.dispose();
                            stopDisposable = null;
                        }

                        // Stop the recorder off the main thread, then report the failure and drop the file
                        stopDisposable = Single.fromCallable(() -> {

                            LogUtil.d(AUDIO_TAG, "recordStop -> onError, started");

                            try {
                                mr.stop();
                            } catch (Exception e) {
                                LogUtil.e(AUDIO_TAG, "stop record error -> " + e);
                            } finally {
                                mr.release();
                                // Clears the field only if it still refers to the failed recorder,
                                // so a recorder created by a later start is not dropped.
                                if (mediaRecorder == mr) mediaRecorder = null;
                            }
                            return true;

                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(b -> {
                                    recordingInProgress.set(false);
                                    if (b) {

                                        // Reached once the recorder is released, even if stop threw. The
                                        // callback gets a readable reason, then the partial file
                                        // is deleted.
                                        if (callback != null) callback.onFail(new RuntimeException("Record failed: " + getRecorderFailureReason(what)));
                                        if (recordedFile == null) return;
                                        boolean isDeleted = recordedFile.delete();
                                        recordedFile = null;
                                        LogUtil.d(AUDIO_TAG, "onError recordStop -> done!, isDeleted - " + isDeleted);

                                    } else {
                                        LogUtil.e(AUDIO_TAG, "recordStop -> stopped with errors");
                                    }
                                }, throwable -> LogUtil.e(AUDIO_TAG, "recordStop error: " + throwable));
                    }
                }
            });
            // MediaRecorder requires this order: source, then output format, then encoder and its
            // parameters, then output path, then prepare before start. An out-of-order call
            // throws, and the throw lands in the catch below.
            mediaRecorder.setAudioSource(AUDIO_SOURCE);
            mediaRecorder.setOutputFormat(OUTPUT_FORMAT);
            mediaRecorder.setAudioEncoder(AUDIO_ENCODER);
            mediaRecorder.setAudioEncodingBitRate(BIT_RATE);
            mediaRecorder.setAudioSamplingRate(SAMPLE_RATE);
            mediaRecorder.setOutputFile(recordedFile.getAbsolutePath());

            mediaRecorder.prepare();
            mediaRecorder.start();

        } catch (Exception e) {
            // Undoes all of the setup. It clears the flag, releases a half-configured recorder,
            // deletes the empty file and then reports the exception, so a later start begins from
            // a clean state.
            recordingInProgress.set(false);
            LogUtil.d(AUDIO_TAG, "recordStart -> error " + e);
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (recordedFile != null) {
                boolean isDeleted = recordedFile.delete();
                LogUtil.d(AUDIO_TAG, "recordStart -> file removed " + isDeleted);
                recordedFile = null;
            }
            if (callback != null) callback.onFail(e);
        }
    }

    /**
     * needSave true hands the file to onSuccess. False deletes it and reports onCancel with the
     * delete result. If stop throws, onFail is called; if no file is attached, only a log line is
     * written. The in-progress flag is cleared either way.
     */
    public void recordStop(boolean needSave) {

        // Returns without any callback when nothing is recording, for example after an onError
        // stop already ran or on a second stop call.
        if (!recordingInProgress.get()) {
            LogUtil.d(AUDIO_TAG, "recordStop -> already stopped");
            return;
        }

        if (mediaRecorder != null) {

            if (stopDisposable != null) {
                stopDisposable.dispose();
                stopDisposable = null;
            }

            // Copies the recorder, file and callback into locals and clears the fields right away.
            // The background task then works on its own copies, and a new startRecordingProcess
            // can run before it finishes.
            final MediaRecorder recorder = mediaRecorder;
            final File file = recordedFile;
            final MediaRecordCallback stopCallback = callback;
            mediaRecorder = null;
            recordedFile = null;
            recordingInProgress.set(false);

            stopDisposable = Single.fromCallable(() -> {

                LogUtil.d(AUDIO_TAG, "recordStop -> started");

                try {
                    // stop throws when no valid audio was captured, for example on a very short
                    // recording. The result is then false, and release still runs in finally.
                    recorder.stop();
                } catch (Exception e) {
                    LogUtil.e(AUDIO_TAG, "stop record error -> " + e);
                    return false;
                } finally {
                    recorder.release();
                }
                // True only when stop succeeded and a file was attached. A missing file takes the
                // error branch, but because file is null no onFail is sent.
                return file != null;

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        // Runs on the main thread. For example, with needSave false and a
                        // successful stop, the file is deleted and onCancel(true) is sent if the
                        // delete worked.
                        if (b) {

                            if (needSave) {
                                if (stopCallback != null) stopCallback.onSuccess(file);
                            } else {
                                boolean isDeleted = file.delete();
                                if (stopCallback != null) stopCallback.onCancel(isDeleted);
                            }

                            LogUtil.d(AUDIO_TAG, "recordStop -> done!");

                        } else {
                            LogUtil.e(AUDIO_TAG, "recordStop -> stopped with errors");
                            if (file != null && stopCallback != null) stopCallback.onFail(new RuntimeException("Record stop failed"));
                        }
                    }, throwable -> LogUtil.e(AUDIO_TAG, "recordStop error: " + throwable));
        }
    }

    /**
     * Turns the what code passed to onError into a readable label. Any code other than the two
     * listed becomes "Unknown (n)" with the number.
     */
    private static String getRecorderFailureReason(int errorCode) {
        switch (errorCode) {
            case 1: return "MEDIA_RECORDER_ERROR_UNKNOWN";
            case 100: return "MEDIA_ERROR_SERVER_DIED";
        }
        return "Unknown (" + errorCode + ")";
    }

    /**
     * These are called on the main thread from the stop and error paths. When file creation or
     * setup fails, they are called synchronously on the caller's thread.
     */
    public interface MediaRecordCallback {
        void onSuccess(File recordedFile);
        void onCancel(boolean isDeleted);
        void onFail(Exception e);
    }

}
