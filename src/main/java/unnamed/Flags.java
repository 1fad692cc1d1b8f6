package unnamed;

/** Analytics flags: each has a default that a non-null override replaces. */
public final class Flags {
    public static final Flag DELAY_MS = new Flag(3600000L);
    public static final Flag TRIGGERS_FLAG = new Flag(Boolean.FALSE);

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
