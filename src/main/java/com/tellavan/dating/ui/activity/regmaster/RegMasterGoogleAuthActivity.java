/*
 * Runs the Google sign-in step of registration. A debounced tap builds a credential request for
 * the web client id from resources, picks a credential provider by SDK level, and hands the
 * request to it with a callback and a shared background executor. loginWithGoogleToken posts an id
 * token to the server and routes the reply through a chain of observers. The chain ends at a
 * success callback that also receives the nickname, or at an error listener. Only the newest login
 * request is kept in credentialSubscription, and the previous one is disposed first. Handlers
 * check binding, which onDestroy sets to null, before touching views.
 */
package com.tellavan.dating.ui.activity.regmaster;

import unnamed.SubscribeActionObserver;
import unnamed.AfterActionObserver;
import unnamed.ExceptionAndTextHelpers;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.server.AuthGoogleBody;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFrameworkImpl;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.BindingInflater;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.Checks;
import unnamed.CollectionUtils;
import io.reactivex.exceptions.Exceptions;
import unnamed.GoogleAuthBinding;
import unnamed.GoogleAuthCredentialCallback;
import unnamed.GoogleAuthListener;
import unnamed.LegacyProviderLoader;
import unnamed.MappingObserver;
import unnamed.MultiCallback;
import unnamed.ObserverWrapper;
import unnamed.MultiTaskHandler;
import io.reactivex.Scheduler;

/**
 * Авторизация через Google.
 */
