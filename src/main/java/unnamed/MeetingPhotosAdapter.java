/*
 * Shows a meeting's photos in a RecyclerView, watching the current photo list for changes and
 * binding each photo into an inflated item layout. The list comes in through onItemsReceived, the
 * context is captured when the adapter is attached, and recycled views have their pending Glide
 * image loads cleared.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;

import java.util.List;
import java.util.Objects;

public final class MeetingPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListCallback {
  public final Meeting meeting;
  public final User user;
  public List items;
  public Context context;
  /**
   * One observer instance, so it can be removed from the old list and added to the new one.
   */
  public final ListObserver listObserver;

  public MeetingPhotosAdapter(Meeting meeting) {
    this.listObserver = new ListObserver(this);
    this.user = meeting.getUser();
    this.meeting = meeting;
  }

  @Override
  public final void onItemsReceived(List items) {
    if (items != null && !items.equals(this.items)) {
      if (this.items instanceof da3) {
        ((ListObservable) (da3) this.items).removeObserver(this.listObserver);
      }

      this.items = items;
      if (items instanceof da3) {
        ((ListObservable) (da3) items).addObserver(this.listObserver);
      }

      notifyChanged();
    }
  }

  @Override
  public final int getItemCount() {
    int count;
    if (items == null) {
      count = 0;
    } else {
      count = this.items.size();
    }

    return count;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.context = recyclerView.getContext();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PhotoViewModel viewHolder = (PhotoViewModel) holder;
    // A non-Photo element fails the cast.
    Photo photo = (Photo) this.items.get(position);
    viewHolder.photo = photo;
    Objects.toString(photo);
    int code = AppConstants.logLevel;
    MeetingPhotoBinding binding = viewHolder.binding;
    binding.setPhoto(photo);
    MeetingPhotosAdapter adapter = viewHolder.host;
    CommonUser owner = adapter.user;
    // Only the last photo is flagged, depending on the gender of the meeting's user or of the current user.
    binding.setVisible((owner != null ? owner.isMan() : !ArrayValue.INSTANCE.getCurrentUser().isMan())
        && viewHolder.getPosition() == adapter.getItemCount() - 1);

    viewHolder.callbacks.dispatch(viewHolder, 212, null);
    // Applies the binding changes at once instead of waiting for the next frame, so the recycled
    // row does not show stale data.
    binding.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int sdkLevel = MeetingPhotoBinding.SDK_LEVEL;
    MeetingPhotoBinding binding =
      (MeetingPhotoBinding) BindingInflater.inflate(inflater, R.layout.item_user_photos, parent, false);
    return new PhotoViewModel(this, binding);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    PhotoViewModel viewHolder = (PhotoViewModel) holder;
    com.bumptech.glide.Glide.with(this.context.getApplicationContext()).clear(viewHolder.binding.clickableImage);
  }
}
