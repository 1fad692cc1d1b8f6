/*
 * A list of Height whose find returns the text of the first entry with a matching id, or an empty
 * string if none matches.
 */
package com.tellavan.dating.model.server;

import java.util.ArrayList;

public class HeightArr extends ArrayList<Height> {

    public String find(int id) {
        for (Height h : this) {
            if (h.getId() == id) {
                return h.getText();
            }
        }
        return "";
    }
}
