package unnamed;

import android.content.Context;
import android.media.AudioTrack;

/** Calls that exist only from API 34 on. */
public final class ApiHelper {
    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
