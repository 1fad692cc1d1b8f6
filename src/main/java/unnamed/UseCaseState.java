package unnamed;

/** Whether a camera use case is attached and active. */
public class UseCaseState {
    public boolean attached;
    public boolean active;
}
