package unnamed;

/**
 * Builds a StringSetProto.
 */
public final class StringSetBuilder extends MessageBuilder {
    public StringSetBuilder(StringSetProto defaultInstance) {
        super(defaultInstance);
    }

    public StringSetBuilder addAllStrings(Iterable values) {
        copyOnWrite();
        for (Object value : values) {
            ((StringSetProto) instance).strings.add((String) value);
        }
        return this;
    }
}
