/*
 * Binds an outgoing chat image row to a ChatRowItem. Three observable fields of the item drive the
 * photo's rotation, the visibility of the photo and time text, and the visibility of the progress
 * bar. Changes reach the views through dirtyFlags: observers set a bit in j, setViewModel sets
 * another, and executeBindings snapshots and clears the mask, then updates only the views whose
 * mask bits are set. Taps on the photo and the delete button come back through
 * PositionClickListener as onClick with source ids 1 and 2.
 */
package unnamed;

import com.tellavan.dating.ui.adapter.ChatViewItemType;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.tellavan.dating.model.Message;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

public final class ChatImageOutBinding extends ViewDataBinding implements BindingClickHandler {
   public final AppCompatImageView deleteButton;
   public final PositionClickListener imageClickListener;
   public final PositionClickListener replyClickListener;
   public final AppCompatImageView photoView;
   public final ProgressBar progressBar;
   public final TextView timeText;
   /**
    * Bit 1 means the rotation field changed, 2 the delivered field, and 4 the selected field. Bit
    * 8 means the view model was replaced, and 16 marks the first bind, which also attaches the
    * click listeners.
    */
   public long dirtyFlags;
   public ChatRowItem viewModel;

   public ChatImageOutBinding(View view) {
      // The 3 matches the three observer slots, 0 to 2, that executeBindings registers.
      super(3, view, null);
      Object[] bindings = ViewDataBinding.i(view, 5, null, null);
      this.dirtyFlags = -1L;
      // Indices 0 to 4 of the returned array hold the root, the photo, the delete button, the
      // progress bar and the time text.
      LinearLayout root = (LinearLayout) bindings[0];
      this.photoView = (AppCompatImageView) bindings[1];
      this.progressBar = (ProgressBar) bindings[3];
      this.deleteButton = (AppCompatImageView) bindings[2];
      this.timeText = (TextView) bindings[4];
      root.setTag(null);
      this.photoView.setTag(null);
      this.progressBar.setTag(null);
      this.deleteButton.setTag(null);
      this.timeText.setTag(null);
      this.setRootTag(view);
      this.replyClickListener = new PositionClickListener(this, 2);
      this.imageClickListener = new PositionClickListener(this, 1);
      // Bit 16 lies in every mask that executeBindings tests, so the first pass binds all views
      // and attaches both listeners.
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Source 1 is the photo's listener and source 2 the delete button's, matching the ids given
      // at construction.
      if (sourceId != 1) {
         if (sourceId == 2) {
            ChatRowItem item = this.viewModel;
            if (item != null && item.fragment != null) {
               Message message = item.message;
               if (message != null) {
                  message.getPhotoId();
                  return;
               }
            }
         }
      } else {
         ChatRowItem item = this.viewModel;
         if (item != null) {
            RunnableTask tickAction = item.tickAction;
            Handler handler = item.handler;
            // This path acts only while selected is not Boolean TRUE, the same state in which
            // executeBindings hides the progress bar.
            if (!Boolean.TRUE.equals(item.selected.value)) {
               ChatFragment fragment = item.fragment;
               if (fragment != null && item.itemType == ChatViewItemType.ITEM_IMAGE_OUT) {
                  // While history is loading, the adapter refresh is queued on pendingTasks
                  // instead of running now.
                  if (fragment.loadingHistory) {
                     fragment.pendingTasks.add(new PendingChatAdapterTask(fragment, 0));
                  } else {
                     fragment.chatAdapter.notifyDataSetChanged();
                  }
               }

               // Removing tickAction before posting it leaves a single pending run, however often
               // the photo is tapped.
               handler.removeCallbacks(tickAction);
               handler.post(tickAction);
               return;
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The mask is read and cleared under the lock, so a change that arrives during binding sets
      // a fresh bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ChatRowItem viewModel = this.viewModel;
      int rotation = 0;
      int contentVisibility;
      int progressVisibility;
      if ((0x1fL & dirtyFlags) != 0L) {
         PlaybackInfo loading = null;
         int rotationValue;
         // Mask 0x19 covers a rotation change, a replaced view model and the first bind.
         if ((dirtyFlags & 0x19L) != 0L) {
            ObservableInt rotationField;
            if (viewModel != null) {
               rotationField = viewModel.getRotation();
            } else {
               rotationField = null;
            }
            // Registering slot 0 makes later changes to this field call j, which sets bit 1.
            this.updateRegistration(0, rotationField);
            if (rotationField != null) {
               rotationValue = rotationField.get();
            } else {
               rotationValue = 0;
            }
         } else {
            rotationValue = 0;
         }
         long contentDirty = dirtyFlags & 0x1aL;
         if (contentDirty != 0L) {
            ObservableBoolean hideContent;
            if (viewModel != null) {
               hideContent = viewModel.getDelivered();
            } else {
               hideContent = null;
            }
            this.updateRegistration(1, hideContent);
            boolean hidden;
            if (hideContent != null) {
               hidden = hideContent.get();
            } else {
               hidden = false;
            }
            if (contentDirty != 0L) {
               dirtyFlags |= hidden ? 256L : 128L;
            }
            // Example: delivered true gives GONE (8) for the photo and the time; false, or no item
            // at all, gives VISIBLE (0).
            if (hidden) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
         }
         int loadingVisibility = 0;
         long loadingDirty = dirtyFlags & 0x1cL;
         if (loadingDirty != 0L) {
            if (viewModel != null) {
               loading = viewModel.selected;
            }
            this.updateRegistration(2, loading);
            boolean isLoading;
            if (loading != null) {
               isLoading = Boolean.TRUE.equals(loading.value);
            } else {
               isLoading = false;
            }
            if (loadingDirty != 0L) {
               dirtyFlags |= isLoading ? 64L : 32L;
            }
            // The progress bar shows only when selected holds Boolean TRUE; false, a null value or
            // a missing item hides it.
            if (!isLoading) {
               loadingVisibility = 8;
            }
         }
         progressVisibility = loadingVisibility;
         rotation = rotationValue;
      } else {
         progressVisibility = 0;
         contentVisibility = 0;
      }
      // Listeners are attached only on the first bind, because setViewModel sets bit 8 but never
      // bit 16.
      if ((0x10L & dirtyFlags) != 0L) {
         this.photoView.setOnClickListener(this.imageClickListener);
         this.deleteButton.setOnClickListener(this.replyClickListener);
      }
      if ((dirtyFlags & 0x19L) != 0L && ViewDataBinding.h0 >= 11) {
         this.photoView.setRotation(rotation);
      }
      // Example: a mask of 2 alone updates only the photo and time visibility, leaving rotation
      // and the progress bar as they were.
      if ((dirtyFlags & 0x1aL) != 0L) {
         this.photoView.setVisibility(contentVisibility);
         this.timeText.setVisibility(contentVisibility);
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      // A change with fieldId 0 on slot 0, 1 or 2 sets bit 1, 2 or 4 and returns true. Any other
      // fieldId returns false and schedules nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               PlaybackInfo loading = (PlaybackInfo) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            ObservableBoolean hideContent = (ObservableBoolean) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         ObservableInt rotation = (ObservableInt) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   public final void setViewModel(ChatRowItem viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 lies in all three masks, so a new item recomputes the rotation and both
         // visibilities.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(305);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 305 is the only variable id accepted; every other id returns false.
      if (305 == variableId) {
         this.setViewModel((ChatRowItem) value);
         return true;
      } else {
         return false;
      }
   }
}
