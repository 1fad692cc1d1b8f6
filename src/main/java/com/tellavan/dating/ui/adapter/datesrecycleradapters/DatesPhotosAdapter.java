/*
 * Pages through one user's photos inside a meeting card. Each PhotoViewHolder binds a Photo
 * together with the card's user and meeting, and flags a man's last page as the party-about page.
 * Tapping a photo opens ViewsActivity with the meeting and the tapped position, and taps less than
 * a second after the previous open on the same holder are ignored. When told that an image
 * finished loading for an unmoderated photo, the holder pixelates the bitmap before showing it.
 * The context of the attached RecyclerView is kept so Glide requests can be cleared when a holder
 * is recycled.
 */
package com.tellavan.dating.ui.adapter.datesrecycleradapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemUserPhotosBinding;
import com.tellavan.dating.image.ImageLoadingListener;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.pixelate.OnPixelateListener;
import com.tellavan.dating.pixelate.Pixelate;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.adapter.base.AdapterOnListChangedCallback;
import com.tellavan.dating.ui.adapter.base.IListAdapter;
import com.tellavan.dating.util.LogUtil;

import java.util.List;

public class DatesPhotosAdapter extends RecyclerView.Adapter<DatesPhotosAdapter.PhotoViewHolder> implements IListAdapter<Photo> {
	private List<Photo> photos;
	private final ObservableList.OnListChangedCallback<ObservableList<Photo>> onListChangedCallback =
			new AdapterOnListChangedCallback<>(this);
	/**
	 * currentUser and currentMeeting stay null with the one-argument constructor. In that case
	 * isMan falls back to the device-side user.
	 */
	private User currentUser;
	private User deviceUser;
	private Meeting currentMeeting;
	/**
	 * Set only in onAttachedToRecyclerView. onViewRecycled relies on it being set.
	 */
	private Context context;

	public DatesPhotosAdapter(User deviceUser) {
		this.deviceUser = deviceUser;
	}

	public DatesPhotosAdapter(User deviceUser, Meeting item) {
		this.deviceUser = deviceUser;
		// The item must be non-null because getUser is called on it.
		this.currentUser = item.getUser();
		this.currentMeeting = item;
	}

	@Override
	public @NonNull PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemUserPhotosBinding itemBinding = ItemUserPhotosBinding.inflate(layoutInflater, parent, false);
		return new PhotoViewHolder(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
		holder.setItem(photos.get(position));
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		context = recyclerView.getContext();
	}

	@Override
	public int getItemCount() {
		return photos == null ? 0 : photos.size();
	}

	@Override
	public void setData(final List<Photo> data) {
		// Same swap rules as the meetings adapter: a null list is ignored, an equal list is
		// skipped, and the callback moves to the new ObservableList.
		if (data == null) return;

		if (data.equals(photos)) return;

		if (photos instanceof ObservableList) {
			((ObservableList) photos).removeOnListChangedCallback(onListChangedCallback);
		}

		photos = data;

		if (photos instanceof ObservableList) {
			((ObservableList) photos).addOnListChangedCallback(onListChangedCallback);
		}

		notifyDataSetChanged();
	}

	@Override
	public void onViewRecycled(@NonNull PhotoViewHolder holder) {
		super.onViewRecycled(holder);
		// Cancels any pending load into the recycled ImageView, so a late image cannot land on the
		// next photo bound to it.
		Glide.with(context.getApplicationContext()).clear(holder.itemBinding.userPhoto);
	}

	public class PhotoViewHolder extends RecyclerView.ViewHolder implements Observable, ImageLoadingListener {
		/**
		 * Minimum gap, in milliseconds, between two taps that open the profile view.
		 */
		private static final long CLICK_THRESHOLD_TIME = 1000;
		private final ItemUserPhotosBinding itemBinding;
		private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();
		private Photo item;
		private long lastClickTime = 0L;

		public PhotoViewHolder(ItemUserPhotosBinding itemBinding) {
			super(itemBinding.getRoot());
			this.itemBinding = itemBinding;
			this.itemBinding.setPhotoViewHolder(this);
			// The card-wide user and meeting are bound once here because every page of this
			// adapter shares them.
			this.itemBinding.setCurrentUser(currentUser);
			this.itemBinding.setCurrentMeeting(currentMeeting);
			// generated data binding field id
			notifyPropertyChanged(262);
		}

		@Bindable
		public Photo getItem() {
			return item;
		}

		public void setItem(Photo photo) {
			item = photo;
			LogUtil.d("testSwipeTag", "called set for " + photo);
			itemBinding.setPhoto(item);
			// Example: with four pages for a man, only position 3 (count minus one) gets the
			// party-about flag. When isMan is false, no page is flagged.
			itemBinding.setHasPartyAbout(isMan() && getAdapterPosition() == getItemCount() - 1);
			notifyPropertyChanged(202);
			itemBinding.executePendingBindings();
		}

		public void onItem(View v) {
			startProfileView(v.getContext(), currentMeeting, getAdapterPosition());
		}

		private void startProfileView(Context context, Meeting meeting, int clickedImagePosition) {
			// elapsedRealtime is monotonic, so wall-clock changes cannot upset the debounce. For
			// example, a second tap 400 ms after the first is dropped.
			if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();

			Intent intent = new Intent(context, ViewsActivity.class);
			// Intent.putExtra accepts a Meeting only if it is Parcelable or Serializable.
			intent.putExtra("currentMeeting", meeting);
			intent.putExtra("POSITION", clickedImagePosition);
			context.startActivity(intent);
		}

		@Override
		public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
			mCallbacks.add(callback);
		}

		@Override
		public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
			mCallbacks.remove(callback);
		}

		public void notifyChange() {
			mCallbacks.notifyCallbacks(this, 0, null);
		}

		public void notifyPropertyChanged(int fieldId) {
			mCallbacks.notifyCallbacks(this, fieldId, null);
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

		@Override
		public void onLoadingFailed(String imageUri, View view) {
		}

		@Override
		public void onLoadingComplete(String imageUri, final View view, Drawable loadedImage) {
			// Only bitmap drawables of unmoderated photos are pixelated. Moderated photos and
			// other drawable types stay as loaded.
			if (!item.isModerated() && loadedImage instanceof BitmapDrawable) {
				Bitmap bmp = ((BitmapDrawable) loadedImage).getBitmap();

				// The area covers the whole target view, and the listener replaces the view's
				// image with the pixelated bitmap.
				new Pixelate(bmp)
						.setArea(0, 0, view.getWidth(), view.getHeight())
						.setDensity(10).
						setListener(new OnPixelateListener() {
							@Override
							public void onPixelated(Bitmap bitmap, int log) {
								((ImageView) view).setImageBitmap(bitmap);
							}
						})
						.make();
			}
		}

		public boolean isMan() {
			if (currentUser != null) {
				return currentUser.isMan();
			} else {
				// Without a card user, the result is the opposite of the stored self user's isMan.
				return !DataKeeper.getInstance().getUserSelf().isMan();
			}
		}
	}
}
