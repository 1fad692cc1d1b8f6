/*
 * Describes a gift with an identifier, a package, a price kept as text and a sort rank, and maps
 * gift identifiers to bundled 150 and 59 drawables. Identifiers are first normalized by
 * getGiftName, which both icon lookups call before switching on the name constants, so an image
 * path such as "gifts/Cat" and the bare name "cat" resolve alike. getAllLocalGifts builds a fixed
 * catalogue, all in the base1 package. Instances cross Android component boundaries as
 * Parcelables, and the parcel constructor reads fields in the same order that writeToParcel writes
 * them.
 */
package com.tellavan.dating.model.gifts;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable gift model whose public fields are bound through the SerializedName keys; the natural
 * order is by sort only.
 */
public class Gift implements Parcelable, Comparable<Gift> {

    /**
     * Gift identifier, either a bare name or an image path; it is normalized before icon lookup,
     * and a null id yields the empty icons.
     */
    @SerializedName("id")
    public String id;
    /**
     * Package the gift belongs to; GiftsResp drops gifts whose value equals PACKAGE_DEFAULT.
     */
    @SerializedName("package")
    public String packageValue;
    /**
     * Price held as text; getPriceInt converts it and falls back to 0 when it is not a plain
     * integer.
     */
    @SerializedName("price")
    public String price;
    /**
     * Ordering rank used by compareTo; the three-argument constructor leaves it at 0, so every
     * locally built gift has the same rank.
     */
    @SerializedName("sort")
    public int sort;

    /**
     * Package given to every gift built by getAllLocalGifts.
     */
    public static final String PACKAGE_BASE1 = "base1";
    public static final String PACKAGE_BASE2 = "base2";

    /**
     * Package value that getNonDefaultGifts in GiftsResp excludes.
     */
    public static final String PACKAGE_DEFAULT = "default";

    /**
     * Gift name constants; the icon switches match on these lowercase string values after
     * normalization, so SNICKERS matches the name "snikers".
     */
    public static final String BEARTOY = "beartoy";
    public static final String BED1 = "bed1";
    public static final String BOUQUET2 = "bouquet2";
    public static final String CAKE3 = "cake3";
    public static final String CANDY = "candy";
    public static final String CAR2 = "car2";
    public static final String CASTLE = "castle";
    public static final String CAT = "cat";
    public static final String CHAMPAGNE = "champagne";
    public static final String DIAMOND = "diamond";
    public static final String DOG = "dog";
    public static final String DONUT = "donut";
    public static final String DRINK = "drink";
    public static final String EARRINGS = "earrings";
    public static final String FLAMINGO = "flamingo";
    public static final String FLOWER = "flower";
    public static final String HEART_ARROW = "heart_arrow";
    public static final String HELICOPTER = "helicopter";
    public static final String ICECREAM = "icecream";
    public static final String KISS = "kiss";
    public static final String LOVE = "love";
    public static final String NECKLACE = "necklace";
    public static final String PERFUME2 = "perfume2";
    public static final String PLANE = "plane";
    public static final String RING_BOX = "ring_box";
    public static final String SHOE = "shoe";
    public static final String SNICKERS = "snikers";
    public static final String SOMETHING = "something";
    public static final String SUSHI = "sushi";
    public static final String SWIMSUIT = "swimsuit";

    /**
     * Builds the list of predefined local gifts
     *
     * @return List of predefined gifts
     */
    public static ArrayList<Gift> getAllLocalGifts() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls; its order is the insertion order below, not price or sort.
        ArrayList<Gift> localGifts = new ArrayList<>();

