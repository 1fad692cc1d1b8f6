/*
 * Holds a list of photos and prints every element through its own toString.
 */
package com.tellavan.dating.model;

import java.util.ArrayList;
import java.util.Arrays;

public class Photos extends ArrayList<Photo> {
    @Override
    public String toString() {
        return Arrays.toString(this.toArray());
    }
}
