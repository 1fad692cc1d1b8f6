package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crystal shop shows the store's pack prices and the per-pack prices derived from them. */
@RunWith(RobolectricTestRunner.class)
public class CrystalShopPricesTest {

    @Test
    public void shopShowsThePackPrices() {
        BillingManager.instance = null;
        BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();

        CrystalsShopViewModel shop = new CrystalsShopViewModel();
        shop.context = RuntimeEnvironment.getApplication();
        shop.loadPrices();

        assertEquals("$3.99", shop.priceCredits500);
        assertTrue(shop.pricesLoaded);
    }
}
