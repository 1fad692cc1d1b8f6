/*
 * Names the state of a translation and pairs each state with a localized label. The labels are
 * read from string resources through the application instance when the enum is first used, so that
 * instance must already exist. The text then stays in the locale active at that moment.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

public enum TranslationStatus implements Parcelable {
    PROCESSING(BaseApplication.instance.getApplicationContext().getString(R.string.translate_processing)),
    SUCCESS(BaseApplication.instance.getApplicationContext().getString(R.string.translate_success)),
    FAILED(BaseApplication.instance.getApplicationContext().getString(R.string.translate_again));

    public final String value;

    TranslationStatus(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the ordinal is written, and createFromParcel indexes values() with it, so the writer
     * and the reader must agree on the order of the constants.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ordinal());
    }

    public static final Parcelable.Creator<TranslationStatus> CREATOR = new Parcelable.Creator<TranslationStatus>() {
        @Override
        public TranslationStatus createFromParcel(Parcel parcel) {
            int tmpTranslationStatus = parcel.readInt();
            return TranslationStatus.values()[tmpTranslationStatus];
        }

        @Override
        public TranslationStatus[] newArray(int size) {
            return new TranslationStatus[size];
        }
    };
}
