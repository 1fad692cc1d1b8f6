package unnamed;

/**
 * An observable flag for data binding: BindableValue holding a Boolean (bindings read value;
 * set and setValue store a new value and notify them).
 */
public class PlaybackInfo extends BindableValue<Boolean> {

    public PlaybackInfo(boolean value) {
        super(value);
    }

    public void set(boolean value) {
        setValue(value);
    }
}
