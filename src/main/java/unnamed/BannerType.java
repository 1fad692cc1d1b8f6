package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which subscription banner to show; passed to the banner screen as an intent extra.
 */
public enum BannerType implements Parcelable {
    BANNER_DISTANCE,
    BANNER_SHOW,
    BANNER_SEND,
    REMOVE_LIMIT;

    public static final Parcelable.Creator<BannerType> CREATOR = new Parcelable.Creator<BannerType>() {
        @Override
        public BannerType createFromParcel(Parcel in) {
            return BannerType.valueOf(in.readString());
        }

        @Override
        public BannerType[] newArray(int size) {
            return new BannerType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
