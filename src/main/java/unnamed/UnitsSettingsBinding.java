/*
 * Data binding for a settings view tree with sixteen slots, including an included toolbar binding.
 * It holds the unit radio buttons, the profile switch and four labels, each label with a click
 * listener that calls back into onClick with its own id. The SettingsFragment presenter is set
 * through variable 246. b() wires the listeners according to dirtyFlags, and onClick uses the
 * presenter to open one of four settings screens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SupportSource;
import com.tellavan.dating.ui.activity.settings.ClubRulesActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;
import com.tellavan.dating.ui.activity.settings.SubscribeManagementActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;

public final class UnitsSettingsBinding extends ShortNameViewDataBinding implements BindingClickHandler {
   /**
    * Sixteen slots, the same count used when building the bindings array.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(16);
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bit 1 means the toolbar changed, bit 2 means the presenter changed, and bit 4 means the first
    * bind is still pending.
    */
   public long dirtyFlags;
   public final RadioButton distanceKmRadio;
   public final RadioButton distanceMilesRadio;
   public final RadioGroup distanceGroup;
   public final RadioButton heightCmRadio;
   public final RadioButton heightFeetRadio;
   public final RadioGroup heightGroup;
   public final SwitchCompat showProfileSwitch;
   public final TextView myAccountLabel;
   public final PositionClickListener myAccountClickListener;
   public final TextView clubRulesLabel;
   public final PositionClickListener clubRulesClickListener;
   public final TextView supportLabel;
   public final PositionClickListener supportClickListener;
   public final TextView subscribeLabel;
   public final PositionClickListener subscribeClickListener;
   public final SettingsToolbarWithBackBinding toolbarBinding;
   public SettingsFragment presenter;

   public UnitsSettingsBinding(View view) {
      this(view, ShortNameViewDataBinding.i(view, 16, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   /**
    * Slot 0 is the root ConstraintLayout, slots 1 to 5 are the labels and switch, slot 6 is the
    * included toolbar, and slots 7 to 15 are the ids listed in VIEW_IDS.
    */
   private UnitsSettingsBinding(View view, Object[] bindings) {
      super(2, view, null);
      RadioButton distanceKm = (RadioButton) bindings[10];
      RadioButton distanceMiles = (RadioButton) bindings[11];
      RadioButton heightCm = (RadioButton) bindings[14];
      RadioButton heightFeet = (RadioButton) bindings[15];
      SwitchCompat showProfile = (SwitchCompat) bindings[5];
      RadioGroup distance = (RadioGroup) bindings[9];
      RadioGroup height = (RadioGroup) bindings[13];
      SettingsToolbarWithBackBinding toolbar = (SettingsToolbarWithBackBinding) bindings[6];
      TextView myAccount = (TextView) bindings[1];
      TextView clubRules = (TextView) bindings[3];
      TextView support = (TextView) bindings[2];
      TextView showDistanceInLabel = (TextView) bindings[8];
      TextView showHeightInLabel = (TextView) bindings[12];
      TextView showProfileLabel = (TextView) bindings[7];
      TextView subscribe = (TextView) bindings[4];
      this.distanceKmRadio = distanceKm;
      this.distanceMilesRadio = distanceMiles;
      this.heightCmRadio = heightCm;
      this.heightFeetRadio = heightFeet;
      this.showProfileSwitch = showProfile;
      this.distanceGroup = distance;
      this.heightGroup = height;
      this.toolbarBinding = toolbar;
      this.myAccountLabel = myAccount;
      this.clubRulesLabel = clubRules;
      this.supportLabel = support;
      this.subscribeLabel = subscribe;
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.showProfileSwitch.setTag(null);
      if (this.toolbarBinding != null) {
         this.toolbarBinding.g0 = this;
      }
      this.myAccountLabel.setTag(null);
      this.clubRulesLabel.setTag(null);
      this.supportLabel.setTag(null);
      this.subscribeLabel.setTag(null);
      m(view);
      // The second argument is the source id that onClick switches on: 1 my account, 2 support, 3
      // club rules, 4 subscribe.
      this.subscribeClickListener = new PositionClickListener(this, 4);
      this.supportClickListener = new PositionClickListener(this, 2);
      this.clubRulesClickListener = new PositionClickListener(this, 3);
      this.myAccountClickListener = new PositionClickListener(this, 1);
      synchronized (this) {
         // Replaces the all-ones start value with 4. The first b() then attaches the click
         // listeners and, since 4 lies inside mask 6, the presenter listeners too.
         this.dirtyFlags = 4L;
      }
      this.toolbarBinding.invalidateAll();
      k();
   }

   private boolean onChangeToolbarBinding(SettingsToolbarWithBackBinding binding, int fieldId) {
      // Only field id 0 sets bit 1 and returns true; any other id returns false without marking
      // anything.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePresenter(SettingsFragment fragment, int fieldId) {
      // Same rule for the presenter, which sets bit 2.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   // Each click is ignored if the previous one was handled less than a second ago.
   @Override
   public final void onClick(View view, int sourceId) {
      // Routes by source id. All branches share presenter.lastClickMillis, so a click on one label
      // also blocks the other labels for a second. Nothing happens while no presenter is set.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  SettingsFragment presenter = this.presenter;
                  // The time is stamped before the context check, so a click that ends up opening
                  // nothing still starts the one-second window.
                  if (presenter != null && SystemClock.elapsedRealtime() - presenter.lastClickMillis >= 1000L) {
                     presenter.lastClickMillis = SystemClock.elapsedRealtime();
                     Context context = presenter.context;
                     // Subscribe management opens only when the presenter's context is an
                     // Activity; the intent is built from the application context but started from
                     // that activity.
                     if (context instanceof Activity) {
                        int defaultValue = SubscribeManagementActivity.DEFAULT_VALUE;
                        context.startActivity(new Intent(BaseApplication.instance.getApplicationContext(),
                              SubscribeManagementActivity.class));
                        return;
                     }
                  }
               }
            } else {
               SettingsFragment presenter = this.presenter;
               if (presenter != null && SystemClock.elapsedRealtime() - presenter.lastClickMillis >= 1000L) {
                  presenter.lastClickMillis = SystemClock.elapsedRealtime();
                  Context context = presenter.context;
                  // Club rules and support fall back to the application context when the presenter
                  // has none.
                  if (context == null) {
                     context = BaseApplication.instance.getApplicationContext();
                  }
                  context.startActivity(new Intent(context, ClubRulesActivity.class));
                  return;
               }
            }
         } else {
            SettingsFragment presenter = this.presenter;
            if (presenter != null && SystemClock.elapsedRealtime() - presenter.lastClickMillis >= 1000L) {
               presenter.lastClickMillis = SystemClock.elapsedRealtime();
               Context context = presenter.context;
               if (context == null) {
                  context = BaseApplication.instance.getApplicationContext();
               }
               context.startActivity(SupportActivity.createIntent(context, SupportSource.SETTINGS, null));
               return;
            }
         }
      } else {
         SettingsFragment presenter = this.presenter;
         if (presenter != null && SystemClock.elapsedRealtime() - presenter.lastClickMillis >= 1000L) {
            presenter.lastClickMillis = SystemClock.elapsedRealtime();
            Context context = presenter.context;
            // My account opens only when the presenter has a context, with no fallback.
            if (context != null) {
               int defaultValue = MyAccountActivity.DEFAULT_VALUE;
               int level = AppConstants.logLevel;
               Context applicationContext = BaseApplication.instance.getApplicationContext();
               context.startActivity(new Intent(applicationContext, MyAccountActivity.class));
            }
         }
      }
   }

   @Override
   public final void b() {
      // Flags are read and cleared in one locked step, so a change marked while binding is running
      // stays set for the next pass.
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SettingsFragment presenter = this.presenter;
      // Mask 6 covers the presenter bit and the first bind, so the switch and toolbar listeners
      // are reattached whenever the presenter changes. A null presenter is passed through as is.
      if ((6L & flags) != 0L) {
         this.showProfileSwitch.setOnCheckedChangeListener(presenter);
         this.toolbarBinding.setListener(presenter);
      }
      // The click listeners never change, so they are attached only on the first bind.
      if ((flags & 4L) != 0L) {
         this.myAccountLabel.setOnClickListener(this.myAccountClickListener);
         this.clubRulesLabel.setOnClickListener(this.clubRulesClickListener);
         this.supportLabel.setOnClickListener(this.supportClickListener);
         this.subscribeLabel.setOnClickListener(this.subscribeClickListener);
      }
      // toolbarBinding.c() is called on every pass, whatever the flags hold.
      this.toolbarBinding.c();
   }

   @Override
   public final boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included toolbar also counts as pending here.
      if (this.toolbarBinding.f()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the toolbar binding and local field 1 is the presenter; any other id
      // reports no change.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            return this.onChangePresenter((SettingsFragment) object, fieldId);
         }
         return false;
      }
      return this.onChangeToolbarBinding((SettingsToolbarWithBackBinding) object, fieldId);
   }

   @Override
   public final boolean n(int variableId, Object value) {
      // Only variable id 246, the presenter, is accepted; any other id returns false and changes
      // nothing.
      if (246 == variableId) {
         SettingsFragment presenter = (SettingsFragment) value;
         // The presenter is passed with local field 1, the id that j routes to onChangePresenter.
         o(1, presenter);
         this.presenter = presenter;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         notifyPropertyChanged(246);
         k();
         return true;
      }
      return false;
   }

   static {
      INCLUDED_LAYOUTS.k(0, new String[]{"view_settings_toolbar_with_back"}, new int[]{6},
            new int[]{R.layout.view_settings_toolbar_with_back});
      // Maps the ids of views looked up by id to their slots, 7 to 15; the included toolbar takes
      // slot 6 through INCLUDED_LAYOUTS.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.tv_show_profile, 7);
      VIEW_IDS.put(R.id.tvShowDistanceIn, 8);
      VIEW_IDS.put(R.id.toggleDistance, 9);
      VIEW_IDS.put(R.id.distanceKm, 10);
      VIEW_IDS.put(R.id.distanceMiles, 11);
      VIEW_IDS.put(R.id.tvShowHeightIn, 12);
      VIEW_IDS.put(R.id.toggleHeight, 13);
      VIEW_IDS.put(R.id.heightCm, 14);
      VIEW_IDS.put(R.id.heightFeet, 15);
   }
}
