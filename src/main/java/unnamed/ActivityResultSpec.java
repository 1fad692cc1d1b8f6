package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The chat screen's permission requests. Kind 0 asks for several permissions at once (input
 * String[], result Map of name to granted); kind 1 asks for one (input String, result Boolean).
 */
public final class ActivityResultSpec extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract delegate;

    public ActivityResultSpec(int kind) {
        this.kind = kind;
        this.delegate = kind == 0 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
