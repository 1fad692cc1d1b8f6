package unnamed;

/** Work run against the event database. */
public interface DatabaseFunction {
    Object deleteEvents();
}
