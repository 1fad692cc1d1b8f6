package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Turns a received broadcast into the value a ReceiverHolder dispatches: its extras. */
public final class IntentParser {
    public static Bundle parse(Context context, Intent intent, ReceiverConfig config, Object wrapper) {
        Bundle extras = intent.getExtras();
        return extras != null ? extras : new Bundle();
    }
}
