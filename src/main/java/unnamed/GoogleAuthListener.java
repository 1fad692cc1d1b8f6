package unnamed;

import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Stages of the Google sign-in request of RegMasterGoogleAuthActivity, by kind:
 * 0 the request starts (the spinner shows and the button is disabled),
 * 1 the request ended either way (the spinner hides and the button is enabled again),
 * 2 the request failed (the error is logged with its message).
 */
public final class GoogleAuthListener implements Consumer<Object>, Action {

    public final RegMasterGoogleAuthActivity activity;
    public final int kind;

    public GoogleAuthListener(RegMasterGoogleAuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            setLoading(true);
        } else if (kind == 2) {
            Throwable error = (Throwable) value;
            Bundle bundle = new Bundle();
            bundle.putString("error_msg", String.valueOf(error.getMessage()));
            Analytics.logEventWithParams(activity, AppEvent.GOOGLE_AUTH_ERROR, bundle);
        }
    }

    @Override
    public void run() {
        if (kind == 1) {
            setLoading(false);
        }
    }

    private void setLoading(boolean loading) {
        GoogleAuthBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnGoogleAuth.setEnabled(!loading);
    }
}
