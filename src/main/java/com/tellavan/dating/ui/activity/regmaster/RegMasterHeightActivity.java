/*
 * Runs the height step of registration. onCreate wires the unit toggle and checks the centimetre
 * or feet radio from the stored metric setting. setupHeightPicker fills a carousel with the
 * heights for that unit and scrolls to a default position or to the user's saved height. A tap
 * sends the id in selectedHeight under the key hheight through AppTaskHelper. Success hides the
 * progress bar and goes to the next page, while an error or failed reply clears the loading flag
 * and tap counter so the user can try again. The handlers return early once onDestroy has nulled
 * binding.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.SimpleItem;
import com.tellavan.dating.model.User;
import com.tellavan.dating.manager.userparams.UserParams;
import com.tellavan.dating.model.server.Height;
import com.tellavan.dating.model.server.HeightArr;
import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityProvider;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppTaskHelper;
import unnamed.BindingInflater;
import unnamed.DelayedTask;
import unnamed.HeightScrollListener;
import com.tellavan.dating.ui.adapter.AgeAdapter;
import com.tellavan.dating.ui.adapter.SimpleViewItem;
import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.tellavan.dating.ui.view.carousellayoutmanager.CenterScrollListener;
import unnamed.QueryPurchasesBuilder;
import unnamed.RegMasterHeightRadioListener;
import unnamed.ToggleFragmentBinding;

public class RegMasterHeightActivity extends RegMasterActivity implements View.OnClickListener, ActivityProvider {

    public static final int REQUEST_CODE_NONE = 0;

    public ToggleFragmentBinding binding;

    public UserParams userHeightSource;
    public AgeAdapter heightAdapter;

    public AppTaskHelper apiClient;

    public Height selectedHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ToggleFragmentBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_reg_master_height, null, false);
        setContentView(binding.getRoot());

        loadImage2(binding.layBackground.backgroundImage, R.drawable.silk_background);
        Analytics.logEvent(this, AppEvent.SHOW_STEP_HEIGHT);


        boolean isCM = QueryPurchasesBuilder.getInstance().isMetric();

        binding.nextBtnLayout.button.setOnClickListener(this);
        apiClient = new AppTaskHelper(this);

        User currentUser = AppCache.instance.getCurrentUser();

        userHeightSource = new UserParams(currentUser);

        // The listener is attached before a radio is checked below, so the initial unit choice
        // already reaches it.
        binding.toggle.setOnCheckedChangeListener(new RegMasterHeightRadioListener(this, currentUser));

        if (isCM) binding.cmRadio.setChecked(true);
        else binding.feetRadio.setChecked(true);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (binding == null) return;
        binding.progressBar.setVisibility(View.GONE);
        goToNextPage(this);
    }

    @Override
    public void onError(Throwable e) {
        if (binding == null) return;
        isLoading = false;
        resetTapCounter();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(BaseResponse response) {
        if (binding == null) return;
        isLoading = false;
        resetTapCounter();
        binding.progressBar.setVisibility(View.GONE);
    }

    public void onSuccess(Object data) {
        final SimpleViewItem simpleItem = (SimpleViewItem) data;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until selectedHeight has been assigned, after onDestroy, and whenever
        // isValidTap rejects them.
        if (binding == null || selectedHeight == null || !isValidTap()) return;

        incTapCounter();
        Analytics.logEvent(this, AppEvent.REGISTRATION_HEIGHT_SEND);

        apiClient.putEntry("hheight", selectedHeight.getId());
    }

    @Override
    public void prepare() {
        if (binding == null) return;
        isLoading = true;
        // Marks the screen as loading and posts a DelayedTask to run on handler 1500 ms later.
        handler.postDelayed(new DelayedTask(10, this), 1500);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    public final void setupHeightPicker(boolean isCM) {
        if (binding == null) return;

        binding.nextBtnLayout.button.setText(R.string.this_is_my_height);

        final List<SimpleViewItem> itemList = new ArrayList<>();

        HeightArr heights = (HeightArr) userHeightSource.getHheightCollection(true, isCM);

        // remove duplicates
        if (!isCM) {
            // For feet the list is rebuilt in its original order, keeping only the first of each
            // group of equal Height objects.
            HeightArr uniqueHeights = new HeightArr();
            for (Height height : heights) {
                if (!uniqueHeights.contains(height)) uniqueHeights.add(height);
            }
            heights = uniqueHeights;
        }

        for (Height height : heights) {
            itemList.add(new SimpleViewItem(new SimpleItem<>(height)));
        }

        CarouselLayoutManager layoutManager = new CarouselLayoutManager();
        layoutManager.transformer = new CarouselZoomPostLayoutListener();
        layoutManager.requestLayout();

        // The carousel shows at most four items at once; requestLayout follows each change to the
        // layout manager.
        layoutManager.layoutInfo.maxVisibleItems = 4;
        layoutManager.requestLayout();

        binding.rvList.setLayoutManager(layoutManager);

        CenterScrollListener decoration = new CenterScrollListener();
        binding.rvList.addOnScrollListener(decoration);

        heightAdapter = new AgeAdapter(null);
        heightAdapter.setItems(itemList);

        binding.rvList.setAdapter(heightAdapter);
        binding.rvList.setHasFixedSize(true);

        // default position
        int defaultPos = isCM ? getHeightPosition(heights, 28) :
                (heights.size() > 0 ? (heights.size() - 1 < 7 ?
                        (heights.size() - 1) / 5 : 7) : 0);
        // For centimetres, defaultPos is the index of id 28, or 0 if that id is absent. For feet
        // it is 7 when the list has at least 8 entries, (size - 1) / 5 when it is smaller, and 0
        // when it is empty. For example, 20 entries give 7 and 6 entries give 5 / 5 = 1. A saved
        // height of the current user then overrides this default.
        CommonUser user = AppCache.instance.getCurrentUser();
        if (user != null && !heights.isEmpty()) {
            final int userH = user.getHeightId();
            // For feet, the saved id is looked up in the full, non-deduplicated collection and
            // then mapped to the first deduplicated entry with an equal value string. For
            // centimetres, the id is found directly in heights.
            final List<Height> userHeights = isCM ? heights : userHeightSource.getHheightCollection(true, false);

            for (int i = 0; i < userHeights.size(); i++) {
                Height h = userHeights.get(i);
                if (h.getId() == userH) {
                    if (isCM) {
                        defaultPos = i;
                    } else {
                        for (int j = 0; j < heights.size(); j++) {
                            String a = heights.get(j).getValue();
                            String b = h.getValue();
                            if (a.equals(b)) {
                                defaultPos = j;
                                break;
                            }
                        }
                    }
                    // Stops after the first id match; if no entry matches, the default position
                    // computed above stays.
                    break;
                }
            }
        }

        binding.rvList.scrollToPosition(defaultPos);

        // Registered on the layout manager's own listener list rather than on the RecyclerView.
        layoutManager.scrollListeners.add(new HeightScrollListener(this, 1));
    }

    /**
     * Linear search by id. Returns the first matching index, or 0 when the list is empty or no id
     * matches, which also selects the first carousel item.
     */
    private int getHeightPosition(List<Height> heights, int heightId) {
        if (!heights.isEmpty()) {
            for (int i = 0; i < heights.size(); i++) {
                if (heights.get(i).getId() == heightId) {
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    public final void onDestroy() {
        // Clears the Glide background load before binding is set to null.
        Glide.with(getApplicationContext()).clear(binding.layBackground.backgroundImage);
        super.onDestroy();

        binding = null;
    }
}
