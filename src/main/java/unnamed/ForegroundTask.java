package unnamed;

/** Foreground information a worker asks to run with. */
public class ForegroundTask {
}
