package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.data.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppCacheRestartTest {

    @Test
    public void savedFlagIsReadBackAfterRestart() throws Exception {
        AppCache.instance.setVideoNoticeShown(true);

        // After a restart the app opens its preferences file again from a new context.
        Context restarted = RuntimeEnvironment.getApplication().createPackageContext(BuildConfig.APPLICATION_ID, 0);
        assertTrue(restarted.getSharedPreferences("yboo_cache", Context.MODE_PRIVATE)
                .getBoolean("is_video_notice_shown", false));
    }
}
