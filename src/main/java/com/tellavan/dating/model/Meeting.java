/*
 * A meeting listing that Gson fills and that moves as a Parcel, on top of StringId, whose part of
 * the parcel comes first. Distance and expiration arrive as strings and are parsed only when asked
 * for. Equality and hashing look only at the owner's userId.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Meeting extends StringId implements Parcelable {

	@SerializedName("party_about")
	private String partyAbout;
	@SerializedName("user_id")
	private String userId;
	@SerializedName("info")
	private User user;
	@SerializedName("voted")
	private boolean isLiked;
	@SerializedName("distance")
	private String distanceInMeters;
	@SerializedName("expiration_ts")
	private String expirationTs;

	/**
	 * super(in) must read first, because writeToParcel writes the StringId part before these
	 * fields.
	 */
	public Meeting(Parcel in) {
		super(in);
		partyAbout = in.readString();
		userId = in.readString();
		user = in.readParcelable(User.class.getClassLoader());
		isLiked = in.readByte() != 0;
		distanceInMeters = in.readString();
		expirationTs = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(partyAbout);
		dest.writeString(userId);
		dest.writeParcelable(user, flags);
		dest.writeByte((byte) (isLiked ? 1 : 0));
		dest.writeString(distanceInMeters);
		dest.writeString(expirationTs);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Meeting> CREATOR = new Creator<Meeting>() {
		@Override
		public Meeting createFromParcel(Parcel in) {
			return new Meeting(in);
		}

		@Override
		public Meeting[] newArray(int size) {
			return new Meeting[size];
		}
	};

	/**
	 * Parses the distance string, so "1250.5" gives 1250.5f. A null or non-numeric value throws,
	 * the exception is caught, and the result is 0.
	 */
	public float getDistance() {
		try {
			return Float.parseFloat(distanceInMeters);
		} catch (Exception e) {
			e.getMessage();
		}
		return 0;
	}

	public String getPartyAbout() {
		return partyAbout;
	}

	/**
	 * Returns null when there is no user.
	 */
	public String getPhotoUrl() {
		return user == null ? null : user.getAvatarFixed();
	}

	public User getUser() {
		return user;
	}

	/**
	 * Turns the seconds into milliseconds by appending text, so "100" becomes 100000 ms. A null
	 * value becomes "null000", which fails to parse. Any value that fails to parse falls back to
	 * the current time, so that meeting is normally treated as not expired.
	 */
	public boolean isExpired() {
		long timeLong;
		// expirationTs is in seconds; appending "000" gives milliseconds
		String expirationTsWithSeconds = expirationTs + "000";
		try {
			timeLong = Long.parseLong(expirationTsWithSeconds);
		} catch (NumberFormatException e) {
			e.toString();
			timeLong = System.currentTimeMillis();
		}
		return System.currentTimeMillis() > timeLong;
	}

	public boolean isLiked() {
		return isLiked;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		return "Meeting{" + "partyAbout='" + partyAbout + '\'' +
				", userId='" + userId + '\'' +
				", user=" + user +
				", isLiked=" + isLiked +
				", distanceInMeters='" + distanceInMeters + '\'' +
				", expirationTs='" + expirationTs + '\'' +
				'}';
	}

	/**
	 * Compares userId only, so two meetings from the same user are equal even when their ids
	 * differ. hashCode below uses the same single field.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Meeting meeting = (Meeting) o;
		return userId.equals(meeting.userId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userId);
	}
}
