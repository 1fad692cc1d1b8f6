package com.tellavan.dating.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.manager.itemsgetter.GetIncomingLikesManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.adapter.IncomingLikeViewModel;
import com.tellavan.dating.ui.adapter.IncomingLikesAdapter;
import com.tellavan.dating.ui.adapter.IncomingLikesCallback;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;

import java.util.ArrayList;

import unnamed.ActivityIncomingLikesBinding;
import unnamed.LikedUserCardHolder;

/**
 * The users who liked the current user, as cards. Pages come from GetIncomingLikesManager
 * (pager); an open card opens the profile, a closed one the paywall, after which the list reloads.
 */
public class IncomingLikesActivity extends BaseActivity implements IncomingLikesCallback, LoadingRxInterface<User> {

    public static final float DEFAULT_HEIGHT;

    static {
        DEFAULT_HEIGHT = 0f;
    }

    public static final int REQUEST_PURCHASE = 9;

    public ActivityIncomingLikesBinding binding;
    public IncomingLikesAdapter likesAdapter;
    public GetIncomingLikesManager pager;
    public LikedUserCardHolder listener;
    public boolean loading, needsReset, pendingRefresh;

    @Override
    public final ProgressBar getProgressBar() {
        return binding == null ? null : binding.progressBar;
    }

    @Override
    public final View getRootView() {
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomingLikesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar's binding takes its title and back click from its view model.
        binding.toolbar.setViewModel(new SimpleToolbarHandler() {
            @Override
            public String getTitle() {
                return getString(R.string.incoming_likes_title);
            }

            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        });

        likesAdapter = new IncomingLikesAdapter(this, binding.getRoot());
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvList.setAdapter(likesAdapter);
        // The next page is asked for once the list can scroll no further down.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        pager = new GetIncomingLikesManager(this, this);
        loading = true;
        pager.getItems();
    }

    /**
     * Asks for the next page unless one is loading or the server has no more.
     */
    public final void loadMore() {
        if (loading || pager == null || !pager.isHasMore()) {
            return;
        }
        loading = true;
        pager.getItems();
    }

    @Override
    public final void showProgress() {
        setProgressVisible(true);
    }

    @Override
    public final void hideProgress() {
        setProgressVisible(false);
    }

    @Override
    public final void onLoadedNew(ArrayList<User> loadedItems) {
        loading = false;
        pendingRefresh = false;
        if (needsReset) {
            needsReset = false;
            setProgressVisible(false);
        }
        if (likesAdapter != null && loadedItems != null) {
            likesAdapter.updateItems(loadedItems);
        }
    }

    @Override
    public final void onPhoto(User user, int position) {
        router.startProfileView(user.getId(), user.isMan());
    }

    @Override
    public final void openPurchaseScreen(IncomingLikeViewModel viewHolder, int position) {
        startActivityWithResult(this, ChooseVipNewActivity.class, REQUEST_PURCHASE);
    }

    /**
     * After a purchase the cards are loaded again, now opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PURCHASE && resultCode == Activity.RESULT_OK && pager != null) {
            likesAdapter.clearItems();
            loading = true;
            pager.getItemsReload();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (pager != null) {
            pager.dispose();
        }
        binding = null;
    }
}
