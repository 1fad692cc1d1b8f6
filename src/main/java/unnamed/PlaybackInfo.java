package unnamed;

/**
 * An observable flag for data binding: MessageInfo2 holding a Boolean (bindings read value;
 * set and setValue store a new value and notify them).
 */
public class PlaybackInfo extends MessageInfo2<Boolean> {

    public PlaybackInfo(boolean value) {
        super(value);
    }

    public void set(boolean value) {
        setValue(value);
    }
}