public class RegMasterGoogleAuthActivity extends RegMasterActivity implements
        View.OnClickListener {

    public static final int REQUEST_CODE_NONE = 0;

    public GoogleAuthBinding binding;

    /**
     * Observer of the latest server login. Disposing it before a new request stops the earlier
     * reply from reaching the callbacks.
     */
    public ConsumerSingleObserver credentialSubscription;

    /**
     * Defaults to "M". onCreate replaces it with the chosenGender extra, and falls back to "M"
     * when that extra is present but null.
     */
    public String chosenGender = "M";

    /**
     * Elapsed-realtime of the last accepted tap. Taps less than 1000 ms apart are dropped: with a
     * tap accepted at 5000 ms, one at 5600 gives 600 and returns early, while one at 6000 gives
     * 1000 and passes.
     */
    public long lastClickTime = 0;

    /**
     * Static, so one single-thread executor is created on the first tap and then reused by later
     * taps and by later instances of this activity.
     */
    private static ExecutorService credentialExecutor;


    /**
     * Disposes any earlier login and subscribes a fresh chain to the sign-in call. The new
     * subscriber is stored only once the subscribe call has returned without throwing.
     */
    public final void loginWithGoogleToken(String idToken, String nickname) {

        if (credentialSubscription != null) {
            DisposableHelper.dispose(credentialSubscription);
        }

        // The request runs on the IO scheduler. The ObserverWrapper built below moves results to
        // the main thread before the listeners and callbacks see them.
        Single observable = ApiClient.apiClientInstance.api
                .signInProvider("android_taboo2", new AuthGoogleBody(idToken))
                .subscribeOn(Schedulers.io());

        MultiTaskHandler mapper = new MultiTaskHandler(5);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        GoogleAuthListener startListener = new GoogleAuthListener(this, 0);
        GoogleAuthListener finishListener = new GoogleAuthListener(this, 1);
        MultiCallback successCallback = new MultiCallback(this, 18, nickname);
        GoogleAuthListener errorListener = new GoogleAuthListener(this, 2);
        // Innermost observer: the success callback gets the server reply and the error listener
        // gets any failure. It is also the disposable saved afterwards.
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(successCallback, errorListener);

        // Each nested block is one subscribe step: NullPointerExceptions pass through,
        // other errors are checked for fatality and rethrown as NullPointerException.
        try {
            // Observers wrap from the consumer outward. A result therefore passes MappingObserver,
            // then the main-thread hop, then the SubscribeActionObserver holding the listener
            // built with 0, then the AfterActionObserver holding the one built with 1, and finally
            // the consumer.
            AfterActionObserver finishObserver = new AfterActionObserver(subscriber, finishListener);
            try {
                SubscribeActionObserver startObserver = new SubscribeActionObserver(finishObserver, startListener);
                try {
                    ObserverWrapper mainThreadObserver = new ObserverWrapper(startObserver, mainThread);
                    try {
                        observable.subscribe(new MappingObserver(mainThreadObserver, 11, mapper));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The outermost step wraps failures through ExceptionAndTextHelpers. The inner steps build
            // the NullPointerException themselves.
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }

        // If any subscribe step throws, this line is skipped and the field keeps the earlier,
        // already disposed observer; disposing it again on the next call has no effect.
        credentialSubscription = subscriber;
    }

    @Override
    public void onClick(View view) {
        if (binding == null || SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        // The timestamp is taken before the remaining checks, so a tap that later aborts still
        // starts a new debounce window.
        lastClickTime = SystemClock.elapsedRealtime();

        Analytics.logEvent(this, AppEvent.GOOGLE_AUTH_TRY);

        if (binding == null || isFinishing()) {
            int debugLevel = AppConstants.debugLevel;
            return;
        }

        int debugLevel = AppConstants.debugLevel;

        String serverClientId = getString(R.string.auth_web_client_id);

        // An empty client id is reported through Checks.fail, and the tap ends without sending any
        // request.
        if (serverClientId.length() == 0) {
            Checks.fail("serverClientId should not be empty");
            return;
        }

        GetSignInWithGoogleOption signInOption = new GetSignInWithGoogleOption.Builder(serverClientId).build();
        ArrayList<CredentialOption> options = new ArrayList<>();
        options.add(signInOption);

        GetCredentialRequest request = new GetCredentialRequest.Builder().setCredentialOptions(CollectionsKt.toList(options)).build();

        CancellationSignal cancellationSignal = new CancellationSignal();
        if (credentialExecutor == null) credentialExecutor = Executors.newSingleThreadExecutor();
        ExecutorService executor = credentialExecutor;

        GoogleAuthCredentialCallback callback = new GoogleAuthCredentialCallback(13, this);

        LegacyProviderLoader providerLoader = new LegacyProviderLoader(15, this);

        // Android 14+ prefers the platform provider, older versions use the bundled one
        int sdkInt = Build.VERSION.SDK_INT;
        CredentialProvider provider = null;
        // SDK 34 and up use the platform provider when the device reports it available, and
        // otherwise the loader's provider; SDK 33 and below go straight to the loader. For
        // example, both SDK 34 with no platform provider and SDK 30 end with loadProvider().
        if (sdkInt >= 34) {
            CredentialProviderFrameworkImpl platformProvider = new CredentialProviderFrameworkImpl(this);
            if (platformProvider.isAvailableOnDevice()) {
                provider = platformProvider;
            }
            if (provider == null) {
                provider = providerLoader.loadProvider();
            }
        } else if (sdkInt <= 33) {
            provider = providerLoader.loadProvider();
        }

        // Reached when the loader also returned null. The error goes to the same callback as
        // provider errors, but directly on this thread instead of through the executor.
        if (provider == null) {
            callback.onError(new GetCredentialProviderConfigurationException((CharSequence) "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
            return;
        }

        provider.onGetCredential(this,
                request,
                cancellationSignal,
                executor,
                callback
        );

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (GoogleAuthBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_google_auth, null, false);
        setContentView(binding.getRoot());

        loadImage2(binding.layBackground.backgroundImage, R.drawable.silk_background);
        Analytics.logEvent(this, AppEvent.GOOGLE_AUTH_SHOWN);

        if (getIntent() != null && getIntent().hasExtra("chosenGender")) {
            chosenGender = getIntent().getStringExtra("chosenGender");
            int debugLevel = AppConstants.debugLevel;
            if (chosenGender == null) chosenGender = "M";
        }

        binding.btnGoogleAuth.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        // Clears the Glide background load while binding still exists. Once binding is nulled
        // afterwards, later taps return early.
        Glide.with(getApplicationContext()).clear(binding.layBackground.backgroundImage);
        super.onDestroy();
        binding = null;
    }
}
