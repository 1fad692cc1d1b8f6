/*
 * A feed card model that Gson fills from JSON. It travels between Android components as a Parcel
 * and tells data-binding observers when a setter changes a field. Nullable boxed numbers are
 * stored as they are, and their getters turn null into 0. The card photo URLs and the moderation
 * flag all come from the same place: the first event's photo if there is one, otherwise the user's
 * avatar. The Parcel constructor and writeToParcel must read and write the fields in the same
 * order.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;
import com.tellavan.dating.config.PhotoSize;

public class Feed extends BaseObservable implements Parcelable {

	@SerializedName("id")
	private String id;
	@SerializedName("user_id")
	private Long userId;
	@SerializedName("created_ts")
	private Long createdTimeStamp;
	@SerializedName("lat")
	private Double lat;
	@SerializedName("lng")
	private Double lng;
	@SerializedName("look_for")
	private String lookFor;
	@SerializedName("age_from")
	private Integer ageFrom;
	@SerializedName("age_to")
	private Integer ageTo;
	@SerializedName("gender")
	private String gender;
	@SerializedName("events")
	private ArrayList<Event> events;
	@SerializedName("info")
	private User user;
	@SerializedName("user_search")
	private UserSearch userSearch;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Each boxed number is
	 * preceded by a presence byte, where 0 means null. A reordered or skipped read shifts every
	 * field after it.
	 */
	public Feed(Parcel in) {
		id = in.readString();
		if (in.readByte() == 0) {
			userId = null;
		} else {
			userId = in.readLong();
		}
		if (in.readByte() == 0) {
			createdTimeStamp = null;
		} else {
			createdTimeStamp = in.readLong();
		}
		if (in.readByte() == 0) {
			lat = null;
		} else {
			lat = in.readDouble();
		}
		if (in.readByte() == 0) {
			lng = null;
		} else {
			lng = in.readDouble();
		}
		lookFor = in.readString();
		if (in.readByte() == 0) {
			ageFrom = null;
		} else {
			ageFrom = in.readInt();
		}
		if (in.readByte() == 0) {
			ageTo = null;
		} else {
			ageTo = in.readInt();
		}
		gender = in.readString();
		// The nested values come back through Event.CREATOR and the User and UserSearch class
		// loaders, so those types must stay Parcelable.
		events = in.createTypedArrayList(Event.CREATOR);
		user = in.readParcelable(User.class.getClassLoader());
		userSearch = in.readParcelable(UserSearch.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		// Presence-byte pattern: null writes a single 0; a value writes 1 and then the value. For
		// example, userId 42 becomes the byte 1 followed by the long 42.
		if (userId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(userId);
		}
		if (createdTimeStamp == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(createdTimeStamp);
		}
		if (lat == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(lat);
		}
		if (lng == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(lng);
		}
		dest.writeString(lookFor);
		if (ageFrom == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(ageFrom);
		}
		if (ageTo == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(ageTo);
		}
		dest.writeString(gender);
		// writeTypedList records a null list as a marker, so createTypedArrayList gives back null
		// rather than an empty list.
		dest.writeTypedList(events);
		dest.writeParcelable(user, flags);
		dest.writeParcelable(userSearch, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Feed> CREATOR = new Creator<Feed>() {
		@Override
		public Feed createFromParcel(Parcel in) {
			return new Feed(in);
		}

		@Override
		public Feed[] newArray(int size) {
			return new Feed[size];
		}
	};

	/**
	 * Null becomes 0, so callers can't tell a missing age_from from a real 0. The other number
	 * getters below work the same way.
	 */
	public int getAgeFrom() {
		return ageFrom != null ? ageFrom : 0;
	}

	public int getAgeTo() {
		return ageTo != null ? ageTo : 0;
	}

	/**
	 * Takes the photo of the first event only, at size 1024. If events is null or empty, or that
	 * event has no photo, it falls back to the user's avatar at the same size. With no user it
	 * returns "" rather than null.
	 */
	public String getCardPhotoBigUrl() {
		if (getEvents() != null && !getEvents().isEmpty()) {
			Photo photo = getEvents().get(0).getPhoto();
			if (photo != null) {
				return PhotoSize.getPhotoUrl(photo.getUrl(), PhotoSize.PHOTO_SIZE_1024);
			}
		}
		if (getUser() != null) {
			return getUser().getAvatar(PhotoSize.PHOTO_SIZE_1024);
		}
		return "";
	}

	/**
	 * Same fallback chain as getCardPhotoBigUrl at size 500; keep the two methods in step.
	 */
	public String getCardPhotoUrl() {
		if (getEvents() != null && !getEvents().isEmpty()) {
			Photo photo = getEvents().get(0).getPhoto();
			if (photo != null) {
				return PhotoSize.getPhotoUrl(photo.getUrl(), PhotoSize.PHOTO_SIZE_500);
			}
		}
		if (getUser() != null) {
			return getUser().getAvatar(PhotoSize.PHOTO_SIZE_500);
		}
		return "";
	}

	public long getCreatedTimeStamp() {
		return createdTimeStamp != null ? createdTimeStamp : 0;
	}

	public ArrayList<Event> getEvents() {
		return events;
	}

	public String getGender() {
		return gender;
	}

	public String getId() {
		return id;
	}

	public double getLat() {
		return lat != null ? lat : 0;
	}

	public double getLng() {
		return lng != null ? lng : 0;
	}

	public String getLookFor() {
		return lookFor;
	}

	public User getUser() {
		return user;
	}

	public long getUserID() {
		return userId != null ? userId : 0;
	}

	public UserSearch getUserSearch() {
		return userSearch;
	}

	/**
	 * Follows the same source order as the card photo URLs, so the flag belongs to the image
	 * actually shown. With no event photo and no user it returns true.
	 */
	public boolean isModerated() {
		if (getEvents() != null && !getEvents().isEmpty()) {
			Photo photo = getEvents().get(0).getPhoto();
			if (photo != null) return photo.isModerated;
		}
		if (getUser() != null) return getUser().isAvatarModerated();

		return true;
	}

	/**
	 * Each setter stores the value and then calls notifyPropertyChanged with its own fixed id, so
	 * bound views refresh.
	 */
	public void setAgeFrom(Integer ageFrom) {
		this.ageFrom = ageFrom;
		notifyPropertyChanged(8);
	}

	public void setAgeTo(Integer ageTo) {
		this.ageTo = ageTo;
		notifyPropertyChanged(9);
	}

	public void setCreatedTimeStamp(Long createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
		notifyPropertyChanged(42);
	}

	public void setEvents(ArrayList<Event> events) {
		this.events = events;
		notifyPropertyChanged(76);
	}

	public void setGender(String gender) {
		this.gender = gender;
		notifyPropertyChanged(105);
	}

	public void setId(String id) {
		this.id = id;
		notifyPropertyChanged(116);
	}

	public void setLat(Double lat) {
		this.lat = lat;
		notifyPropertyChanged(148);
	}

	public void setLng(Double lng) {
		this.lng = lng;
		notifyPropertyChanged(150);
	}

	public void setLookFor(String lookFor) {
		this.lookFor = lookFor;
		notifyPropertyChanged(155);
	}

	/**
	 * Sets the field that is serialized as "info"; toString prints it as userData.
	 */
	public void setUserData(User userData) {
		this.user = userData;
		notifyPropertyChanged(284);
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		notifyPropertyChanged(287);
	}

	public void setUserSearch(UserSearch userSearch) {
		this.userSearch = userSearch;
		notifyPropertyChanged(292);
	}

	@Override
	public String toString() {
		return "Feed{" + "id='" + id + '\'' +
				", userId=" + userId +
				", createdTimeStamp=" + createdTimeStamp +
				", lat=" + lat +
				", lng=" + lng +
				", lookFor='" + lookFor + '\'' +
				", ageFrom=" + ageFrom +
				", ageTo=" + ageTo +
				", gender='" + gender + '\'' +
				", events=" + events +
				", userData=" + user +
				", userSearch=" + userSearch +
				'}';
	}

	/**
	 * Compares all twelve fields, including the events list and the nested user, so two feeds with
	 * the same id but different content are not equal. hashCode below hashes the same twelve
	 * fields, which keeps the two consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Feed feed = (Feed) o;
		return Objects.equals(id, feed.id) &&
				Objects.equals(userId, feed.userId) &&
				Objects.equals(createdTimeStamp, feed.createdTimeStamp) &&
				Objects.equals(lat, feed.lat) &&
				Objects.equals(lng, feed.lng) &&
				Objects.equals(lookFor, feed.lookFor) &&
				Objects.equals(ageFrom, feed.ageFrom) &&
				Objects.equals(ageTo, feed.ageTo) &&
				Objects.equals(gender, feed.gender) &&
				Objects.equals(events, feed.events) &&
				Objects.equals(user, feed.user) &&
				Objects.equals(userSearch, feed.userSearch);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, userId, createdTimeStamp, lat, lng, lookFor, ageFrom, ageTo, gender, events, user, userSearch);
	}
}
