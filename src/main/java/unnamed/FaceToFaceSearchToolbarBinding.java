/*
 * Binds a search toolbar to a RouletteSearchFragment. setViewModel stores the fragment and sets
 * bit 1, and a field 18 notice sets bit 2. b takes the bits, writes the fragment's sessionId into
 * the title and, on a full refresh (bit 4), attaches the two click relays. onClick routes request
 * 2 to the crystals shop, at most once per second, and request 1 to closing the hosting search
 * activity.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;

public final class FaceToFaceSearchToolbarBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * The shop icon sits at slot 4 of the five-entry view array; the constructor reads it but
     * keeps no reference.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public RouletteSearchFragment viewModel;

    public final FrameLayout crystalShopContainer;
    public final AppCompatImageView closeButton;
    public final TextView titleView;

    /**
     * Bit 1 marks a new fragment or a change to all its fields, bit 2 marks field 18, and bit 4
     * marks a full refresh.
     */
    public long dirtyFlags;
    public final PositionClickListener crystalShopClickListener;
    public final PositionClickListener closeClickListener;

    static {
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }

    public FaceToFaceSearchToolbarBinding(View view) {
        super(1, view, null);
        Object[] objects = ShortNameViewDataBinding.i(view, 5, null, sViewsWithIds);
        this.crystalShopContainer = (FrameLayout) objects[2];
        this.closeButton = (AppCompatImageView) objects[1];
        AppCompatImageView crystalShopIcon = (AppCompatImageView) objects[4];
        // root toolbar view
        View toolbar = (Toolbar) objects[0];
        this.titleView = (TextView) objects[3];
        this.dirtyFlags = -1;
        this.crystalShopContainer.setTag(null);
        this.closeButton.setTag(null);
        toolbar.setTag(null);
        this.titleView.setTag(null);
        m(view);
        this.crystalShopClickListener = new PositionClickListener(this, 2);
        this.closeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone, which passes both the title mask 7 and the
            // listener mask 4.
            dirtyFlags = 4;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    public final void setViewModel(RouletteSearchFragment viewModel) {
        o(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        k();
    }

    @Override
    public final boolean n(int variableId, Object value) {
        // setViewModel handles 305; other ids are refused.
        if (305 == variableId) {
            setViewModel((RouletteSearchFragment) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RouletteSearchFragment) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RouletteSearchFragment fragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RouletteSearchFragment fragmentViewModel = viewModel;
        String searchState = null;
        // Any of the three bits rereads sessionId; with no fragment the title is set to null.
        if ((dirtyFlags & 7) != 0) {
            if (fragmentViewModel != null) {
                searchState = fragmentViewModel.sessionId;
            }
        }

        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full refresh, because onClick reads viewModel at tap time.
            this.crystalShopContainer.setOnClickListener(crystalShopClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchState);
        }
    }

    // Listener Callback
    @Override
    public final void onClick(View view, int requestId) {
        switch (requestId) {
            case 2: {
                RouletteSearchFragment fragment = viewModel;
                // Taps within 1000 ms of the last accepted tap are dropped: last 5000 and now 5800
                // gives 800, below 1000. The time is stored before the context check, so a tap
                // with a non-Activity context still restarts the window.
                if (fragment != null && SystemClock.elapsedRealtime() - fragment.lastRequestTime >= 1000L) {
                    fragment.lastRequestTime = SystemClock.elapsedRealtime();
                    Context context = fragment.context;
                    if (context instanceof Activity) {
                        context.startActivity(CrystalsShopActivity.createIntent());
                    }
                }
                break;
            }
            case 1: {
                ObservableViewModel owner = viewModel;
                if (owner != null) {
                    FaceToFaceSearchCallback presenter = owner.presenter;
                    if (presenter != null) {
                        // The presenter must be a FaceToFaceSearchingActivity for this cast to
                        // succeed; an activity that is already finishing is left alone.
                        FaceToFaceSearchingActivity activity = (FaceToFaceSearchingActivity) presenter;
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                break;
            }
        }
    }
}
