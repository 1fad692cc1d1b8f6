package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * An activity that registers result launchers for the photo loader.
 */
public abstract class ActivityRegistry extends ComponentActivity {
    public abstract ActivityResultLauncher register(ActivityResultCallback callback, ActivityResultContract contract);
}
