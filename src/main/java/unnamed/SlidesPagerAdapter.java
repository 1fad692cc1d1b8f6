/*
 * Pager adapter that shows four promotion slides. Each slide is an inflated layout whose image and
 * text come from the owning screen's slideImages and slideTitles at the page position. Each page's
 * key object is its own view, so destroyItem removes that view and isViewFromObject compares by
 * identity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

/**
 * Variant 0 needs a TryVipBackSlidesActivity, variant 2 a TryVipSlidesActivity and any other
 * variant a TryVipNewSlidesActivity;
 * otherwise the cast in instantiateItem fails. The branches differ only in that cast.
 */
public final class SlidesPagerAdapter extends ViewPagerAdapter {
    /**
     * Set once; destroyItem, getCount and isViewFromObject behave the same for every value.
     */
    public final int variant;
    /**
     * Held as the common type and cast to the concrete screen each time a page is created.
     */
    public final SubscriptionActivity activity;

    public SlidesPagerAdapter(SubscriptionActivity activity, int variant) {

        this.variant=variant;
        this.activity = activity;
    }

    /**
     * object is the view returned by instantiateItem, and it is removed the same way for every
     * variant.
     */
    public final void destroyItem(ViewPager pager, Object object) {

        switch (this.variant) {
            case 0: {
                pager.removeView((View)object);
                break;
            }
            default: {
                pager.removeView((View)object);
                break;
            }

        }
    }

    /**
     * Every variant has four pages, so slideImages and slideTitles need at least four entries, or
     * instantiateItem fails with an index error at pos 3.
     */
    public final int getCount() {
        switch (this.variant) {
            case 0: {

                return 4;
            }
            default: {

                return 4;
            }

        }
    }

    public final Object instantiateItem(ViewPager pager, int pos) {

        switch (this.variant) {
            case 0: {
                TryVipBackSlidesActivity activity = (TryVipBackSlidesActivity) this.activity;
                // The inflater comes from the application context, not from the pager's own
                // context.
                LayoutInflater inflater = (LayoutInflater) BaseApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View view;
                // Without an inflater, a blank view is returned and is never added to the pager,
                // so that page shows nothing.
                if (inflater==null) {
                    view = new View(BaseApplication.instance.getApplicationContext());
                } else {
                    view = inflater.inflate(R.layout.view_trial_vip_slides, pager, false);
                    ((ImageView) view.findViewById(R.id.vip_promo_img)).setImageResource(activity.slideImages[pos]);
                    ((TextView) view.findViewById(R.id.vip_promo_txt)).setText(activity.slideTitles[pos]);

                    // The view is added here because inflate was called with attach set to false.
                    pager.addView(view);
                }
                return view;
            }
            case 2: {
                TryVipSlidesActivity activity = (TryVipSlidesActivity) this.activity;
                LayoutInflater inflater = (LayoutInflater) BaseApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View view;
                if (inflater==null) {
                    view = new View(BaseApplication.instance.getApplicationContext());
                } else {
                    view = inflater.inflate(R.layout.view_trial_vip_slides, pager, false);
                    ((ImageView) view.findViewById(R.id.vip_promo_img)).setImageResource(activity.slideImages[pos]);
                    ((TextView) view.findViewById(R.id.vip_promo_txt)).setText(activity.slideTitles[pos]);

                    pager.addView(view);
                }
                return view;
            }
            default: {
                TryVipNewSlidesActivity activity = (TryVipNewSlidesActivity) this.activity;
                LayoutInflater inflater = (LayoutInflater) BaseApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View view;
                if (inflater==null) {
                    view = new View(BaseApplication.instance.getApplicationContext());
                } else {
                    view = inflater.inflate(R.layout.view_trial_vip_slides, pager, false);
                    ((ImageView) view.findViewById(R.id.vip_promo_img)).setImageResource(activity.slideImages[pos]);
                    ((TextView) view.findViewById(R.id.vip_promo_txt)).setText(activity.slideTitles[pos]);

                    pager.addView(view);
                }
                return view;
            }
        }
    }

    /**
     * True only for the very view that instantiateItem returned for that page.
     */
    public final boolean isViewFromObject(View view1, Object object) {

        switch (this.variant) {
            case 0: {
                return view1 == object;
            }
            default: {
                return view1== object;
            }
        }
    }
}
