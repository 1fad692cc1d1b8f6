package unnamed;

/** Takes capture options. */
public interface OptionsConsumer {
    void accept(CaptureOptions options);
}
