/*
 * Binder callback stub for sign-in: onTransact reads the parcel arguments of each known
 * transaction code and acknowledges it, and only code 8 acts further, posting its payload to the
 * handler as a task. onSignInResult forwards to resultHandler, while e finds the matching client
 * in the controller's ApiManager and either fails it or reports a suspension. connectionClient and
 * resultHandler are not set by the constructor, so they must be assigned before f, e or
 * onSignInResult run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class SignInCallbacks
        extends DescriptorStub implements pz1, FailureCallbacks {

    public static final ClientFactory defaultFactory = ClientFactoryHolder.factory;

    public final Context context;
    public final Handler handler;
    public final qa2 clientSettings;
    public final Set scopes;
    public final ClientFactory clientFactory;
    public ConnectionClient connectionClient;
    public DataCollectionController resultHandler;

    public SignInCallbacks(
            Context context, CallbackHandler handler, qa2 clientSettings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = (Set) clientSettings.Y;
        this.clientFactory = defaultFactory;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3:
                SignInResult resolveAccountResponse = (SignInResult) ParcelHelper.a(data, SignInResult.CREATOR);
                ParcelableData signInResponse =  (ParcelableData) ParcelHelper.a(data, ParcelableData.CREATOR);
                ParcelHelper.b(data);
                break;
            case 4:
                Status status = (Status) ParcelHelper.a(data, Status.CREATOR);
                ParcelHelper.b(data);
                break;
            case 6:
                Status status7 = (Status) ParcelHelper.a(data, Status.CREATOR);
                ParcelHelper.b(data);
                break;
            case 7:
                Status status0 = (Status) ParcelHelper.a(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.a(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.b(data);
                break;
            case 8:
                RequestPayload payload = (RequestPayload) ParcelHelper.a(data, RequestPayload.CREATOR);
                ParcelHelper.b(data);
                // Wrapping the payload in a task of kind 13 and posting it moves its handling onto
                // the handler's thread instead of the binder thread.
                ReferenceCleanerTask task = new ReferenceCleanerTask(13, this, payload, false);
                handler.post(task);
                break;
            case 9:
                RevocationData revocation = (RevocationData) ParcelHelper.a(data, RevocationData.CREATOR);
                ParcelHelper.b(data);
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        // Every recognised code writes a no-exception header and reports the call handled.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onSignInResult(SignInResult result) {
        resultHandler.handleResult(result);
    }

    @Override
    public final void e(int statusCode) {
        DataCollectionController controller = this.resultHandler;
        // The controller's listener is the ClientKey into the ApiManager's clients map; with no
        // entry nothing happens.
        RequestInfo cache = (RequestInfo) ((ApiManager) controller.client).clients.get((ClientKey) controller.listener);
        if (cache != null) {
            // Clients flagged failOnSuspend are failed with a SignInResult carrying 17 instead of
            // being told of the suspension.
            if (cache.failOnSuspend) {
                cache.fail(new SignInResult(17, null, null));
            } else {
                cache.onSuspended(statusCode);
            }
        }
    }

    @Override
    public final void f() {
        connectionClient.start(this);
    }
}
