package unnamed;

import static org.junit.Assert.assertEquals;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.event.PromoScreenEvent;
import com.tellavan.dating.model.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the main screen is asked to open once the about screens were shown. */
@RunWith(RobolectricTestRunner.class)
public class PromoGiftTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onTrial(TrialSuccessEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onPromo(PromoScreenEvent event) {
        posted.add(event);
    }

    @Before
    public void signedIn() {
        AppCache.instance.setMasterAboutShown(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void whitelistedUserGetsTheGiftCallPromo() throws Exception {
        StubServerRule.await(() -> Prefs.getInt(-1, "rewards_reg_logic_cache") != -1);   // the program's start caches the reward logic
        AppCache.instance.saveCurrentUser(AppCache.gson.fromJson(User.class, "{\"id\":\"7\",\"c_status\":1}"));

        BillingManager.showPromoGift();

        assertEquals(1, posted.size());
        assertEquals(PromoScreenEvent.class, posted.get(0).getClass());
    }
}
