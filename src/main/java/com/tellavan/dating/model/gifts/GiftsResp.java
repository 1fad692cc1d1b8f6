/*
 * Container bound to the "gifts" and "packages" keys, holding the gift list and a map of untyped
 * package values, with a filter that drops gifts in the default package.
 */
package com.tellavan.dating.model.gifts;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class GiftsResp {
    @SerializedName("gifts")
    public ArrayList<Gift> gifts;
    @SerializedName("packages")
    public Map<String, Object> packages;

    /**
     * Obtains the list of non-default gifts
     * @return list of non-default gifts
     */
    public ArrayList<Gift> getNonDefaultGifts() {
        ArrayList<Gift> result = new ArrayList<>();

        if (gifts != null) {
            for (Gift gift : gifts) {
                // Null entries and gifts without a package are skipped as well, so the result
                // holds only gifts whose package is set and is not "default"; a null gifts list
                // yields an empty result.
                if ((gift != null) && (gift.packageValue != null)
                        && !gift.packageValue.equals(Gift.PACKAGE_DEFAULT)) {
                    result.add(gift);
                }
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "GiftsResp{" +
                "gifts=" + gifts +
                '}';
    }
}
