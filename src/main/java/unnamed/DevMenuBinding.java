/*
 * Binds the developer-menu layout. The constructor reads its views from a six-slot view array,
 * creates two click listeners and marks them pending, and b() attaches them on the first binding
 * pass. Clicks come back through onClick with an id: 1 for the dev button and 2 for logout. Both
 * act through the DialogHost set by n() for variable 69. Dirty bits are read and written only
 * under the instance lock, which b(), f(), j() and n() share.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.DevMenuActivity;

public final class DevMenuBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * Maps the ids of views that have no bound field (two guidelines and the icon) to their slots
     * 3 to 5 in the constructor's view array.
     */
    public static final SparseIntArray devMenuIds = new SparseIntArray();
    public DialogHost dialogHost;
    public final MaterialButton logoutButton;
    public final ImageButton devButton;
    /**
     * Bit 1 marks a dialogHost change and bit 2 marks listeners awaiting attachment; b() clears
     * all bits at once.
     */
    public long dirtyFlags;
    public final PositionClickListener devMenuListener;
    public final PositionClickListener logoutListener;

    public DevMenuBinding(View root) {
        super(1, root, null);
        Object[] objArr = ShortNameViewDataBinding.i(root, 6, null, devMenuIds);
        Guideline guideline = (Guideline) objArr[3];
        Guideline guideline2 = (Guideline) objArr[5];
        AppCompatImageView devIcon = (AppCompatImageView) objArr[4];
        MaterialButton logoutButton = (MaterialButton) objArr[2];
        this.logoutButton = logoutButton;
        ImageButton imageButton = (ImageButton) objArr[1];
        this.devButton = imageButton;
        this.dirtyFlags = -1L;
        this.logoutButton.setTag(null);
        this.devButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        m(root);
        // The ids 1 and 2 given here are the values onClick switches on.
        this.devMenuListener = new PositionClickListener(this, 1);
        this.logoutListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Replaces the all-ones value with bit 2 alone, so the first b() attaches the
            // listeners; nothing else sets bit 2, so later passes leave the listeners alone.
            this.dirtyFlags = 2;
        }
        k();
    }

    @Override
    public void onClick(View view, int i) {
        // Id 2 (logout) shows a confirmation, id 1 (dev button) is handled after this block, and
        // any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                ObservableViewModel devMenuDialog = this.dialogHost;
                if (devMenuDialog != null) {
                    CallbackAdapter callbackAdapter = new CallbackAdapter(15, devMenuDialog);
                    Context context = devMenuDialog.context;
                    // The dialog is built only when the host's context is an Activity, because its
                    // inflater and an AlertDialog tied to it are needed; any other context skips
                    // silently.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        View viewInflate = activity.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
                        AlertDialog alertDialogCreate = new AlertDialog.Builder(activity).setView(viewInflate).create();
                        ((TextView) viewInflate.findViewById(R.id.tv_title)).setText("LOGOUT");
                        viewInflate.findViewById(R.id.btn_ok).setOnClickListener(new ActionClickListener(callbackAdapter, 2, alertDialogCreate));
                        viewInflate.findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonListener(callbackAdapter, alertDialogCreate, 7));
                        // Failures while showing are swallowed, so a dialog that cannot be shown
                        // leaves the click with no effect; on success the dim amount is set to 0
                        // so the screen behind is not darkened.
                        try {
                            alertDialogCreate.show();
                            int level = AppConstants.logLevel;
                            Window window = alertDialogCreate.getWindow();
                            if (window != null) {
                                window.setDimAmount(0.0f);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.toString();
                            int i2 = AppConstants.logLevel;
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            return;
        }
        ObservableViewModel devMenuDialog2 = this.dialogHost;
        if (devMenuDialog2 != null) {
            FaceToFaceSearchCallback presenter = devMenuDialog2.presenter;
            // The presenter must be a DevMenuActivity or the cast throws ClassCastException; the
            // dev button closes that activity.
            if (presenter != null) {
                ((DevMenuActivity) presenter).finish();
            }
        }
    }

    static {
        devMenuIds.put(R.id.guideline, 3);
        devMenuIds.put(R.id.iv_dev_icon, 4);
        devMenuIds.put(R.id.guideline2, 5);
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 triggers work; a dialogHost change (bit 1) is cleared without touching views,
        // because onClick reads dialogHost at click time.
        if ((j & 2) != 0) {
            this.logoutButton.setOnClickListener(this.logoutListener);
            this.devButton.setOnClickListener(this.devMenuListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // Only field 0, the observed DialogHost, with property id 0 sets bit 1; every other change
        // is ignored and reported as false.
        if (i != 0) {
            return false;
        }
        DialogHost devMenuDialog = (DialogHost) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean n(int i, Object obj) {
        if (69 != i) {
            return false;
        }
        DialogHost devMenuDialog = (DialogHost) obj;
        // Registers the new host as field 0 before storing it, which is the field j() reacts to.
        o(0, devMenuDialog);
        this.dialogHost = devMenuDialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        k();
        return true;
    }
}
