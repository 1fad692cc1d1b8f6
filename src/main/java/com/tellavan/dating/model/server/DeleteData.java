/*
 * Builds request bodies that list data categories by tag, which Gson sends under data_tags. Two
 * factories fill preset tag lists, and the plain constructor takes any list.
 */
package com.tellavan.dating.model.server;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DeleteData {

    private static final String VIEWS = "views";
    private static final String VOTES = "votes";
    private static final String MATCHES = "matches";
    private static final String CONTACTS = "contacts";


    /**
     * Held by reference: getDataTags hands out this same list, so changing it changes what gets
     * serialized.
     */
    @SerializedName("data_tags")
    private ArrayList<String> dataTags;


    public DeleteData(ArrayList<String> dataTags) {
        this.dataTags = dataTags;
    }

    /**
     * Three tags: views, votes and matches. Contacts is handled separately by
     * createDeleteMessagesAndChatsData.
     */
    public static DeleteData createDeleteAllActivitiesData(){
        ArrayList<String> dataTags = new ArrayList<>();
        dataTags.add(VIEWS);
        dataTags.add(VOTES);
        dataTags.add(MATCHES);
        return new DeleteData(dataTags);
    }

    /**
     * A single tag, contacts.
     */
    public static DeleteData createDeleteMessagesAndChatsData(){
        ArrayList<String> dataTags = new ArrayList<>();
        dataTags.add(CONTACTS);
        return new DeleteData(dataTags);
    }



    public ArrayList<String> getDataTags() {
        return dataTags;
    }

    public void setDataTags(ArrayList<String> dataTags) {
        this.dataTags = dataTags;
    }

    @Override
    public String toString() {
        return "DeleteData{" +
                "dataTags=" + dataTags +
                '}';
    }
}
