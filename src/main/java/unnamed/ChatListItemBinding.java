/*
 * Binds one swipeable chat list row to a ChatViewModel. The constructor takes the row's views out
 * of a twelve-slot bindings array by fixed index, creates four PositionClickListeners that call
 * back into onClick with codes 1 to 4, and marks the binding for its first pass. setViewModel and
 * j record changes as bits in dirtyFlags under the object's lock. b takes and clears those bits,
 * reads the view model and its four PlaybackInfo observables, and writes to the views only the
 * values whose bits were set. onClick passes each code to the matching view model handler when a
 * view model is present.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChatViewModel;

public final class ChatListItemBinding extends ShortNameViewDataBinding implements BindingClickHandler {
   /**
    * Maps view ids to slots in the bindings array; the static block registers only the title
    * layout, at slot 11.
    */
   public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView deleteButton;
   public final AppCompatImageView favoriteButton;
   public final AppCompatImageView newEventIcon;
   public final AppCompatImageView onlineIndicator;
   public final AppCompatImageView avatarView;
   public final AppCompatImageView manIcon;
   public final SwipeLayout swipeLayout;
   public final TextView lastMessageView;
   public final TextView messageTimeView;
   public final TextView userTitleView;
   public final PositionClickListener avatarClickListener;
   public final PositionClickListener deleteClickListener;
   public final PositionClickListener favoriteClickListener;
   public final PositionClickListener allItemClickListener;
   /**
    * Null until setViewModel runs; onClick ignores clicks while it is null, and b then binds
    * default values (false flags, null texts).
    */
   public ChatViewModel viewModel;
   // Bits 0-3 mark the observed fields, bit 4 the view model, bit 5 the initial bind.
   public long dirtyFlags;

   static {
      VIEW_ID_INDEX.put(R.id.сl_title, 11);
   }

   public ChatListItemBinding(View view) {
      super(4, view, null);
      // Slots 0 to 10 hold the row's views and slot 11 holds the title layout, so each cast below
      // depends on this fixed index layout.
      Object[] bindings = ShortNameViewDataBinding.i(view, 12, null, VIEW_ID_INDEX);
      ConstraintLayout titleLayout = (ConstraintLayout)bindings[11];
      this.rootLayout = (ConstraintLayout)bindings[2];
      AppCompatImageView deleteButton = (AppCompatImageView)bindings[1];
      this.deleteButton = deleteButton;
      AppCompatImageView favoriteButton = (AppCompatImageView)bindings[7];
      this.favoriteButton = favoriteButton;
      AppCompatImageView newEventIcon = (AppCompatImageView)bindings[10];
      this.newEventIcon = newEventIcon;
      AppCompatImageView onlineIndicator = (AppCompatImageView)bindings[5];
      this.onlineIndicator = onlineIndicator;
      AppCompatImageView avatarView = (AppCompatImageView)bindings[4];
      this.avatarView = avatarView;
      AppCompatImageView manIcon = (AppCompatImageView)bindings[3];
      this.manIcon = manIcon;
      SwipeLayout swipeLayout = (SwipeLayout)bindings[0];
      this.swipeLayout = swipeLayout;
      TextView lastMessageView = (TextView)bindings[8];
      this.lastMessageView = lastMessageView;
      TextView messageTimeView = (TextView)bindings[9];
      this.messageTimeView = messageTimeView;
      TextView userTitleView = (TextView)bindings[6];
      this.userTitleView = userTitleView;
      // -1 sets every bit while the views are being wired; it is narrowed to 32 once the listeners
      // exist.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.deleteButton.setTag(null);
      this.favoriteButton.setTag(null);
      this.newEventIcon.setTag(null);
      this.onlineIndicator.setTag(null);
      this.avatarView.setTag(null);
      this.manIcon.setTag(null);
      this.swipeLayout.setTag(null);
      this.lastMessageView.setTag(null);
      this.messageTimeView.setTag(null);
      this.userTitleView.setTag(null);
      this.m(view);
      // The second argument is the code that onClick switches on: 1 delete, 2 whole row, 3 avatar,
      // 4 favorite.
      this.avatarClickListener = new PositionClickListener(this, 3);
      this.deleteClickListener = new PositionClickListener(this, 1);
      this.favoriteClickListener = new PositionClickListener(this, 4);
      this.allItemClickListener = new PositionClickListener(this, 2);
      // Only bit 5 (32) is left set, and 32 is part of every mask b tests (63, 49, 48, 50, 52,
      // 56), so the first b call attaches the click listeners and also fills every view.
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.k();
   }

   @Override
   public final boolean n(int variableId, Object variable) {
      boolean variableSet = true;
      if (288 == variableId) {
         this.setViewModel((ChatViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Bit 4 (16) is part of every mask b tests except the listener check, so after a new view model
    * the next b rereads all values from it.
    */
   public final void setViewModel(ChatViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(288);
      this.k();
   }

   @Override
   public final boolean f() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean j(int localFieldId, int fieldId, Object object) {
      switch(localFieldId) {
      case 0:
         PlaybackInfo onlineState = (PlaybackInfo)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 1L;
            break;
         }
      case 1:
         PlaybackInfo favoriteState = (PlaybackInfo)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
            break;
         }
      case 2:
         PlaybackInfo newEventState = (PlaybackInfo)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 4L;
            break;
         }
      case 3:
         PlaybackInfo newEventAlphaState = (PlaybackInfo)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 8L;
         }
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final void onClick(View view, int position) {
      ChatViewModel viewModel;
      switch(position) {
      case 1:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onDeleteClick();
            return;
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onAllItemClick();
            return;
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onAvatarClick();
            return;
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onFavorite();
            return;
         }
      }

   }

   @Override
   public final void b() {
      long dirtyFlagsCopy;
      synchronized(this) {
         dirtyFlagsCopy = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ChatViewModel viewModel = this.viewModel;
      boolean online = false;
      boolean onlineDirty = false;
      boolean stubAvatar = false;
      Drawable favoriteIcon = null;
      boolean itemFavoriteDirty = false;
      String messageText = null;
      CharSequence userName = null;
      CharSequence messageTime = null;
      boolean flagDirty = false;
      int newEventIconVisibility = 0;
      boolean newEventDirty = false;
      float newEventVisibility = 0.0F;
      if ((dirtyFlagsCopy & 63L) != 0L) {
         PlaybackInfo itemHasNewEvent;
         boolean itemNewEvent;
         // 49 is bit 0 (online observable) plus bits 4 and 5, so a change to the online value
         // alone refreshes only the indicator.
         if ((dirtyFlagsCopy & 49L) != 0L) {
            // With a null view model no observable is passed to o, and the flag falls back to
            // false.
            itemHasNewEvent = viewModel != null ? viewModel.isOnline() : null;
            this.o(0, itemHasNewEvent);
            online = itemHasNewEvent != null ? itemHasNewEvent.value : false;
            onlineDirty = online;
         }

         // The title, gender, time and message text are not observed, so they refresh only on mask
         // 48 (new model or first pass); with a null model the texts stay null and stubAvatar
         // stays false.
         if ((dirtyFlagsCopy & 48L) != 0L && viewModel != null) {
            userName = viewModel.getUserTitle();
            stubAvatar = viewModel.isMan();
            messageTime = viewModel.getMessageTimeText();
            messageText = viewModel.getLastMessage();
         } else {
            stubAvatar = false;
         }

         // Mask 50 is bit 1 plus 48. A true value picks ic_favorite_done and a false or missing
         // value picks ic_favorite, resolved through the favorite button's own context.
         if ((dirtyFlagsCopy & 50L) != 0L) {
            PlaybackInfo item = viewModel != null ? viewModel.isFavorite() : null;
            this.o(1, item);
            itemFavoriteDirty = item != null ? item.value : false;
            if ((dirtyFlagsCopy & 50L) != 0L) {
               if (itemFavoriteDirty) {
                  dirtyFlagsCopy |= 2048L;
               } else {
                  dirtyFlagsCopy |= 1024L;
               }
            }

            Context favoriteButtonIconRes = this.favoriteButton.getContext();
            int i;
            if (itemFavoriteDirty) {
               i = R.drawable.ic_favorite_done;
            } else {
               i = R.drawable.ic_favorite;
            }

            favoriteIcon = AppCompatResources.getDrawable(favoriteButtonIconRes, i);
         }

         if ((dirtyFlagsCopy & 52L) != 0L) {
            // Slots 2 and 3 both read isHasNewEvent: slot 2 drives the icon (mask 52) and slot 3
            // drives the message alpha (mask 56).
            itemHasNewEvent = viewModel != null ? viewModel.isHasNewEvent() : null;
            this.o(2, itemHasNewEvent);
            flagDirty = itemHasNewEvent != null ? itemHasNewEvent.value : false;
            if ((dirtyFlagsCopy & 52L) != 0L) {
               if (flagDirty) {
                  dirtyFlagsCopy |= 512L;
               } else {
                  dirtyFlagsCopy |= 256L;
               }
            }

            if (!flagDirty) {
               // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden icon keeps its space in
               // the layout.
               newEventIconVisibility = 4;
            } else {
               newEventIconVisibility = 0;
            }
         }

         if ((dirtyFlagsCopy & 56L) != 0L) {
            itemHasNewEvent = viewModel != null ? viewModel.isHasNewEvent() : null;
            this.o(3, itemHasNewEvent);
            itemNewEvent = itemHasNewEvent != null ? itemHasNewEvent.value : false;
            newEventDirty = itemNewEvent;
            if ((dirtyFlagsCopy & 56L) != 0L) {
               if (newEventDirty) {
                  dirtyFlagsCopy |= 128L;
               } else {
                  dirtyFlagsCopy |= 64L;
               }
            }

            if (newEventDirty) {
               newEventVisibility = 1.0F;
            } else {
               // Without a new event the last message is drawn at half opacity.
               newEventVisibility = 0.5F;
            }
         }
      }

      // Listeners are attached only on the first pass; later binds leave them in place.
      if ((dirtyFlagsCopy & 32L) != 0L) {
         this.rootLayout.setOnClickListener(this.allItemClickListener);
         this.deleteButton.setOnClickListener(this.deleteClickListener);
         this.favoriteButton.setOnClickListener(this.favoriteClickListener);
         this.avatarView.setOnClickListener(this.avatarClickListener);
      }

      if ((dirtyFlagsCopy & 50L) != 0L) {
         this.favoriteButton.setImageDrawable(favoriteIcon);
      }

      if ((dirtyFlagsCopy & 52L) != 0L) {
         this.newEventIcon.setVisibility(newEventIconVisibility);
      }

      if ((dirtyFlagsCopy & 49L) != 0L) {
         // Driven by the online flag taken from the slot 0 observable.
         ViewBindings.setVisibleOrGone(this.onlineIndicator, onlineDirty);
      }

      if ((dirtyFlagsCopy & 48L) != 0L) {
         ViewBindings.loadStubAvatar(this.manIcon, stubAvatar);
         TextViewBindingAdapter.setText(this.lastMessageView, messageText);
         TextViewBindingAdapter.setText(this.messageTimeView, messageTime);
         TextViewBindingAdapter.setText(this.userTitleView, userName);
      }

      // The alpha is applied only when h0 is at least 11.
      if ((dirtyFlagsCopy & 56L) != 0L && ShortNameViewDataBinding.h0 >= 11) {
         this.lastMessageView.setAlpha(newEventVisibility);
      }

   }
}
