/*
 * Static wrappers over two platform calls: one sets a trace tag on a JobInfo builder, and the
 * other creates a LoudnessCodecController whose listener callbacks go through DirectExecutor.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;

public abstract class AudioJobHelper {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static LoudnessCodecController createLoudnessCodecController(int i, LoudnessListener LoudnessListener) {
        return LoudnessCodecController.create(i, DirectExecutor.INSTANCE, LoudnessListener);
    }
}