        localGifts.add(new Gift(BEARTOY, PACKAGE_BASE1, "300"));
        localGifts.add(new Gift(BED1, PACKAGE_BASE1, "2700"));
        localGifts.add(new Gift(BOUQUET2, PACKAGE_BASE1, "250"));
        localGifts.add(new Gift(CAKE3, PACKAGE_BASE1, "800"));
        localGifts.add(new Gift(CANDY, PACKAGE_BASE1, "65"));
        localGifts.add(new Gift(CAR2, PACKAGE_BASE1, "7000"));
        localGifts.add(new Gift(CASTLE, PACKAGE_BASE1, "12000"));
        localGifts.add(new Gift(CAT, PACKAGE_BASE1, "400"));
        localGifts.add(new Gift(CHAMPAGNE, PACKAGE_BASE1, "1000"));
        localGifts.add(new Gift(DIAMOND, PACKAGE_BASE1, "1600"));
        localGifts.add(new Gift(DOG, PACKAGE_BASE1, "350"));
        localGifts.add(new Gift(DONUT, PACKAGE_BASE1, "70"));
        localGifts.add(new Gift(DRINK, PACKAGE_BASE1, "120"));
        localGifts.add(new Gift(EARRINGS, PACKAGE_BASE1, "2500"));
        localGifts.add(new Gift(FLAMINGO, PACKAGE_BASE1, "80"));
        localGifts.add(new Gift(FLOWER, PACKAGE_BASE1, "80"));
        localGifts.add(new Gift(HEART_ARROW, PACKAGE_BASE1, "60"));
        localGifts.add(new Gift(HELICOPTER, PACKAGE_BASE1, "8000"));
        localGifts.add(new Gift(ICECREAM, PACKAGE_BASE1, "60"));
        localGifts.add(new Gift(KISS, PACKAGE_BASE1, "70"));
        localGifts.add(new Gift(LOVE, PACKAGE_BASE1, "3000"));
        localGifts.add(new Gift(NECKLACE, PACKAGE_BASE1, "4000"));
        localGifts.add(new Gift(PERFUME2, PACKAGE_BASE1, "200"));
        localGifts.add(new Gift(PLANE, PACKAGE_BASE1, "10000"));
        localGifts.add(new Gift(RING_BOX, PACKAGE_BASE1, "2000"));
        localGifts.add(new Gift(SHOE, PACKAGE_BASE1, "1500"));
        localGifts.add(new Gift(SNICKERS, PACKAGE_BASE1, "1500"));
        localGifts.add(new Gift(SOMETHING, PACKAGE_BASE1, "20000"));
        localGifts.add(new Gift(SUSHI, PACKAGE_BASE1, "1200"));
        localGifts.add(new Gift(SWIMSUIT, PACKAGE_BASE1, "6000"));
        // This id matches no name constant, so both icon lookups fall through to the empty
        // drawables for it.
        localGifts.add(new Gift("unknown", PACKAGE_BASE1, "4500"));

