package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellavan.dating.R;

/**
 * Data binding for the subscription management screen (activity_subscribe_management), bound to
 * SubscribeManagementFragment under variable 305. Slot 4 is the included toolbar binding. Dirty
 * bits: 1 the toolbar, 2 the presenter, 4 property 160 (management text shown), 8 the initial full
 * bind.
 */
public final class SubscribeManagementBinding extends ShortNameViewDataBinding implements BindingClickHandler {
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(6);
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final FrameLayout flProgress;
   public final TextView tvSubscriptionInfo;
   public final TextView tvSubscriptionManagement;
   public final PositionClickListener subscriptionInfoClickListener;
   public final SettingsToolbarWithBackBinding toolbarBinding;
   public SubscribeManagementFragment presenter;

   public SubscribeManagementBinding(View view) {
      this(view, ShortNameViewDataBinding.i(view, 6, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private SubscribeManagementBinding(View view, Object[] bindings) {
      // Local field 0 is the toolbar and 1 the presenter, as handled in j.
      super(2, view, null);
      this.flProgress = (FrameLayout) bindings[5];
      this.toolbarBinding = (SettingsToolbarWithBackBinding) bindings[4];
      this.tvSubscriptionInfo = (TextView) bindings[2];
      this.tvSubscriptionManagement = (TextView) bindings[3];
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.tvSubscriptionInfo.setTag(null);
      this.tvSubscriptionManagement.setTag(null);
      if (this.toolbarBinding != null) {
         this.toolbarBinding.g0 = this;
      }
      m(view);
      this.subscriptionInfoClickListener = new PositionClickListener(this, 1);
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.toolbarBinding.invalidateAll();
      k();
   }

   /** The information row opens the subscription information screen; no presenter, no action. */
   @Override
   public final void onClick(View view, int sourceId) {
      SubscribeManagementFragment presenter = this.presenter;
      if (presenter != null) {
         presenter.onSubscriptionInfo();
      }
   }

   @Override
   public final void b() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SubscribeManagementFragment presenter = this.presenter;
      if ((flags & 8L) != 0L) {
         this.tvSubscriptionInfo.setOnClickListener(this.subscriptionInfoClickListener);
      }
      if ((flags & 10L) != 0L) {
         this.toolbarBinding.setListener(presenter);
      }
      if ((flags & 14L) != 0L) {
         ViewBindings.setVisibleOrGone(this.tvSubscriptionManagement, presenter != null && presenter.isManagementVisible());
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
      } else if (fieldId == 160) {
         flag = 4L;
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
      // Only variable id 305 (the presenter) is accepted.
      if (305 == variableId) {
         SubscribeManagementFragment presenter = (SubscribeManagementFragment) value;
         o(1, presenter);
         this.presenter = presenter;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         notifyPropertyChanged(305);
         k();
         return true;
      }
      return false;
   }

   static {
      // The toolbar is included inside the slot-1 layout and fills slot 4.
      INCLUDED_LAYOUTS.k(1, new String[]{"view_settings_toolbar_with_back"}, new int[]{4},
            new int[]{R.layout.view_settings_toolbar_with_back});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.fl_progress, 5);
   }
}
