/*
 * Lazily sets up one Firebase Remote Config instance and fetches values for three split
 * experiments, retrying failed fetches. The first call applies settings, then XML defaults, then
 * completes setupDone and fetches; later calls wait on setupDone before fetching, so no fetch
 * starts before setup. A successful fetch hands the helper to a FetchConfigListener, whose default
 * implementation reads the three split indices and caches them in DataKeeper.
 */
package com.tellavan.dating.util;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;

public class FirebaseRemoteConfigHelper {

    public static final String REMOTE_CONFIG_TAG = "remoteConfigTag";
    /**
     * A zero minimum fetch interval makes every fetchAndActivate go to the backend instead of
     * serving cached values.
     */
    public static final int CACHE_EXP_SECONDS = 0;
    public static final int REINIT_ATTEMPTS = 10;
    public static final int REINIT_TIMEOUT_MS = 5000;
    public static final String ROULETTE_SPLIT_KEY = "roulette_experiment_group_publ";
    public static final String FTF_SPLIT_KEY = "ftf_experiment_group";
    public static final String MAIN_OFFER_SPLIT_KEY = "offer_experiment_group";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private static FirebaseRemoteConfigHelper instance;

    /**
     * 1-based counter shared by all pending fetches on this instance; it scales the retry delay
     * and is reset to 1 after any successful fetch.
     */
    private int initAttemptCount = 1;

    /**
     * Completed once settings and defaults have been applied; callers arriving before that queue
     * their fetch on its task.
     */
    private final TaskCompletionSource<Void> setupDone = new TaskCompletionSource<>();

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

    public static void initAndFetchConfig(FetchConfigListener listener) {
        if (instance == null) {
            LogUtil.d(REMOTE_CONFIG_TAG, "initAndFetchConfig -> initializing");
            instance = new FirebaseRemoteConfigHelper();
            instance.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(CACHE_EXP_SECONDS)
                    .build();

            instance.mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // onComplete runs whether or not the previous task succeeded, so setup
                            // always proceeds to defaults and then to the fetch.
                            instance.mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            instance.setupDone.setResult(null);
                                            instance.fetchConfig(listener);
                                        }
                                    });
                        }
                    });
        }
        else {
            LogUtil.d(REMOTE_CONFIG_TAG, "initAndFetchConfig -> already initialized");
            instance.setupDone.getTask().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    instance.fetchConfig(listener);
                }
            });
        }
    }

    private void fetchConfig(FetchConfigListener listener) {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            LogUtil.d(REMOTE_CONFIG_TAG, "successfully fetched, updated - " + task.getResult());

                            initAttemptCount = 1;
                            if (listener != null) {
                                listener.onConfigFetched(FirebaseRemoteConfigHelper.this);
                            }
                        } else {
                            LogUtil.d(REMOTE_CONFIG_TAG, "task -> " + task.getException());

                            // Retries with a linearly growing delay of 5000 ms times the attempt
                            // number: 5 s, 10 s, up to 50 s on the tenth retry; after that the
                            // failure ends here and the listener is not called.
                            if (initAttemptCount <= REINIT_ATTEMPTS) {
                                // Handler() binds to the current thread's looper; Task listeners
                                // added without an executor run on the main thread, so the retry
                                // is posted there.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchConfig(listener);
                                    }
                                }, (long) REINIT_TIMEOUT_MS * initAttemptCount);

                                initAttemptCount++;
                            }
                        }
                    }
                });
    }

    // Roulette split groups
    public int getRouletteSplitIndex() {
        // getLong returns the fetched value or the XML default for the key, narrowed to int; each
        // getter also logs it under a second tag.
        int value = (int)mFirebaseRemoteConfig.getLong(ROULETTE_SPLIT_KEY);
        LogUtil.d(REMOTE_CONFIG_TAG, ROULETTE_SPLIT_KEY + ": " + value);
        LogUtil.d("rouletteTag", ROULETTE_SPLIT_KEY + ": " + value);
        return value;
    }

    // FTF split groups
    public int getFTFSplitIndex() {
        int value = (int)mFirebaseRemoteConfig.getLong(FTF_SPLIT_KEY);
        LogUtil.d(REMOTE_CONFIG_TAG, FTF_SPLIT_KEY + ": " + value);
        LogUtil.d("rouletteTag", FTF_SPLIT_KEY + ": " + value);
        return value;
    }

    // Main offer split groups
    public int getOfferSplitIndex() {
        int value = (int)mFirebaseRemoteConfig.getLong(MAIN_OFFER_SPLIT_KEY);
        LogUtil.d(REMOTE_CONFIG_TAG, MAIN_OFFER_SPLIT_KEY + ": " + value);
        LogUtil.d("rouletteTag", MAIN_OFFER_SPLIT_KEY + ": " + value);
        return value;
    }

    /**
     * Non-abstract, so a plain instance caches the three indices in DataKeeper; subclasses may
     * override onConfigFetched to replace that.
     */
    public static class FetchConfigListener {
        public void onConfigFetched(FirebaseRemoteConfigHelper remoteConfigHelper) {
            DataKeeper.getInstance().setRouletteConfigCache(remoteConfigHelper.getRouletteSplitIndex());
            DataKeeper.getInstance().setFTFConfigCache(remoteConfigHelper.getFTFSplitIndex());
            DataKeeper.getInstance().setMainOfferConfigCache(remoteConfigHelper.getOfferSplitIndex());
        }
    }
}
