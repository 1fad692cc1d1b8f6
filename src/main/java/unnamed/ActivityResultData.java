package unnamed;

import android.content.Intent;

/**
 * The result an activity or intent sender returned: its code and data.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
