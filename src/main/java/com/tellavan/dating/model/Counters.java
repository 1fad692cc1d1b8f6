/*
 * Holds a set of account counters as received from JSON, mostly as raw strings, and turns selected
 * ones into booleans or ints on demand through NumberParser.parseOrDefault and
 * Boolean.parseBoolean. Instances pass between Android components as a Parcelable, and the
 * constructor must read fields in exactly the order writeToParcel writes them. update merges a
 * later, possibly partial, Counters into this one by copying only its non-null fields, so values
 * missing from a newer response keep their previous value. equals and hashCode compare every
 * field, including walletBalance.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.NumberParser;

/**
 * Mutable value object whose public fields are filled by Gson from the snake_case keys in the
 * SerializedName annotations and may be changed in place by update.
 */
public class Counters implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, which depends on the field
     * order written by writeToParcel.
     */
    public static final Creator<Counters> CREATOR = new Creator<Counters>() {
        @Override
        public Counters createFromParcel(Parcel in) {
            return new Counters (in);
        }

        @Override
        public Counters[] newArray(int size) {
            return new Counters[size];
        }
    };
    /**
     * Counter fields are kept as the strings received and are only parsed when a getter needs a
     * number, so a missing key stays null rather than becoming zero.
     */
    @SerializedName(value = "new_messages")
    public String newMessages;
    @SerializedName(value = "new_contacts")
    public String newContacts;
    @SerializedName(value = "new_votes")
    public String newVotes;

    @SerializedName(value = "new_likes")
    public String newLikes;
    @SerializedName(value = "new_likes_in")
    public String newLikesIn;
    @SerializedName(value = "new_likes_mutual")
    public String newLikesMutual;

    @SerializedName(value = "use_contact_blocker")
    public String useContactBlocker;

    @SerializedName(value = "new_matches")
    public String newMatches;
    @SerializedName(value = "matches")
    public String matches;

    /**
     * Boxed so that an absent balance stays null; this lets update skip it and needs the presence
     * byte when parcelling.
     */
    @SerializedName(value = "wallet_balance")
    public Double walletBalance;
    @SerializedName(value = "likes_in")
    public String likesIn;
    @SerializedName(value = "dislikes_in")
    public String dislikesIn;
    @SerializedName(value = "smile_rating_in")
    public String smileRatingIn;
    @SerializedName(value = "new_views")
    public String newViews;
    @SerializedName(value = "views")
    public String views;
    @SerializedName(value = "consistent_auth_counter")
    public String consistentAuthCounter;
    @SerializedName(value = "consistent_credits_reward_available")
    public String consistentCreditsRewardAvailable;
    @SerializedName(value = "consistent_reward_counter")
    public String consistentRewardCounter;
    @SerializedName(value = "registration_free_credits_available")
    public String registrationFreeCreditsAvailable;

    /**
     * Reads the fields in the same order that writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other shifts every later value.
     */
    public Counters(Parcel in)
    {
        newMessages = in.readString ();
        newContacts = in.readString ();
        newVotes = in.readString ();
        newLikes = in.readString ();
        newLikesIn = in.readString ();
        newLikesMutual = in.readString ();
        useContactBlocker = in.readString ();
        newMatches = in.readString ();
        matches = in.readString ();
        // A leading 0 byte means the balance was null and no double follows; any other byte means
        // a double follows.
        walletBalance = in.readByte() == 0 ? null : in.readDouble();
        likesIn = in.readString ();
        dislikesIn = in.readString ();
        smileRatingIn = in.readString ();
        newViews = in.readString ();
        views = in.readString ();
        consistentAuthCounter = in.readString ();
        consistentCreditsRewardAvailable = in.readString ();
        consistentRewardCounter = in.readString ();
        registrationFreeCreditsAvailable = in.readString ();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString (newMessages);
        dest.writeString (newContacts);
        dest.writeString (newVotes);
        dest.writeString (newLikes);
        dest.writeString (newLikesIn);
        dest.writeString (newLikesMutual);
        dest.writeString (useContactBlocker);
        dest.writeString (newMatches);
        dest.writeString (matches);
        // The flag byte is written before the double so the reader knows whether a double is
        // present; Parcel.writeDouble cannot take null.
        if (walletBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(walletBalance);
        }
        dest.writeString (likesIn);
        dest.writeString (dislikesIn);
        dest.writeString (smileRatingIn);
        dest.writeString (newViews);
        dest.writeString (views);
        dest.writeString (consistentAuthCounter);
        dest.writeString (consistentCreditsRewardAvailable);
        dest.writeString (consistentRewardCounter);
        dest.writeString (registrationFreeCreditsAvailable);
    }

    @Override
    public String toString() {
        return "Counters{" +
                "newMessages='" + newMessages + '\'' +
                ", newContacts='" + newContacts + '\'' +
                ", newVotes='" + newVotes + '\'' +
                ", newLikes='" + newLikes + '\'' +
                ", newLikesIn='" + newLikesIn + '\'' +
                ", newLikesMutual='" + newLikesMutual + '\'' +
                ", useContactBlocker='" + useContactBlocker + '\'' +
                ", newMatches='" + newMatches + '\'' +
                ", matches='" + matches + '\'' +
                ", walletBalance=" + walletBalance +
                ", likesIn='" + likesIn + '\'' +
                ", dislikesIn='" + dislikesIn + '\'' +
                ", smileRatingIn='" + smileRatingIn + '\'' +
                ", newViews='" + newViews + '\'' +
                ", views='" + views + '\'' +
                ", consistentAuthCounter='" + consistentAuthCounter + '\'' +
                ", consistentCreditsRewardAvailable='" + consistentCreditsRewardAvailable + '\'' +
                ", consistentRewardCounter='" + consistentRewardCounter + '\'' +
                ", registrationFreeCreditsAvailable='" + registrationFreeCreditsAvailable + '\'' +
                '}';
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal a plain Counters when all fields
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (! (o instanceof Counters))
            return false;
        Counters counters = (Counters) o;
        return Objects.equals (newMessages, counters.newMessages) &&
                Objects.equals (newContacts, counters.newContacts) &&
                Objects.equals (newVotes, counters.newVotes) &&
                Objects.equals (newLikes, counters.newLikes) &&
                Objects.equals (newLikesIn, counters.newLikesIn) &&
                Objects.equals (newLikesMutual, counters.newLikesMutual) &&
                Objects.equals (useContactBlocker, counters.useContactBlocker) &&
                Objects.equals (newMatches, counters.newMatches) &&
                Objects.equals (matches, counters.matches) &&
                Objects.equals (walletBalance, counters.walletBalance) &&
                Objects.equals (likesIn, counters.likesIn) &&
                Objects.equals (dislikesIn, counters.dislikesIn) &&
                Objects.equals (smileRatingIn, counters.smileRatingIn) &&
                Objects.equals (newViews, counters.newViews) &&
                Objects.equals (views, counters.views) &&
                Objects.equals (consistentAuthCounter, counters.consistentAuthCounter) &&
                Objects.equals (consistentCreditsRewardAvailable, counters.consistentCreditsRewardAvailable) &&
                Objects.equals (consistentRewardCounter, counters.consistentRewardCounter) &&
                Objects.equals (registrationFreeCreditsAvailable, counters.registrationFreeCreditsAvailable);
    }

    /**
     * Hashes the same fields that equals compares, so equal instances give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash (newMessages, newContacts, newVotes, newLikes, newLikesIn, newLikesMutual,
                useContactBlocker, newMatches, matches, walletBalance, likesIn, dislikesIn, smileRatingIn,
                newViews, views, consistentAuthCounter, consistentCreditsRewardAvailable, consistentRewardCounter,
                registrationFreeCreditsAvailable);
    }

    /**
     * Boolean.parseBoolean returns true only for the text "true" in any letter case; null, "1" or
     * "yes" all give false.
     */
    public boolean isDailyRewardAvailable() {

        try {
            return Boolean.parseBoolean (consistentCreditsRewardAvailable);
        } catch (Exception e) {
            e.getMessage ();
            return false;
        }
    }

    /**
     * True when registrationFreeCreditsAvailable parses to a positive number; a missing value
     * falls back to the default 0, which yields false.
     */
    public boolean isRegBonusAvailable() {
        return NumberParser.parseOrDefault (0, registrationFreeCreditsAvailable) > 0;
    }

    /**
     * Uses -1 as the fallback, unlike the 0 used elsewhere, so an absent value can be told apart
     * from a real zero.
     */
    public int getConsistentAuthCounter() {
        return NumberParser.parseOrDefault (-1, consistentAuthCounter);
    }

    public int getReceivedRewardDaysCount() {
        return NumberParser.parseOrDefault (-1, consistentRewardCounter);
    }

    /**
     * Reads the same field as isRegBonusAvailable but returns the parsed amount itself; for
     * example "5" gives 5 while the check above gives true.
     */
    public int getRegBonus() { return NumberParser.parseOrDefault (0, registrationFreeCreditsAvailable);}

    /**
     * Overwrites a field only when the incoming value is non-null, so partial updates merge into
     * the stored state; newCounters itself must not be null, or the first field access throws
     * NullPointerException.
     */
    public void update(Counters newCounters) {

        if (newCounters.newMessages != null) {
            newMessages = newCounters.newMessages;
        }


        if (newCounters.newContacts != null) {
            newContacts = newCounters.newContacts;
        }


        if (newCounters.newVotes != null) {
            newVotes = newCounters.newVotes;
        }


        if (newCounters.newLikes != null) {
            newLikes = newCounters.newLikes;
        }


        if (newCounters.newLikesIn != null) {
            newLikesIn = newCounters.newLikesIn;
        }


        if (newCounters.newLikesMutual != null) {
            newLikesMutual = newCounters.newLikesMutual;
        }


        if (newCounters.useContactBlocker != null) {
            useContactBlocker = newCounters.useContactBlocker;
        }


        if (newCounters.newMatches != null) {
            newMatches = newCounters.newMatches;
        }


        if (newCounters.matches != null) {
            matches = newCounters.matches;
        }


        // A null balance in the update leaves the current balance unchanged; there is no way to
        // clear a balance through update.
        if (newCounters.walletBalance != null) {
            walletBalance = newCounters.walletBalance;
        }


        if (newCounters.likesIn != null) {
            likesIn = newCounters.likesIn;
        }


        if (newCounters.dislikesIn != null) {
            dislikesIn = newCounters.dislikesIn;
        }


        if (newCounters.smileRatingIn != null) {
            smileRatingIn = newCounters.smileRatingIn;
        }


        if (newCounters.newViews != null) {
            newViews = newCounters.newViews;
        }


        if (newCounters.views != null) {
            views = newCounters.views;
        }


        if (newCounters.consistentAuthCounter != null) {
            consistentAuthCounter = newCounters.consistentAuthCounter;
        }


        if (newCounters.consistentCreditsRewardAvailable != null) {
            consistentCreditsRewardAvailable = newCounters.consistentCreditsRewardAvailable;
        }


        if (newCounters.consistentRewardCounter != null) {
            consistentRewardCounter = newCounters.consistentRewardCounter;
        }


        if (newCounters.registrationFreeCreditsAvailable != null) {
            registrationFreeCreditsAvailable = newCounters.registrationFreeCreditsAvailable;
        }

    }

    /**
     * Parses the total views counter, not newViews, falling back to 0 so a missing value reports
     * no views.
     */
    public boolean hasViews() {

        int viewsVal = NumberParser.parseOrDefault (0, views);

        return viewsVal > 0;

    }

    /**
     * Checks only newMessages; for example "3" gives true, while "0" or a missing value gives
     * false.
     */
    public boolean hasUnreadMessages() {
        return NumberParser.parseOrDefault (0, newMessages) > 0;
    }

    public int getViews() {
        return NumberParser.parseOrDefault (0, views);
    }

    /**
     * Returns the raw string without parsing, so callers receive null when the key was absent.
     */
    public String getLikesIn() {
        return likesIn;
    }
}
