/*
 * Data binding for a notification permission screen: the constructor maps the inflated views,
 * creates two click listeners with ids 1 and 2, and schedules a first bind. executeBindings
 * attaches those listeners to the back and enable buttons, and onClick sends each id through the
 * bound NotificationModel's presenter, cast to NotificationActivity, after logging an analytics
 * event. dirtyFlags, guarded by synchronized(this), carries bit 1 for a view model change and bit
 * 2 for the first listener setup.
 */
package unnamed;

import com.tellavan.dating.util.NotificationsUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.NotificationActivity;

public final class NotificationPermissionBinding extends ViewDataBinding implements BindingClickHandler {
    public final AppCompatImageButton backButton;
    public final MaterialButton enableButton;
    public final AppCompatImageView iconView;

    public final PositionClickListener noClickListener;
    public final PositionClickListener backClickListener;

    public NotificationModel viewModel;
    public long dirtyFlags = -1;

    /**
     * Maps view ids to slots 3 to 6 of the seven-slot array that mapBindings fills; slots 0 to 2
     * hold the root layout and the two buttons.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.ll_notification_info, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_text, 6);
    }

    public NotificationPermissionBinding(View view) {
        super(1, view, null);
        Object[] strings = mapBindings(view, 7, null, VIEWS_WITH_IDS);
        this.backButton = (AppCompatImageButton) strings[1];
        this.enableButton = (MaterialButton) strings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) strings[0];
        this.iconView = (AppCompatImageView) strings[3];
        LinearLayout linearLayout = (LinearLayout) strings[4];
        TextView textView = (TextView) strings[6];
        TextView textView2 = (TextView) strings[5];
        this.backButton.setTag(null);
        this.enableButton.setTag(null);
        rootLayout.setTag(null);
        setRootTag(view);

        // The id given here comes back as onClick's second argument, so 2 selects the enable
        // branch and 1 the back branch.
        this.noClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        // Bit 2 makes the first executeBindings attach the click listeners; it replaces the
        // starting value of -1.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int intValue, int intValue2, Object obj) {
        // Only local field 0, the view model registered in setVariable, marks the model dirty, and
        // only when the field id is 0; anything else returns false and asks for no rebind.
        if (intValue == 0) {
            if (intValue2 != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int intValue, Object obj) {
        // Only variable id 305 is handled; any other id returns false and changes nothing.
        if (305 != intValue) {
            return false;
        }
        NotificationModel vm = (NotificationModel) obj;
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(305);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int dataBindingT) {
        if (dataBindingT != 1) {
            if (dataBindingT == 2) {
                NotificationModel notificationModel = this.viewModel;
                boolean hasPresenter = false;
                if (notificationModel != null) {
                    hasPresenter = notificationModel.presenter != null;
                }
                if (hasPresenter) {
                    Context context = BaseApplication.instance.getApplicationContext();
                    Analytics.logEvent(context, AppEvent.PUSH_TRY_YES, NotificationActivity.buildExtras());

                    NotificationActivity activity = (NotificationActivity) notificationModel.presenter;
                    // Below Android 13 there is no runtime notification permission, so it takes
                    // the same settings path as the granted case; otherwise the permission request
                    // is launched if its launcher is set.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ClockBase.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        int i = AppConstants.flags;
                        NotificationsUtil.openNotificationSettings(activity, activity.pickImageLauncher);
                    } else {
                        int i2 = AppConstants.flags;
                        if (activity.permissionLauncher != null) {
                            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
            }
        } else {
            // Back button: when a presenter is present it logs PUSH_TRY_NO and moves on through
            // onNext; a missing model or presenter makes the click do nothing.
            NotificationModel notificationModel2 = this.viewModel;
            boolean hasPresenter = false;
            if (notificationModel2 != null) {
                hasPresenter = notificationModel2.presenter != null;
            }
            if (hasPresenter) {
                Context context = BaseApplication.instance.getApplicationContext();
                Analytics.logEvent(context, AppEvent.PUSH_TRY_NO, NotificationActivity.buildExtras());
                ((NotificationActivity) notificationModel2.presenter).onNext();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 does any work; bit 1 from a view model change marks the binding pending but
        // updates no view here.
        if ((dirtyFlags & 2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.enableButton.setOnClickListener(this.noClickListener);
        }
    }
}
