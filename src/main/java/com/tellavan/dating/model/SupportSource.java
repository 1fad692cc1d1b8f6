/*
 * Lists the places a support request can start from, each with a string key and an optional topic
 * to preselect, where null means no preset topic.
 */
package com.tellavan.dating.model;

public enum SupportSource {
    SETTINGS("settings", null),
    PROFILE("profile", null),
    SHOP("shop", SupportTopic.PAYMENTS),
    BLOCKED("blocked", SupportTopic.ACCOUNT);

    public final String key;
    public final SupportTopic defaultTopic;

    SupportSource(String key, SupportTopic defaultTopic) {
        this.key = key;
        this.defaultTopic = defaultTopic;
    }

    /**
     * Matches the exact, case-sensitive constant name rather than the key, so "SHOP" matches but
     * "shop" does not. Null or unknown input gives SETTINGS.
     */
    public static SupportSource fromName(String name) {
        if (name != null) {
            for (SupportSource source : values()) {
                if (source.name().equals(name)) {
                    return source;
                }
            }
        }
        return SETTINGS;
    }
}
