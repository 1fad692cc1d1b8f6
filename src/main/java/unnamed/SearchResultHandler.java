/*
 * Receives a search's failure or result; each handler returns a boolean.
 */
package unnamed;

public interface SearchResultHandler {
    public boolean handleException(Exception e);
    public boolean handleResult(SearchResult result);
}
