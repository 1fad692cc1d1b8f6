/*
 * Data binding for a toolbar with a back button and a title, driven by a TitledBackHandler view
 * model and a hideBack flag. setVariable, onFieldChange and markDirty set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then refreshes
 * only the views whose inputs changed. A click on the back button goes through backClickListener
 * to onClick, which calls the view model's onBack. Every method switches on mVariant, but both
 * branches of each switch do the same work.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.tellavan.dating.R;

public final class ToolbarBinding extends DataBindingBase implements BindingClickHandler {
   /**
    * Registered at slot 0, so its property events arrive in onFieldChange; when it is null no
    * title is read and a back click does nothing.
    */
   public TitledBackHandler viewModel;
   /**
    * Read only when bit 2 or bit 8 is dirty; true hides the back button.
    */
   public boolean hideBack;
   /**
    * Chooses a switch branch in every method; the branches are identical, so the value does not
    * change behaviour.
    */
   public final int mVariant;
   public final AppCompatImageView backButton;
   /**
    * Bits: 1 is view model set or changed, 2 is hideBack, 4 is field 272 of the view model, and 8
    * is a full refresh set by markDirty.
    */
   public long mDirtyFlags;
   public final TextView titleView;
   /**
    * Calls back into onClick with source id 1; it is attached to the button only when bit 8 is
    * dirty.
    */
   public final PositionClickListener backClickListener;

   public ToolbarBinding(View view, int variant) {
      // Three slots with no includes or id table: 0 is the Toolbar root, 1 the back image and 2
      // the title text.
      this(view, variant, DataBindingBase.mapBindings(view, 3, null, null));
   }

   private ToolbarBinding(View view, int variant, Object[] bindings) {
      super(1, view, null);
      mVariant = variant;
      switch(variant) {
         case 1: {
            AppCompatImageView button = (AppCompatImageView)bindings[1];
            View toolbar = (Toolbar)bindings[0];
            backButton = button;
            // Starts with every bit set; markDirty at the end replaces this with 8.
            mDirtyFlags = -1L;
            button.setTag(null);
            (titleView = (TextView)bindings[2]).setTag(null);
            toolbar.setTag(null);
            setRootTag(view);
            // Created before markDirty so the first pass has a listener to attach.
            backClickListener = new PositionClickListener(this, 1);
            markDirty();
            return;
         }
         default: {
            // Same steps as case 1; a change to one branch must be copied to the other to keep
            // variants alike.
            AppCompatImageView button = (AppCompatImageView)bindings[1];
            View toolbar = (Toolbar)bindings[0];
            backButton = button;
            mDirtyFlags = -1L;
            button.setTag(null);
            (titleView = (TextView)bindings[2]).setTag(null);
            toolbar.setTag(null);
            setRootTag(view);
            backClickListener = new PositionClickListener(this, 1);
            markDirty();
            return;
         }
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // The view and sourceId are ignored; with no view model the click is a no-op.
      switch(mVariant) {
         case 0: {
            TitledBackHandler handler = viewModel;
            if(handler != null) {
               handler.onBack();
            }
            return;
         }
         default: {
            TitledBackHandler handler = viewModel;
            if(handler != null) {
               handler.onBack();
            }
            return;
         }
      }
   }

   @Override
   public final void executeBindings() {
      int variant = mVariant;
      int titleMissing = 0;
      String text = null;
      switch(variant) {
         case 0: {
            long dirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for a later pass instead of being lost.
            synchronized(this) {
               dirtyFlags = this.mDirtyFlags;
               this.mDirtyFlags = 0L;
            }

            boolean hideBack = this.hideBack;
            TitledBackHandler viewModel = this.viewModel;
            // Mask 0xa is bits 2 and 8, so visibility is recomputed only when hideBack changes or
            // on a full refresh.
            boolean showBack = (dirtyFlags & 0xaL) != 0L ? !hideBack : false;
            // Mask 0xd is bits 1, 4 and 8, so the title is re-read when the view model is replaced
            // or changes, when field 272 changes, or on a full refresh.
            long titleDirty = dirtyFlags & 0xdL;
            String title;
            if(titleDirty != 0L) {
               if(viewModel != null) {
                  title = viewModel.getTitle();
               } else {
                  title = null;
               }

               // A null view model is handled exactly like a null title.
               if(title == null) {
                  titleMissing = 1;
               }

               if(titleDirty != 0L) {
                  if(titleMissing != 0) {
                     dirtyFlags |= 0x20L;
                  } else {
                     dirtyFlags |= 0x10L;
                  }
               }
            } else {
               title = null;
            }

            // Same mask as titleDirty; for example, flags 4 alone give 4 & 0xd = 4, so only the
            // title text is refreshed while visibility and the listener are skipped.
            long textDirty = dirtyFlags & 0xdL;
            if(textDirty != 0L) {
               // Fall back to the app name when no title is provided
               if(titleMissing != 0) {
                  text = titleView.getResources().getString(R.string.app_name);
               } else {
                  text = title;
               }
            }

            if((dirtyFlags & 0xaL) != 0L) {
               // For example, hideBack false with bit 2 dirty gives showBack true, and the button
               // is shown.
               ViewBindings.setVisibleOrGone(backButton, showBack);
            }

            if((dirtyFlags & 8L) != 0L) {
               // Bit 8 comes from markDirty, so the listener is attached on a full refresh rather
               // than on every pass.
               backButton.setOnClickListener(backClickListener);
            }

            if(textDirty != 0L) {
               TextViewBindingAdapter.setText(titleView, text);
            }
            return;
         }
         default: {
            // Repeats case 0 step for step; keep both branches in step when changing either.
            long dirtyFlags;
            synchronized(this) {
               dirtyFlags = this.mDirtyFlags;
               this.mDirtyFlags = 0L;
            }

            boolean hideBack = this.hideBack;
            TitledBackHandler viewModel = this.viewModel;
            boolean showBack = (dirtyFlags & 0xaL) != 0L ? !hideBack : false;
            long titleDirty = dirtyFlags & 0xdL;
            String title;
            if(titleDirty != 0L) {
               if(viewModel != null) {
                  title = viewModel.getTitle();
               } else {
                  title = null;
               }

               if(title == null) {
                  titleMissing = 1;
               }

               if(titleDirty != 0L) {
                  if(titleMissing != 0) {
                     dirtyFlags |= 0x20L;
                  } else {
                     dirtyFlags |= 0x10L;
                  }
               }
            } else {
               title = null;
            }

            long textDirty = dirtyFlags & 0xdL;
            if(textDirty != 0L) {
               // Fall back to the app name when no title is provided
               if(titleMissing != 0) {
                  text = titleView.getResources().getString(R.string.app_name);
               } else {
                  text = title;
               }
            }

            if((dirtyFlags & 0xaL) != 0L) {
               ViewBindings.setVisibleOrGone(backButton, showBack);
            }

            if((dirtyFlags & 8L) != 0L) {
               backButton.setOnClickListener(backClickListener);
            }

            if(textDirty != 0L) {
               TextViewBindingAdapter.setText(titleView, text);
            }
            return;
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending means any dirty bit is set; this binding has no included bindings to ask.
      switch(mVariant) {
         case 0: {
            boolean pending;
            synchronized(this) {
               if(mDirtyFlags != 0L) {
                  pending = true;
               } else {
                  pending = false;
               }
            }
            return pending;
         }
         default: {
            boolean pending;
            synchronized(this) {
               if(mDirtyFlags != 0L) {
                  pending = true;
               } else {
                  pending = false;
               }
            }
            return pending;
         }
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch(mVariant) {
         case 0:
            // Only slot 0, the view model, is handled: field id 0 sets bit 1 and field 272 sets
            // bit 4, which refreshes only the title. Other ids return false.
            if(localFieldId == 0) {
               TitledBackHandler handler = (TitledBackHandler)object;
               boolean changed = true;
               if(fieldId == 0) {
                  synchronized(this) {
                     mDirtyFlags |= 1L;
                     return changed;
                  }
               }

               if(fieldId == 272) {
                  synchronized(this) {
                     mDirtyFlags |= 4L;
                     return changed;
                  }
               }
            }
            return false;
         default:
            // Mirrors case 0.
            if(localFieldId == 0) {
               TitledBackHandler handler = (TitledBackHandler)object;
               boolean changed = true;
               if(fieldId == 0) {
                  synchronized(this) {
                     mDirtyFlags |= 1L;
                     return changed;
                  }
               }

               if(fieldId == 272) {
                  synchronized(this) {
                     mDirtyFlags |= 4L;
                     return changed;
                  }
               }
            }
            return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      switch(mVariant) {
         case 0: {
            boolean handled = true;
            // Id 121 stores hideBack and sets bit 2; unboxing means a null value throws. Id 305
            // replaces the view model and sets bit 1. Both notify the change and request a rebind,
            // and any other id returns false.
            if(121 == variableId) {
               hideBack = (Boolean)value;
               synchronized(this) {
                  mDirtyFlags |= 2L;
               }

               notifyPropertyChanged(121);
               requestRebind();
            } else if(305 == variableId) {
               TitledBackHandler handler = (TitledBackHandler)value;
               // Registration moves to slot 0 for the new handler before the field is assigned, so
               // its property events reach onFieldChange.
               updateRegistration(0, handler);
               viewModel = handler;
               synchronized(this) {
                  mDirtyFlags |= 1L;
               }

               notifyPropertyChanged(305);
               requestRebind();
            } else {
               handled = false;
            }

            return handled;
         }
         default: {
            boolean handled = true;
            // Mirrors case 0.
            if(121 == variableId) {
               hideBack = (Boolean)value;
               synchronized(this) {
                  mDirtyFlags |= 2L;
               }

               notifyPropertyChanged(121);
               requestRebind();
            } else if(305 == variableId) {
               TitledBackHandler handler = (TitledBackHandler)value;
               updateRegistration(0, handler);
               viewModel = handler;
               synchronized(this) {
                  mDirtyFlags |= 1L;
               }

               notifyPropertyChanged(305);
               requestRebind();
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }

   /**
    * Overwrites the flags instead of ORing them, dropping other pending bits; because bit 8 is in
    * every mask, the next pass still refreshes visibility, the listener and the title.
    */
   public final void markDirty() {
      switch(mVariant) {
         case 0:
            synchronized(this) {
               mDirtyFlags = 8L;
            }

            requestRebind();
            return;
         default:
            synchronized(this) {
               mDirtyFlags = 8L;
            }

            requestRebind();
            return;
      }
   }
}
