package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;

/**
 * Data binding for the account screen (activity_my_account), bound to MyAccountFragment under
 * variable 182. Slot 8 is the included toolbar binding. Dirty bits: 1 the toolbar, 2 the
 * presenter, 4 property 211 (login id and password shown), 8 property 183 (login id), 16 property
 * 210 (password), 32 the initial full bind.
 */
public final class MyAccountBinding extends ShortNameViewDataBinding implements BindingClickHandler {
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(10);
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final FrameLayout flProgress;
   public final SwitchCompat notificationsSwitch;
   public final LinearLayout passwordRow;
   public final TextView loginIdText;
   public final TextView passwordText;
   public final TextView getIdLabel;
   public final TextView deleteAccountLabel;
   public final PositionClickListener getIdClickListener;
   public final PositionClickListener deleteAccountClickListener;
   public final SettingsToolbarWithBackBinding toolbarBinding;
   public MyAccountFragment presenter;

   public MyAccountBinding(View view) {
      this(view, ShortNameViewDataBinding.i(view, 10, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private MyAccountBinding(View view, Object[] bindings) {
      // Local field 0 is the toolbar and 1 the presenter, as handled in j.
      super(2, view, null);
      this.flProgress = (FrameLayout) bindings[9];
      this.toolbarBinding = (SettingsToolbarWithBackBinding) bindings[8];
      this.notificationsSwitch = (SwitchCompat) bindings[2];
      this.passwordRow = (LinearLayout) bindings[3];
      this.loginIdText = (TextView) bindings[4];
      this.passwordText = (TextView) bindings[5];
      this.getIdLabel = (TextView) bindings[6];
      this.deleteAccountLabel = (TextView) bindings[7];
      this.dirtyFlags = -1L;
      ((FrameLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.notificationsSwitch.setTag(null);
      this.passwordRow.setTag(null);
      this.loginIdText.setTag(null);
      this.passwordText.setTag(null);
      this.getIdLabel.setTag(null);
      this.deleteAccountLabel.setTag(null);
      if (this.toolbarBinding != null) {
         this.toolbarBinding.g0 = this;
      }
      m(view);
      this.getIdClickListener = new PositionClickListener(this, 1);
      this.deleteAccountClickListener = new PositionClickListener(this, 2);
      synchronized (this) {
         this.dirtyFlags = 32L;
      }
      this.toolbarBinding.invalidateAll();
      k();
   }

   // Each click is ignored if the previous one was handled less than a second ago.
   @Override
   public final void onClick(View view, int sourceId) {
      MyAccountFragment presenter = this.presenter;
      if (presenter == null || SystemClock.elapsedRealtime() - presenter.lastRequestTime < 1000L
            || !(presenter.presenter instanceof MyAccountActivity)) {
         return;
      }
      presenter.lastRequestTime = SystemClock.elapsedRealtime();
      MyAccountActivity activity = (MyAccountActivity) presenter.presenter;
      if (sourceId == 1) {
         // The push token is copied to the clipboard (ActionHandler 12).
         FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new ActionHandler(12, activity));
         return;
      }
      // The delete-account screens close this one through CloseEvent; the restart flag is passed
      // on, as the next screens pass it.
      Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), DeleteAccountActivity.class);
      if (activity.needRestartApplication) {
         intent.putExtra("need_restart_application", true);
      }
      activity.startActivity(intent);
   }

   @Override
   public final void b() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MyAccountFragment presenter = this.presenter;
      // A null presenter detaches the switch and toolbar listeners and hides the login row.
      if ((flags & 34L) != 0L) {
         this.notificationsSwitch.setOnCheckedChangeListener(presenter);
         this.toolbarBinding.setListener(presenter);
      }
      if ((flags & 38L) != 0L) {
         ViewBindings.setVisibleOrGone(this.passwordRow, presenter != null && presenter.notificationsEnabled);
      }
      if ((flags & 42L) != 0L) {
         this.loginIdText.setText(presenter != null ? presenter.firstName : null);
      }
      if ((flags & 50L) != 0L) {
         this.passwordText.setText(presenter != null ? presenter.lastName : null);
      }
      if ((flags & 32L) != 0L) {
         this.getIdLabel.setOnClickListener(this.getIdClickListener);
         this.deleteAccountLabel.setOnClickListener(this.deleteAccountClickListener);
      }
      this.toolbarBinding.c();
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return this.toolbarBinding.f();
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      long flag;
      if (localFieldId == 0) {
         flag = fieldId == 0 ? 1L : 0L;
      } else if (fieldId == 0) {
         flag = 2L;
      } else if (fieldId == 211) {
         flag = 4L;
      } else if (fieldId == 183) {
         flag = 8L;
      } else if (fieldId == 210) {
         flag = 16L;
      } else {
         flag = 0L;
      }
      if (flag == 0L) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= flag;
      }
      return true;
   }

   @Override
   public final boolean n(int variableId, Object value) {
      // Only variable id 182 (the presenter) is accepted.
      if (182 == variableId) {
         MyAccountFragment presenter = (MyAccountFragment) value;
         o(1, presenter);
         this.presenter = presenter;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         notifyPropertyChanged(182);
         k();
         return true;
      }
      return false;
   }

   static {
      // The toolbar is included inside the slot-1 layout and fills slot 8.
      INCLUDED_LAYOUTS.k(1, new String[]{"view_settings_toolbar_with_back"}, new int[]{8},
            new int[]{R.layout.view_settings_toolbar_with_back});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.fl_progress, 9);
   }
}
