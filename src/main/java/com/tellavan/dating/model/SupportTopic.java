/*
 * Lists the topics a support request can have, each paired with a lowercase string key.
 */
package com.tellavan.dating.model;

public enum SupportTopic {
    REPORT_USER("report_user"),
    CHILD_SAFETY("child_safety"),
    ACCOUNT("account"),
    PAYMENTS("payments"),
    TECHNICAL("technical"),
    OTHER("other");

    public final String key;


    SupportTopic(String key) {
        this.key = key;
    }
}
