package unnamed;

import android.media.RingtoneManager;
import android.net.Uri;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

/**
 * Sounds of the video call: 1 an incoming call rings, 2 an outgoing call waits for the partner
 * (both the device's ringtone), 3 the call is over or the partner is busy (the connection-cut
 * sound).
 */
public final class SoundResources {
    public static final int INCOMING = 1;
    public static final int OUTGOING = 2;
    public static final int BUSY = 3;

    public static Uri getSound(int kind) {
        if (kind == BUSY) {
            return Uri.parse("android.resource://" + BaseApplication.instance.getPackageName() + "/" + R.raw.connection_cut);
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    }
}
