/*
 * Data binding for a likes card: it takes a CardView, a gradient image and a likes text view from
 * the inflated layout and makes a card click open the incoming-likes screen. Dirty bits control
 * the work: bit 2 means the click listener still has to be attached and bit 1 means a new view
 * model arrived. b() reads and clears all bits under the lock and attaches the listener only when
 * bit 2 was set. A click logs an analytics event and starts the activity from the model's fragment
 * context, and does nothing if either the model or the fragment is null.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;

public final class IncomingLikesItemBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CardView cardView;
    public final PositionClickListener clickListener;
    public final TextView likesText;
    public long dirtyFlags;

    public LikesViewModel viewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_gradient, 1);
        VIEWS_WITH_IDS.put(R.id.tv_likes, 2);
    }

    public IncomingLikesItemBinding(View rootView) {
        // Three slots are requested; the ids in VIEWS_WITH_IDS fill slots 1 and 2, and slot 0 is
        // cast to the root CardView.
        this(rootView, ShortNameViewDataBinding.i(rootView, 3, null, VIEWS_WITH_IDS));
    }

    private IncomingLikesItemBinding(View rootView, Object[] bindings) {
        this(rootView, (CardView) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    }

    private IncomingLikesItemBinding(View rootView, CardView cardViewParam, AppCompatImageView ivGradient, TextView tvLikes) {
        super(0, rootView, null);
        // -1 sets every bit while the fields are assigned; it is reduced to bit 2 just before the
        // first k().
        this.dirtyFlags = -1;

        this.cardView = cardViewParam;
        this.cardView.setTag(null);
        this.likesText = tvLikes;

        m(rootView);
        // The listener gets this binding as its handler, with id 1.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final void onClick(View view, int position) {
        LikesViewModel model = this.viewModel;
        if (model != null) {
            MatchesFragment fragment = model.fragment;
            if (fragment != null) {
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MESSENGER_LIKES);
                Intent intent = new Intent(fragment.context, IncomingLikesActivity.class);
                int launchFlags = AppConstants.launchFlags;
                fragment.context.startActivity(intent);
            }
        }
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int scope, int index, Object p) {
        return false;
    }

    /**
     * Only variable id 305 is accepted, and it sets the view model; any other id returns false.
     */
    @Override
    public final boolean n(int structure, Object o) {
        boolean handled = true;
        if (305 != structure) {
            handled = false;
        } else {
            setViewModel((LikesViewModel) o);
        }
        return handled;
    }

    public final void setViewModel(LikesViewModel o) {
        this.viewModel = o;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Bit 1 is set here, but b() only acts on bit 2, so a new model changes no views; the
        // click handler reads viewModel when the click happens.
        notifyPropertyChanged(305);
        k();
    }
}
