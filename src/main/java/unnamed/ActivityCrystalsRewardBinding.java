package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellavan.dating.ui.activity.reward.CrystalsRewardActivity;

/**
 * Binds activity_crystals_reward, the registration bonus screen: the bonus of its
 * GiftSelectionState (selectedIndex, property 229) and the close icon, which asks the screen to
 * close.
 */
public final class ActivityCrystalsRewardBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public long mDirtyFlags;
    public final ImageView closeIcon;
    public final TextView crystalsCount;
    public final PositionClickListener closeClickListener;
    public GiftSelectionState viewModel;

    public ActivityCrystalsRewardBinding(View view) {
        super(1, view, null);
        Object[] views = i(view, 3, null, null);
        ((View) views[0]).setTag(null);
        this.closeIcon = (ImageView) views[1];
        this.crystalsCount = (TextView) views[2];
        this.closeIcon.setTag(null);
        this.crystalsCount.setTag(null);
        m(view);
        this.closeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    /**
     * Variable id 305 is the screen's GiftSelectionState; any other id is not handled here.
     */
    @Override
    public boolean n(int variableId, Object obj) {
        if (305 != variableId) {
            return false;
        }
        this.viewModel = (GiftSelectionState) obj;
        o(0, this.viewModel);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(305);
        k();
        return true;
    }

    /**
     * All properties (0) and the bonus (229) of the view model rebind the count.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 229)) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        GiftSelectionState model = this.viewModel;
        this.closeIcon.setOnClickListener(this.closeClickListener);
        this.crystalsCount.setText(model == null ? null : String.valueOf(model.selectedIndex));
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The close icon: the screen closes; a click without a view model or screen does nothing.
     */
    @Override
    public void onClick(View view, int sourceId) {
        GiftSelectionState model = this.viewModel;
        if (model != null && model.presenter != null) {
            ((CrystalsRewardActivity) model.presenter).onCloseRequested();
        }
    }
}
