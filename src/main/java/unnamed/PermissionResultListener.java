/*
 * Result callback for a ChatRouletteAndFTFFragment, where kind selects how the result is read.
 * Kind 2, and any kind other than 0 and 1, receives a permission map. When both RECORD_AUDIO and
 * CAMERA are granted, kind 2 starts roulette and the other kinds start face-to-face. When they are
 * not, VideoPermissionsActivity is opened unless CreditsConfig.shouldShowRationale returns true.
 * Kinds 0 and 1 receive an ActivityResult and start roulette or face-to-face on RESULT_OK.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;

import java.util.Map;
import java.util.Objects;

public final class PermissionResultListener implements Consumer, androidx.activity.result.ActivityResultCallback {
    /**
     * Kinds 0 and 1 expect an ActivityResult and any other kind a permission Map; a mismatch fails
     * with ClassCastException in onActivityResult.
     */
    public final int kind;
    public final ChatRouletteAndFTFFragment owner;

    public PermissionResultListener(final ChatRouletteAndFTFFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int kind = this.kind;
        final ChatRouletteAndFTFFragment owner = this.owner;
        switch (kind) {
            default: {
                final Map map = (Map) o;
                // A result that arrives after the fragment has lost its activity is ignored.
                if (owner.getActivity() == null) {
                    break;
                }
                final Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                final Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                // A missing map entry counts as denied, so both permissions must map to true.
                if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                    // The fragment is checked again before acting, so a detached fragment does
                    // nothing.
                    if (owner.isAdded() && owner.getActivity() != null) {
                        owner.onFaceToFaceClick();
                        break;
                    }
                    break;
                } else {
                    // When shouldShowRationale returns true nothing happens; otherwise the
                    // permissions screen starts with the application context.
                    if (CreditsConfig.shouldShowRationale(owner.getActivity())) {
                        break;
                    }
                    final Context applicationContext = BaseApplication.instance.getApplicationContext();
                    owner.startActivity(new Intent(applicationContext, VideoPermissionsActivity.class));
                    break;
                }
            }
            case 1: {
                final ActivityResult activityResult = (ActivityResult) o;
                Objects.toString(activityResult);
                // -1 is Activity.RESULT_OK; the action also needs the fragment's viewModel to be
                // set.
                if (activityResult.getResultCode() == -1 && owner.viewModel != null) {
                    owner.onFaceToFaceClick();
                    break;
                }
                break;
            }
            case 2: {
                final Map map = (Map) o;
                if (owner.getActivity() == null) {
                    break;
                }
                final Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                final Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                    if (owner.isAdded() && owner.getActivity() != null) {
                        owner.onRouletteClick();
                        break;
                    }
                    break;
                } else {
                    if (CreditsConfig.shouldShowRationale(owner.getActivity())) {
                        break;
                    }
                    final Context applicationContext = BaseApplication.instance.getApplicationContext();
                    owner.startActivity(new Intent(applicationContext, VideoPermissionsActivity.class));
                    break;
                }
            }
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                Objects.toString(activityResult);
                if (activityResult.getResultCode() == -1 && owner.viewModel != null) {
                    owner.onRouletteClick();
                    break;
                }
                break;
            }
        }
    }
}
