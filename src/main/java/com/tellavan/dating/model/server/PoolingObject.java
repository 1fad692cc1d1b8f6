/*
 * Holds one event from a polled server response: a name, a server timestamp and a raw JSON payload
 * kept unparsed for later handling. Ordering by getPoolingCode puts events named newcontact or
 * contactchanged (code 0) ahead of all others (code 1).
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class PoolingObject implements Comparable<PoolingObject> {

    String name;
    @SerializedName("server_ts")
    long serverTs;
    JsonElement data;

    @Override
    public int compareTo(PoolingObject o) {
        if(o == null)
            return 0;
        // Only the codes are compared, so events with the same code count as equal, and a stable
        // sort keeps their relative order.
        return Integer.compare(getPoolingCode(), o.getPoolingCode());
    }

    public JsonElement getData() {
        return data;
    }

    public String getDataString() {
        return data.toString();
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Нужна для сортировки, 1- если это не новый чат и не изменения контакта
     * @return 1 или 0
     */
    public int getPoolingCode() {
        if (name == null)
            return 1;

        if (name.equals("newcontact") || name.equals("contactchanged"))
            return 0;

        return 1;
    }

    @Override
    public String toString() {
        return "PoolingObject{" +
                "name='" + name + '\'' +
                ", serverTs=" + serverTs +
                ", code=" + getPoolingCode() +
                '}';
    }
}