        return localGifts;
    }

    /**
     * Returns normalized string that leads to the gift name
     * @param original - could be either an image resource URL or literal name or gift
     * @return  name of the gift
     */
    public static String getGiftName(String original) {
        // Strip everything up to the last slash
        int slash = original.lastIndexOf('/');
        // With no slash, lastIndexOf returns -1 and the whole string is kept; a trailing slash
        // leaves an empty name that matches no constant. Example: "gifts/Cat" becomes "Cat" here,
        // then "cat" below. A null argument throws NullPointerException, so callers check for null
        // first.
        if (slash >= 0) {
            original = original.substring(slash + 1);
        }

        // Replace the look-alike Cyrillic 'с' with the Latin 'c'
        original = original.toLowerCase(Locale.ROOT).replace('\u0441', 'c');

        // Lowercasing with Locale.ROOT keeps the result independent of the device language, so
        // constants such as "icecream" match under every locale setting.
        return original;
    }

    /**
     * Gets big gift icon id
     *
     * @param id image URI or id of the gift
     * @return the drawable id
     */
    public static int getBigIconById(String id) {
        // Null is handled here because getGiftName would throw on it.
        if (id == null) {
            return R.drawable.gift_empty_150;
        }

        String name = getGiftName(id);

        // A String switch compares with equals and is case-sensitive, so it is the lowercasing in
        // getGiftName that lets "CAT" and "cat" both resolve; any unmatched name, including an
        // empty one, falls to the default empty icon.
        switch (name) {
            case BEARTOY:
                return R.drawable.gift_beartoy_150;

            case BED1:
                return R.drawable.gift_bed1_150;

            case BOUQUET2:
                return R.drawable.gift_bouquet2_150;

            case CAKE3:
                return R.drawable.gift_cake3_150;

            case CANDY:
                return R.drawable.gift_candy_150;

            case CAR2:
                return R.drawable.gift_car2_150;

            case CAT:
                return R.drawable.gift_cat_150;

            case CHAMPAGNE:
                return R.drawable.gift_champagne_150;

            case DIAMOND:
                return R.drawable.gift_diamond_150;

            case DOG:
                return R.drawable.gift_dog_150;

            case DONUT:
                return R.drawable.gift_donut_150;

            case DRINK:
                return R.drawable.gift_drink_150;

            case EARRINGS:
                return R.drawable.gift_earrings_150;

            case FLAMINGO:
                return R.drawable.gift_flamingo_150;

            case FLOWER:
                return R.drawable.gift_flower_150;

            case HEART_ARROW:
                return R.drawable.gift_heart_arrow_150;

            case HELICOPTER:
                return R.drawable.gift_helicopter_150;

            case ICECREAM:
                return R.drawable.gift_icecream_150;

            case KISS:
                return R.drawable.gift_kiss_150;

            case LOVE:
                return R.drawable.gift_love_150;

            case NECKLACE:
                return R.drawable.gift_necklace_150;

            case PERFUME2:
                return R.drawable.gift_perfume2_150;

            case PLANE:
                return R.drawable.gift_plane_150;

            case RING_BOX:
                return R.drawable.gift_ring_box_150;

            case SHOE:
                return R.drawable.gift_shoe_150;

            case SNICKERS:
                return R.drawable.gift_snickers_150;

            case SOMETHING:
                return R.drawable.gift_something_150;

            case SUSHI:
                return R.drawable.gift_sushi_150;

            case SWIMSUIT:
                return R.drawable.gift_swimsuit_150;

            case CASTLE:
                return R.drawable.gift_castle_150;

            default:
                return R.drawable.gift_empty_150;
        }

    }

    /**
     * Parses price as a decimal int. Example: "2700" gives 2700, while "12.5", a value above
     * Integer.MAX_VALUE or null all raise NumberFormatException and give 0, so a 0 result cannot
     * tell a free gift from an unreadable price.
     */
    public int getPriceInt() {
        try {
            return Integer.parseInt(price);
        } catch (NumberFormatException e) {
            e.toString();
        }

        return 0;
    }

    /**
     * sort is not set here and stays 0 unless it is assigned afterwards or read from a parcel.
     */
    public Gift(String id, String packageValue, String price) {
        this.id = id;
        this.packageValue = packageValue;
        this.price = price;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, packageValue, price, sort);
     * changing one order without the other mixes up fields on the receiving side.
     */
    public Gift(Parcel in) {
        id = in.readString();
        packageValue = in.readString();
        price = in.readString();
        sort = in.readInt();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild gifts and gift arrays from a
     * parcel.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(packageValue);
        dest.writeString(price);
        dest.writeInt(sort);
    }

    @Override
    public String toString() {
        return "Gift{" +
                "id='" + id + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", price='" + price + '\'' +
                ", sort=" + sort +
                '}';
    }

    /**
     * Orders by sort only, so two gifts with different ids but equal sort compare as 0 even though
     * equals returns false; a null argument also compares as 0 instead of throwing.
     */
    @Override
    public int compareTo(Gift otherGift) {
        if (otherGift == null) {
            return 0;
        }

        return Integer.compare(sort, otherGift.sort);
    }

    /**
     * Compares all four fields and requires the exact same class, so a subclass instance never
     * equals a Gift; hashCode hashes the same four fields to stay consistent with it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Gift gift = (Gift) o;
        return sort == gift.sort &&
                Objects.equals(id, gift.id) &&
                Objects.equals(packageValue, gift.packageValue) &&
                Objects.equals(price, gift.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, packageValue, price, sort);
    }

    /**
     * Instance form of getBigIconById using this gift's id.
     */
    public int getBigIconId() {
        return getBigIconById(id);
    }

    /**
     * Gets small gift icon id
     *
     * @return the drawable id
     */
    public int getSmallIconId() {
        // Mirrors getBigIconById with the 59 drawables, including the null and default cases; a
        // name added to one switch must also be added to the other to get icons in both sizes.
        if (id == null) {
            return R.drawable.gift_empty_59;
        }

        String name = getGiftName(id);

        switch (name) {
            case BEARTOY:
                return R.drawable.gift_beartoy_59;

            case BED1:
                return R.drawable.gift_bed1_59;

            case BOUQUET2:
                return R.drawable.gift_bouquet2_59;

            case CAKE3:
                return R.drawable.gift_cake3_59;

            case CANDY:
                return R.drawable.gift_candy_59;

            case CAR2:
                return R.drawable.gift_car2_59;

            case CAT:
                return R.drawable.gift_cat_59;

            case CHAMPAGNE:
                return R.drawable.gift_champagne_59;

            case DIAMOND:
                return R.drawable.gift_diamond_59;

            case DOG:
                return R.drawable.gift_dog_59;

            case DONUT:
                return R.drawable.gift_donut_59;

            case DRINK:
                return R.drawable.gift_drink_59;

            case EARRINGS:
                return R.drawable.gift_earrings_59;

            case FLAMINGO:
                return R.drawable.gift_flamingo_59;

            case FLOWER:
                return R.drawable.gift_flower_59;

            case HEART_ARROW:
                return R.drawable.gift_heart_arrow_59;

            case HELICOPTER:
                return R.drawable.gift_helicopter_59;

            case ICECREAM:
                return R.drawable.gift_icecream_59;

            case KISS:
                return R.drawable.gift_kiss_59;

            case LOVE:
                return R.drawable.gift_love_59;

            case NECKLACE:
                return R.drawable.gift_necklace_59;

            case PERFUME2:
                return R.drawable.gift_perfume2_59;

            case PLANE:
                return R.drawable.gift_plane_59;

            case RING_BOX:
                return R.drawable.gift_ring_box_59;

            case SHOE:
                return R.drawable.gift_shoe_59;

            case SNICKERS:
                return R.drawable.gift_snickers_59;

            case SOMETHING:
                return R.drawable.gift_something_59;

            case SUSHI:
                return R.drawable.gift_sushi_59;

            case SWIMSUIT:
                return R.drawable.gift_swimsuit_59;

            case CASTLE:
                return R.drawable.gift_castle_59;

            default:
                return R.drawable.gift_empty_59;
        }
    }
}
