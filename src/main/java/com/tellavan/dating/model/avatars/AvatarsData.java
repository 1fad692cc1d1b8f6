/*
 * Holds the avatar catalogue that Gson reads from JSON: a base URL, a base path and a map from
 * avatar id to Avatar entry. generateAvatars turns the map into a random selection of AvatarModel
 * objects with full image URLs for display. The setters notify data-binding observers.
 */
package com.tellavan.dating.model.avatars;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import com.google.gson.annotations.SerializedName;
import androidx.databinding.BaseObservable;

public class AvatarsData extends BaseObservable {

    @SerializedName("base_url")
    private String baseUrl;
    @SerializedName("base_path")
    private String basePath;
    @SerializedName("avatars")
    private Map<String, Avatar> avatars;

    public ArrayList<AvatarModel> generateAvatars() {
        if (avatars != null && avatars.size() != 0) {
            int amountIteration = 12;

            // Caps the result at 12, or at the map size when that is smaller: 5 entries give all 5
            // in random order, and 30 entries give 12.
            int min = Math.min(amountIteration, avatars.size());

            ArrayList<AvatarModel> avatarList = new ArrayList<>();

            // Each pass draws a random entry from a fresh copy of the entry set. A draw already in
            // the list is undone by i--, so the loop keeps drawing until min distinct models
            // exist. Models from different keys differ by id, so that count is always reachable.
            for (int i = 0; i < min; i++) {
                Random random = new Random();
                //noinspection rawtypes
                ArrayList<Map.Entry> avatarEntryList = new ArrayList<>(avatars.entrySet());
                //noinspection rawtypes
                Map.Entry avatarEntry = avatarEntryList.get(random.nextInt(avatarEntryList.size()));
                //noinspection unchecked
                Avatar avatar = (Avatar) avatarEntry.getValue();
                // Adds a slash only before the avatar's own path: base URL "A", base path "B" and
                // avatar url "c.png" give "AB/c.png".
                String avatarUrl = baseUrl + basePath + "/" + avatar.getUrl();
                //noinspection unchecked
                AvatarModel avatarModel = new AvatarModel((String) avatarEntry.getKey(), avatarUrl);

                if (!avatarList.contains(avatarModel)) {
                    avatarList.add(avatarModel);
                } else {
                    i--;
                }
            }

            avatarList.toString();

            return avatarList;
        } else {
            // A null or empty map yields an empty list rather than null.
            return new ArrayList<>();
        }
    }

    public Map<String, Avatar> getAvatars() {
        return avatars;
    }

    public String getBasePath() {
        return basePath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAvatars(final Map<String, Avatar> avatars) {
        this.avatars = avatars;
        notifyPropertyChanged(16);
    }

    public void setBasePath(final String basePath) {
        this.basePath = basePath;
        notifyPropertyChanged(19);
    }

    public void setBaseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
        notifyPropertyChanged(20);
    }

    @Override
    public String toString() {
        return "AvatarsData{" +
                "baseUrl='" + baseUrl + '\'' +
                ", basePath='" + basePath + '\'' +
                ", avatars=" + avatars +
                '}';
    }
}
