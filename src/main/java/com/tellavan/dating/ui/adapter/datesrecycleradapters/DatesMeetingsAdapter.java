/*
 * Feeds a RecyclerView of meeting cards, one per Meeting, each holding a nested photo pager backed
 * by a new DatesPhotosAdapter. setData swaps in a list and, when it is an ObservableList, moves
 * one shared change callback onto it so later edits reach the adapter without another setData.
 * Binding position 0 runs the tutorial check and sends a view call for that card's user. Each
 * MeetingViewHolder is the card binding's Observable source, tints a like or pass overlay from the
 * swipe percentage, and runs the report dialog, whose confirmed success lets the user dismiss the
 * card as a dislike through the IViolatorSwiper.
 */
package com.tellavan.dating.ui.adapter.datesrecycleradapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemDatesBinding;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.adapter.base.AdapterOnListChangedCallback;
import com.tellavan.dating.ui.adapter.base.IListAdapter;
import com.tellavan.dating.ui.fragment.dates.IViolatorSwiper;
import com.tellavan.dating.ui.view.swipelayoutmanager.ISwipedViewHolder;
import com.tellavan.dating.util.MessageHelper;
import unnamed.ViewUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DatesMeetingsAdapter extends RecyclerView.Adapter<DatesMeetingsAdapter.MeetingViewHolder> implements IListAdapter<Meeting> {
	/**
	 * Stays null until the first non-null setData; getItemCount reports zero items until then.
	 */
	private List<Meeting> meetings;
	private final User deviceUser;
	/**
	 * Receives the tutorial check when the top card binds, and the programmatic dislike swipe
	 * after a report is acknowledged.
	 */
	private final IViolatorSwiper<Meeting> remover;
	/**
	 * Anchor for the indefinite snackbar shown after a successful abuse report.
	 */
	private final View snackbarContainer;

	/**
	 * One instance is reused across lists so setData can detach it from the old list before
	 * attaching it to the new one.
	 */
	private final ObservableList.OnListChangedCallback<ObservableList<Meeting>> onListChangedCallback =
			new AdapterOnListChangedCallback<>(this);

	public DatesMeetingsAdapter(User deviceUser, IViolatorSwiper<Meeting> remover, View snackbarContainer) {
		this.deviceUser = deviceUser;
		this.remover = remover;
		this.snackbarContainer = snackbarContainer;
	}

	@Override
	public @NonNull MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemDatesBinding itemBinding = ItemDatesBinding.inflate(layoutInflater, parent, false);
		return new MeetingViewHolder(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull MeetingViewHolder holder, int position) {
		holder.setItem(meetings.get(position));

		// Runs every time position 0 is bound, including rebinds after notifyDataSetChanged, so
		// the tutorial check and the view call can repeat for the same card.
		if (position == 0) {
			remover.checkTutorial();

			if (meetings.get(0) != null && meetings.get(0).getUser() != null)
				WebApi.getInstance().doView(meetings.get(0).getUser().getId());
		}
	}

	@Override
	public int getItemCount() {
		return meetings == null ? 0 : meetings.size();
	}

	@Override
	public void setData(final List<Meeting> data) {
		// A null list keeps the current data, and an equal list is skipped because List.equals
		// compares element by element, which avoids a needless full refresh.
		if (data == null) return;

		if (data.equals(meetings)) return;

		// Detaching first stops the replaced list from still notifying this adapter.
		if (meetings instanceof ObservableList) {
			((ObservableList) meetings).removeOnListChangedCallback(onListChangedCallback);
		}

		meetings = data;

		if (meetings instanceof ObservableList) {
			((ObservableList) meetings).addOnListChangedCallback(onListChangedCallback);
		}

		// A full refresh is used because positions in the new list have no relation to the old
		// ones.
		notifyDataSetChanged();
	}

	public class MeetingViewHolder extends RecyclerView.ViewHolder implements Observable, ISwipedViewHolder {
		public final ItemDatesBinding itemBinding;
		private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();
		private Meeting item;

		public MeetingViewHolder(ItemDatesBinding itemBinding) {
			super(itemBinding.getRoot());
			this.itemBinding = itemBinding;
			this.itemBinding.setMeetingViewHolder(this);
		}

		@Bindable
		public boolean isVerificationShown() {
			// False when no item is set or the meeting has no user.
			return item != null && item.getUser() != null && item.getUser().isVerified();
		}

		@Bindable
		public Meeting getItem() {
			return item;
		}

		@Bindable
		public CharSequence getUserTitleAge() {
			// With age 0 the plain name is returned. Otherwise, for example with age 25, the name
			// and 25 are formatted into the bold string resource and parsed as HTML.
			if (item == null || item.getUser() == null) return "";
			final String name = item.getUser().getName();
			final int age = item.getUser().getAge();
			if (age == 0) return name;
			return Html.fromHtml(String.format(Locale.getDefault(), BaseApplication.getInstance().getString(R.string.name_age_bold), name, age));
		}

		/**
		 * The meeting must be non-null because getUser is called on it. A new DatesPhotosAdapter
		 * is created on every bind, so a recycled card never keeps the previous user's pages.
		 */
		public void setItem(Meeting meeting) {
			item = meeting;
			itemBinding.rvPhotos.setAdapter(new DatesPhotosAdapter(deviceUser, item));
			ObservableList<Photo> photos = new ObservableArrayList<>();
			if (item.getUser() != null) {
				List<Photo> userPhotos = item.getUser().getPhotos();
				if (userPhotos != null && !userPhotos.isEmpty()) {
					// men get an extra trailing page for the "party about" block
					photos.addAll(userPhotos);
					// Example: three photos for a man give four pages, the fourth repeating the
					// third photo. A user with no photos, or none at all, gets an empty list.
					if (item.getUser().isMan())
						photos.add(userPhotos.get(userPhotos.size() - 1));
				}
			}
			itemBinding.setPhotos(photos);

			// generated data binding field ids
			notifyPropertyChanged(204);
			itemBinding.setMeeting(item);
			notifyPropertyChanged(157);
			notifyPropertyChanged(271);
			notifyPropertyChanged(272);

			// Flushes the bindings now so a recycled card shows the new meeting at once instead of
			// on the next frame.
			itemBinding.executePendingBindings();

			itemBinding.pagerIndicator.attachToRecyclerView(itemBinding.rvPhotos);

			// Resets any overlay left on this recycled holder by an earlier swipe.
			itemBinding.llSwipeBackground.setVisibility(View.GONE);
			itemBinding.llSwipeBackground.setAlpha(0);

			// Required because SnapHelper.attachToRecyclerView throws IllegalStateException when
			// an OnFlingListener is already set, which a snap helper from an earlier bind of this
			// holder leaves in place.
			itemBinding.rvPhotos.setOnFlingListener(null);

			PagerSnapHelper snapHelper = new PagerSnapHelper();
			snapHelper.attachToRecyclerView(itemBinding.rvPhotos);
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
			// Field id 0 tells data binding that every property changed.
			mCallbacks.notifyCallbacks(this, 0, null);
		}

		public void notifyPropertyChanged(int fieldId) {
			mCallbacks.notifyCallbacks(this, fieldId, null);
		}

		/**
		 * Acts only when the view's context is an Activity that is not destroyed. A failed call or
		 * an unsuccessful result shows nothing.
		 */
		public void clickReport(View v) {
			if (item != null && item.getUser() != null) {
				Activity activity = v.getContext() instanceof Activity ? (Activity) v.getContext() : null;
				if (activity != null && !activity.isDestroyed()) {
					MessageHelper.messageOkCancel(activity, R.string.report_abuse, R.string.report_abuse_question,
							R.string.yes, R.string.no, (dialog, which) -> WebApi.getInstance().abuse(item.getUser().getId(), new WebCallback<BaseResponse<JsonElement>>() {
								@Override
								public void success(BaseResponse<JsonElement> result) {
									// On success the user's id is cached as blocked, and the
									// snackbar stays up until OK is pressed.
									if (result.isSuccess()) {
										DataKeeper.getInstance().cacheBlocked(item.getUser().getId());
										ViewUtils.displayCustomSnackBarWithAnchor((MainActivity)
														v.getContext(),
												Snackbar.make(snackbarContainer, R.string.complaint_submitted, Snackbar.LENGTH_INDEFINITE)
														.setAction(R.string.str_ok, view -> {
															// OK posts the meeting id on the EventBus, then has
															// the remover swipe the card away as a dislike.
															EventBus.getDefault().post(item.getId());
															remover.programDislikeSwipe(item);
														}), true);
									}
								}
							}), null, R.style.AppTheme_Dialog_Warning);
				}
			}
		}

		/**
		 * A positive percentage shows the like overlay and a negative one shows pass. Alpha is 1.5
		 * times the absolute percentage, capped at 0.8: 0.3 gives 0.45, and 0.6 gives 0.9, capped
		 * to 0.8. From -0.1 to 0.1 inclusive, the overlay is hidden.
		 */
		@Override
		public void onItemSwipePercentage(double percentage) {
			Context appContext = BaseApplication.getAppContext();
			float alpha = (float) (Math.abs(percentage) * 1.5);
			alpha = Math.min(0.8f, alpha);
			if (percentage > 0.1) {
				itemBinding.llSwipeBackground.setVisibility(View.VISIBLE);
				itemBinding.llSwipeBackground.setBackgroundColor(ContextCompat.getColor(appContext, R.color.userLiked));

				itemBinding.textLiked.setVisibility(View.VISIBLE);
				itemBinding.textPassed.setVisibility(View.INVISIBLE);
				itemBinding.llSwipeBackground.setAlpha(alpha);
			} else if (percentage < -0.1) {
				itemBinding.llSwipeBackground.setVisibility(View.VISIBLE);
				itemBinding.llSwipeBackground.setBackgroundColor(ContextCompat.getColor(appContext, R.color.userPassed));

				itemBinding.textLiked.setVisibility(View.INVISIBLE);
				itemBinding.textPassed.setVisibility(View.VISIBLE);
				itemBinding.llSwipeBackground.setAlpha(alpha);
			} else {
				itemBinding.llSwipeBackground.setVisibility(View.GONE);
				itemBinding.llSwipeBackground.setAlpha(0);
			}
		}

		@Override
		public void clear() {
			itemBinding.llSwipeBackground.setVisibility(View.GONE);
			itemBinding.llSwipeBackground.setAlpha(0);
		}
	}
}
