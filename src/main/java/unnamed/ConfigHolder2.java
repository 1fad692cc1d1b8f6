/*
 * Shared singleton that wraps a new yg7 in an lj4 and returns that holder's X field, cast to yg7,
 * from get().
 */
package unnamed;

public final class ConfigHolder2 implements hj4 {
    public static final ConfigHolder2 INSTANCE = new ConfigHolder2();
    public final lj4 lazyValue;

    public ConfigHolder2() {
        yg7 flags = new yg7();
        lazyValue = new lj4(flags);
    }

    @Override
    public final Object get() {
        return (yg7) this.lazyValue.X;
    }
}
