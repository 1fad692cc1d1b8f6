/*
 * View model for an account screen. It takes its title from a string resource and closes the
 * owning activity on back. It also reacts to a switch: turning it on sends an asynchronous
 * request, with a callback that gets this object, code 12 and the button. Turning it off clears
 * notificationsEnabled and notifies property 211 right away.
 */
package unnamed;

import android.widget.CompoundButton;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;

public class MyAccountFragment extends ObservableViewModel implements TitledBackHandler, CompoundButton.OnCheckedChangeListener {

    public long lastRequestTime = 0;

    public boolean notificationsEnabled = false;

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.my_account);
    }


    @Override
    public final void onBack() {
        FaceToFaceSearchCallback f = presenter;
        // The presenter is assumed to be a MyAccountActivity. With a null presenter, back does
        // nothing.
        if(f != null) ((MyAccountActivity)f).onClose();
    }

    public String firstName = "";

    public String lastName = "";

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            ApiClient apiClient = ApiClient.apiClientInstance;
            ResponseCallback callback = new ResponseCallback(this, 12, button);
            // notificationsEnabled is not changed on this path. Any update waits for the callback.
            apiClient.api.getBindPassword(ApiClient.getCookie(), "android_taboo2").enqueue(callback);
        } else {
            notificationsEnabled = false;
            notifyPropertyChanged(211);
        }
    }
}
