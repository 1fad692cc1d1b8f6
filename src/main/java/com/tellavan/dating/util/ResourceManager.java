/*
 * Wraps a Context so callers can resolve strings, colors, dimensions, integers and plurals by
 * resource id. Every method delegates to the stored context or its Resources.
 */
package com.tellavan.dating.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResourceManager {

    public Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getString(int id, Object... args){
        return context.getString(id, args);
    }

    public int getColor(int id) {
        // ContextCompat resolves the color against the context's theme on versions that support
        // it.
        return ContextCompat.getColor(context, id);
    }

    public int getDimenPixelSize(int id) {
        // Converts the dimension to whole pixels for this device's density.
        return context.getResources().getDimensionPixelSize(id);
    }

    public int getInteger(int id) {
        return context.getResources().getInteger(id);
    }

    public String getPlural(int pluralId, int quantity) {
        return context.getResources().getQuantityString(pluralId, quantity);
    }

    /**
     * The quantity picks the plural form, and args fill that form's format placeholders.
     */
    public String getPlural(int pluralId, int quantity, Object... args) {
        return context.getResources().getQuantityString(pluralId, quantity, args);
    }

    public Context getContext() {
        return context;
    }
}
