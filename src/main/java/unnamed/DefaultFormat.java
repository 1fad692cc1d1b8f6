package unnamed;

/** The format tag of a frame that was not converted: the frame keeps its own layout. */
public enum DefaultFormat {
    INSTANCE
}
