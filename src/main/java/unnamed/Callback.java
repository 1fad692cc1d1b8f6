package unnamed;

import java.util.List;

/**
 * One consumer class for several results; kind picks what a value is used for. Kinds 3 to 5
 * build the quirk set of one holder from the quirk list they are given; the other kinds keep the
 * last value they got.
 */
public final class Callback implements ValueConsumer {
    public final int kind;
    public volatile Object result;

    public Callback(int kind) {
        this.kind = kind;
    }

    public void onResult(Object value) {
        accept(value);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 3:
                ListenerRegistry.quirks = new QuirkSet((List<?>) value);
                return;
            case 4:
                EventDispatcherHolder.quirks = new QuirkSet((List<?>) value);
                return;
            case 5:
                EventBusInitializer.quirks = new QuirkSet((List<?>) value);
                return;
            default:
                this.result = value;
        }
    }
}
