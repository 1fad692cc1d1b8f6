package unnamed;

/**
 * Paging position of a loader: the page and item offset reached, and who is told about new pages.
 * It can also carry a raw payload (data), e.g. caption bytes for TypedWrapper.parseCea.
 */
public final class PagingState {
    public final int kind;
    public int page;
    public long offset;
    public Object callback;
    public Object data;
    /** As a fragment host: the lifecycle state reached (0 none .. 4 stopped) and its saved state. */
    public int lifecycleState;
    public Object savedState;

    public PagingState(int kind, byte flags) {
        this.kind = kind;
    }
}
