package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import androidx.credentials.CredentialProvider;

/**
 * Finds the credential provider for devices without the platform Credential Manager: the app's
 * manifest names provider classes under the meta-data key
 * "androidx.credentials.CREDENTIAL_PROVIDER_KEY" (a provider library adds them); the first one
 * that can be built from a Context and is available on the device is used. Without one,
 * loadProvider gives null.
 */
public final class LegacyProviderLoader {

    public static final String CREDENTIAL_PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY";

    public final int kind;
    public final Context context;

    public LegacyProviderLoader(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public CredentialProvider loadProvider() {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo.services == null) {
            return null;
        }
        for (ServiceInfo service : packageInfo.services) {
            Bundle metaData = service.metaData;
            if (metaData == null) {
                continue;
            }
            String className = metaData.getString(CREDENTIAL_PROVIDER_KEY);
            if (className == null) {
                continue;
            }
            try {
                Object candidate = Class.forName(className).getConstructor(Context.class).newInstance(context);
                CredentialProvider provider = (CredentialProvider) candidate;
                if (provider.isAvailableOnDevice()) {
                    return provider;
                }
            } catch (Exception e) {
                // A provider class that can't be built is skipped.
            }
        }
        return null;
    }
}
