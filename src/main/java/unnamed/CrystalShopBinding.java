/*
 * Binds a view with a title, a subtitle and a clickable row to a ChatRouletteViewModel, and starts
 * CrystalsShopActivity when the row is clicked. setViewModel registers the model as observed field
 * 0 and sets bit 1, j turns model property changes into bits 2 and 4, and requestRebind sets bit
 * 8. b snapshots and clears those bits under the lock and updates only the views whose bits are
 * set. The subtitle depends on bits 8, 2 and 1 (mask 11) and the title on bits 8, 4 and 1 (mask
 * 13).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

public final class CrystalShopBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final SparseIntArray viewIdMap;
    public final FrameLayout shopRow;
    public final TextView subtitleText;

    public final PositionClickListener clickListener;

    public ChatRouletteViewModel viewModel;

    public final TextView titleText;

    static {
        SparseIntArray array = new SparseIntArray();
        viewIdMap = array;
        // Only the icon is looked up by id, and it lands in slot 4 of the array that i returns in
        // the constructor.
        array.put(R.id.iv_crystal_shop, 4);
    }

    public long dirtyFlags;

    public CrystalShopBinding(View root) {
        super(1, root, null);
        // The five slots hold, by index, the toolbar, subtitle, row, title and icon views; slot 4
        // comes from viewIdMap.
        Object[] bindings = ShortNameViewDataBinding.i(root, 5, null, viewIdMap);
        this.shopRow = (FrameLayout) bindings[2];
        AppCompatImageView shopIcon = (AppCompatImageView) bindings[4];
        this.titleText = (TextView) bindings[3];
        // All bits are set while the views are wired, and requestRebind at the end replaces this
        // with bit 8 alone.
        this.dirtyFlags = -1;
        this.shopRow.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        ((Toolbar) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        m(root);
        this.clickListener = new PositionClickListener(this, 1);
        requestRebind();
    }

    @Override
    public final void onClick(android.view.View v, int pos) {
        // With no model bound, the click does nothing.
        ChatRouletteViewModel vm = this.viewModel;
        if (vm != null) {
            // Ignore clicks that come less than a second after the previous one.
            if (SystemClock.elapsedRealtime() - vm.lastClickTime < 1000L) return;
            // The timestamp is stored on the view model, so the one-second guard covers every
            // binding that shares that model.
            vm.lastClickTime = SystemClock.elapsedRealtime();
            Context ctx = vm.context;
            // Any context other than an Activity drops the click, and the timestamp has already
            // been updated by then.
            if (ctx instanceof Activity) {
                Intent intent;
                // Coming from roulette builds an explicit intent on the application context with
                // extraFromRoulette set to true; otherwise the intent comes from
                // CrystalsShopActivity.createIntent.
                if (vm.fromRoulette) {
                    // Static reads that only trigger class initialization.
                    int shopStableFlag = CrystalsShopActivity.defaultCode;
                    int constantsStableFlag = CrystalsShopActivity.defaultCode;
                    Context app = BaseApplication.instance.getApplicationContext();
                    intent = new Intent(app, CrystalsShopActivity.class)
                        .putExtra("extraFromRoulette", true);
                } else {
                    intent = CrystalsShopActivity.createIntent();
                }
                ctx.startActivity(intent);
            }
        }
    }

    @Override
    public final void b() {
        long dirty;
        // Snapshot and clear happen together under the lock, so bits set while the views below are
        // updated stay in dirtyFlags for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ChatRouletteViewModel vm = viewModel;
        String key = null;
        String keyInternal = null;

        // Mask 15 covers bits 1, 2, 4 and 8; if none of them is set, no model value is read and no
        // view is touched.
        if ((dirty & 15) != 0) {
            // Mode 1 selects the random-match string, and any other mode selects the face-to-face
            // title.
            if ((dirty & 11) != 0 && vm != null) {
                int mask = vm.mode;
                keyInternal = (mask == 1)
                    ? vm.resources().getString(R.string.roulette_random_match)
                    : vm.resources().getString(R.string.face_to_face_title);
            }
            // For example, if only property 18 changed, dirty is 4: 4 & 11 is 0, so the subtitle
            // keeps its text, while 4 & 13 is 4, so the title is reloaded from credits.
            if ((dirty & 13) != 0 && vm != null) {
                key = vm.credits;
            }
        }

        // The click listener is attached only on the rebind bit, not on model changes.
        if ((dirty & 8) != 0) {
            this.shopRow.setOnClickListener(this.clickListener);
        }
        // With a null model both strings stay null and are still passed to the views.
        if ((dirty & 11) != 0) {
            TextViewUtils.setTextIfChanged(this.subtitleText, keyInternal);
        }
        if ((dirty & 13) != 0) {
            TextViewUtils.setTextIfChanged(this.titleText, key);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int fieldIndex, int propertyId, Object value) {
        // Only field 0, the model registered by setViewModel, is observed. Property 0 sets bit 1,
        // 241 sets bit 2 and 18 sets bit 4; any other property returns false and records nothing.
        switch (fieldIndex) {
            case 0: {
                ChatRouletteViewModel vm = (ChatRouletteViewModel) value;
                switch (propertyId) {
                    case 0: {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                    case 241: {
                        // the mode (ChatRouletteViewModel.initValues), which picks the title
                        synchronized (this) {
                            dirtyFlags |= 2;
                        }
                        return true;
                    }
                    case 18: {
                        synchronized (this) {
                            dirtyFlags |= 4;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object object) {
        // Any other variable id returns false, so the caller knows nothing was set.
        if (305 != variableId) return false;
        setViewModel((ChatRouletteViewModel) object);
        return true;
    }

    public final void requestRebind() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bits, and bit 8 alone still refreshes
            // every view because 8 is in both mask 11 and mask 13.
            dirtyFlags = 8;
        }
        k();
    }

    public final void setViewModel(ChatRouletteViewModel vm) {
        o(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            // Bit 1 re-runs both text updates, and notifyPropertyChanged uses 305, the same id
            // that n accepts.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        k();
    }
}
