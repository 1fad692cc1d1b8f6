/*
 * Holds one avatar choice for a picker: its id, its full image URL and a selection flag, with
 * setters that notify data-binding observers.
 */
package com.tellavan.dating.model.avatars;

import java.util.Objects;

import androidx.databinding.BaseObservable;

public class AvatarModel extends BaseObservable {

    private String avatarId;
    private String avatarUrl;
    /**
     * Starts unselected, so models built fresh by AvatarsData compare by id and URL alone.
     */
    private boolean isSelected = false;

    public AvatarModel(final String avatarId, final String avatarUrl) {
        this.avatarId = avatarId;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final AvatarModel that = (AvatarModel) o;
        // Equality includes the selection flag, so a selected and an unselected model with the
        // same id and URL are not equal.
        return isSelected == that.isSelected &&
                Objects.equals(avatarId, that.avatarId) &&
                Objects.equals(avatarUrl, that.avatarUrl);
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int hashCode() {
        // Hashes only avatarId. Equal models always share it, so this stays consistent with
        // equals, and changing the selection leaves the hash unchanged.
        return Objects.hash(avatarId);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatarId(final String avatarId) {
        this.avatarId = avatarId;
        notifyPropertyChanged(13);
    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(15);
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(221);
    }

    @Override
    public String toString() {
        // Starts with a newline so that a printed list shows one avatar per line.
        return "\nAvatarModel{" +
                "avatarId='" + avatarId + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
