package unnamed;

import android.content.Intent;

import com.tellavan.dating.model.SupportSource;
import com.tellavan.dating.model.viewmodel.TryVipSettingsAction;
import com.tellavan.dating.ui.activity.billing.BillingSettingsActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

/**
 * The buttons of the blurred VIP settings screen: account, support, restoring purchases and the
 * terms.
 */
public final class SettingsController implements TryVipSettingsAction {
    public final BillingSettingsActivity activity;

    public SettingsController(BillingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountClick() {
        activity.startActivity(new Intent(activity, MyAccountActivity.class));
    }

    @Override
    public void onContactUs() {
        activity.startActivity(SupportActivity.createIntent(activity, SupportSource.SETTINGS, null));
    }

    /**
     * Purchases are queried again once billing is connected, which restores them.
     */
    @Override
    public void onRestorePurchases() {
        BillingManager.getInstance().startConnection();
    }

    @Override
    public void onTermsAndConditions() {
        PrivacyPolicyAndTermsGenerator.startTermsActivity(activity);
    }
}
