package unnamed;

/**
 * The type of MeetCheckFragment's handler field; nothing in the program calls a member of it.
 */
public interface MeetCheckHandler {
}
