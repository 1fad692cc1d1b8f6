package com.tellavan.dating.manager.itemsgetter;

/**
 * Decides whether a items manager requests one more page.
 */
public enum GetStrategy {
    /**
     * Keeps loading until at least one page of items has been collected (pages may shrink when
     * blocked or duplicate items are dropped), the server has no more, or a page failed.
     */
    OTHER;

    public boolean doCalling(int loadedSize, int pageSize, boolean hasMore, boolean error) {
        return hasMore && !error && loadedSize < pageSize;
    }
}
