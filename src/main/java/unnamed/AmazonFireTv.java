/*
 * Sets a static flag once at class load, true only for an Amazon device whose model is AFTM or
 * AFTB.
 */
package unnamed;

import android.os.Build;

public abstract class AmazonFireTv
{
    public static final boolean isAmazonFireTv;

    static {
        boolean isFireTv = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                isFireTv = true;
            }
        }
        isAmazonFireTv = isFireTv;
    }
}
