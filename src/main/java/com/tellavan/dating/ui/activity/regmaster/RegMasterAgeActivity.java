/*
 * Runs the age step of registration: the user scrolls a carousel of ages and sends the chosen one
 * to the server. onCreate inflates the layout and sets a default age from the cached user. It
 * fills the carousel with one item per age and hooks up the scroll listeners. A tap on the next
 * button, if the tap counter allows it, sends the age through requestSender. prepare, onSuccess,
 * onError and onFailed track the request's loading state and progress bar. Success moves on to the
 * next page, and either kind of failure resets the tap counter so the user can try again.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ActivityRegMasterAgeBinding;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.SimpleItem;
import com.tellavan.dating.model.User;
import com.tellavan.dating.manager.userparams.UserParams;
import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselLayoutManager;

import java.util.ArrayList;

import unnamed.ActivityProvider;
import unnamed.AgeScrollListener;
import com.tellavan.dating.ui.adapter.AgeAdapter;
import com.tellavan.dating.ui.adapter.SimpleViewItem;
import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.tellavan.dating.ui.view.carousellayoutmanager.CenterScrollListener;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppTaskHelper;
import unnamed.BindingInflater;
import unnamed.DelayedTask;
import unnamed.RegBaseActivity;


public class RegMasterAgeActivity extends RegBaseActivity implements View.OnClickListener, ActivityProvider {

    /**
     * Set to null in onDestroy. Every callback checks it first, so results that arrive after the
     * screen is gone are ignored.
     */
    public ActivityRegMasterAgeBinding binding;
    public AgeAdapter ageAdapter;
    /**
     * Sent unchanged as the "age" entry when the next button is tapped.
     */
    public String selectedAge;
    public UserParams userAgeModel;

    public AppTaskHelper requestSender;

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityRegMasterAgeBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_age, null, false);
        setContentView(binding.getRoot());
        loadImage2(binding.ilBack.backgroundImage, R.drawable.silk_background);
        binding.ilNext.btnNext.setOnClickListener(this);
        Analytics.logEvent(this, AppEvent.SHOW_STEP_AGE);
        requestSender = new AppTaskHelper(this);
        final User u = AppCache.instance.getCurrentUser();
        userAgeModel = new UserParams(u);
        // A cached male user starts at "25"; a female user, or no cached user, starts at "18".
        selectedAge = u != null && u.isMan() ? "25" : "18";

        if (binding != null) {
            binding.ilNext.btnNext.setText(R.string.this_is_my_age);
            final UserParams model = userAgeModel;
            if (binding != null) {
                ArrayList items = new ArrayList<>();
                ArrayList<Integer> ages = new ArrayList<>();
                // The gender is checked, but the age range is 18..80 for everyone
                final CommonUser user = model.user;
                if (user != null) {
                    user.isMan();
                }
                // Collects every age from 18 to 80 inclusive, 63 values in all. After adding 80,
                // age becomes 81 and the check above ends the loop.
                int age = 18;
                while (true) {
                    if (user != null) {
                        user.isMan();
                    }
                    if (age > 80) {
                        break;
                    }
                    ages.add(age);
                    age++;
                }
                for (Integer value : ages) {
                    // Each age becomes its decimal text in a SimpleItem; for example, 18 becomes
                    // "18".
                    items.add(new SimpleViewItem(new SimpleItem<>(String.valueOf(value))));
                }

                final CarouselLayoutManager manager = new CarouselLayoutManager();
                manager.transformer = new CarouselZoomPostLayoutListener();
                // Layout is requested again after each setting change: once for the zoom
                // transformer, and once after the visible count is capped at 4 items.
                manager.requestLayout();
                manager.layoutInfo.maxVisibleItems = 4;
                manager.requestLayout();
                binding.rvList.setLayoutManager(manager);
                binding.rvList.addOnScrollListener(new CenterScrollListener());
                (ageAdapter = new AgeAdapter(null)).setItems(items);
                binding.rvList.setAdapter(ageAdapter);
                binding.rvList.setHasFixedSize(true);
                // Listens through the carousel manager's own scroll listener list, separate from
                // the RecyclerView listener added above.
                manager.scrollListeners.add(new AgeScrollListener(this, 0));
            }
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onDestroy() {
        // The Glide request is cleared before binding is set to null, since the image view is
        // reached through binding.
        Glide.with(getApplicationContext()).clear(binding.ilBack.backgroundImage);
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if (binding != null) {
            // Taps the base class rejects are ignored. Each accepted tap raises the counter, and
            // only onError or onFailed reset it.
            if (isValidTap()) {
                incTapCounter();
                Analytics.logEvent(this, AppEvent.REGISTRATION_AGE_SEND);
                requestSender.putEntry("age", selectedAge);
            }
        }
    }

    public final void onDataLoaded(Object data) {
        // Only casts the data; a value that is not a SimpleViewItem throws ClassCastException.
        SimpleViewItem item = (SimpleViewItem) data;
    }

    @Override
    public final void prepare() {
        loading = true;
        // Marks the screen as loading and runs DelayedTask on the base handler after 1500 ms.
        handler.postDelayed(new DelayedTask(8, this), 1500L);
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        if (binding == null) {
            return;
        }
        loading = false;
        // Progress is hidden before navigating. The tap counter is left as it is, since this
        // screen is moving on.
        binding.progressBar.setVisibility(View.GONE);

        goToNextPage(this);
    }

    @Override
    public final void onError(Throwable throwable) {
        if (binding == null) {
            return;
        }
        loading = false;
        // Resetting the counter lets the next tap on the button send the age again.
        resetTapCounter();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed(BaseResponse response) {
        if (binding == null) {
            return;
        }
        loading = false;
        resetTapCounter();
        binding.progressBar.setVisibility(View.GONE);
    }

}
