package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Two things BillingManager builds under this name: the product list of a details query, and the
 * listener of a connection attempt (the billing part of ComponentHolder: attach and
 * handleSetupResult).
 */
public final class BillingRequest implements BillingClientStateListener {
    public List productList;
    public final BillingManager billingManager;

    public BillingRequest() {
        this.billingManager = null;
    }

    public BillingRequest(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public void setProductList(ArrayList products) {
        if (!products.isEmpty()) {
            this.productList = new ArrayList(products);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager manager = this.billingManager;
        manager.retryCount = 0;
        manager.lastResponseCode = billingResult.getResponseCode();
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        if (manager.billingClient != null && manager.billingClient.isReady()) {
            manager.retryDisabled = false;
            manager.queryProductDetails();
            return;
        }
        manager.retryDisabled = true;
        Toast.makeText(BaseApplication.instance.getApplicationContext(), R.string.billing_is_not_supported, Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        bundle.putString("device_info", AppUtils4.getDeviceInfo());
        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.OLD_GP_SERVICE_NO_BILLING_SUPPORT, bundle);
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (billingManager.billingClient != null) {
            billingManager.connectWithRetry(this);
        }
    }
}
