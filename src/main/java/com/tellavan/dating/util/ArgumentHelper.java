/*
 * Passes fragment arguments through a Bundle as Gson JSON strings: addArgument serializes any
 * object under a key, and the generic deserialize parses it back into the given class, returning
 * null when the fragment has no arguments.
 */
package com.tellavan.dating.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

public class ArgumentHelper {

    public static void addArgument(Bundle args, String key, Object value){
        args.putString(key, new Gson().toJson(value));
    }

    public static <T> T deserialize(Fragment fragment, String key, Class<T> clazz) {
        if (fragment.getArguments() != null) {
            return new Gson().fromJson(fragment.getArguments().getString(key), clazz);
        } else {
            return null;
        }
    }

    public static boolean deserialize(Fragment fragment, String key) {
        if (fragment.getArguments() != null) {
            return fragment.getArguments().getBoolean(key, false);
        } else {
            return false;
        }
    }
}
