package unnamed;

import android.os.Bundle;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;

/**
 * Answer of the credential provider to the Google sign-in request (kind 13: the Google step).
 * A Google ID token goes on, on the main thread, to the server's provider sign-in with the
 * account's display name; a refusal, a missing provider or another credential type is logged as
 * a Google sign-in error and the step stays open.
 */
public final class GoogleAuthCredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    public final int kind;
    public final RegMasterGoogleAuthActivity activity;

    public GoogleAuthCredentialCallback(int kind, RegMasterGoogleAuthActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(GetCredentialResponse response) {
        Credential credential = response.getCredential();
        if (credential instanceof CustomCredential
                && (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())
                || GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL.equals(credential.getType()))) {
            final GoogleIdTokenCredential token = GoogleIdTokenCredential.createFrom(credential.getData());
            activity.runOnUiThread(() -> activity.loginWithGoogleToken(token.getIdToken(), token.getDisplayName()));
            return;
        }
        logError("Unexpected credential type: " + credential.getType());
    }

    @Override
    public void onError(GetCredentialException e) {
        logError(String.valueOf(e.getMessage()));
    }

    private void logError(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("error_msg", message);
        Analytics.logEventWithParams(activity, AppEvent.GOOGLE_AUTH_ERROR, bundle);
    }
}
