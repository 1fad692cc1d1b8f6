/*
 * Protocol-buffer-style message holding six string fields, two long fields and two lists. Each
 * scalar field's presence is one bit in bitField: its setter sets the bit, and its clear method
 * resets the bit and the value, so presence does not depend on the value itself. The lists start
 * as the shared immutable empty list and are swapped for a mutable copy the first time a getter
 * asks for them. dispatch is how GeneratedMessageBase obtains the default instance, builders,
 * fresh instances and the message info.
 */
package unnamed;

public final class ProfileMessage2 extends GeneratedMessageBase {
    /**
     * Created and registered with GeneratedMessageBase once, when the class loads. The clear
     * methods copy their defaults from it.
     */
    private static final ProfileMessage2 DEFAULT_INSTANCE;

    static {
        ProfileMessage2 defaultInstance = new ProfileMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProfileMessage2.class, defaultInstance);
    }

    // Fields
    private int bitField;
    private long durationMillis;
    private long elapsedMillis;
    private ProtoList firstList;
    private ProtoList secondList;
    private String name;
    private String label;
    private String path;
    private String title;
    private String summary;
    private String description;

    /**
     * Strings start empty and both lists share ProtoList.EMPTY_IMMUTABLE, so no list is owned
     * until a getter copies it.
     */
    public ProfileMessage2() {
        firstList = ProtoList.EMPTY_IMMUTABLE;
        secondList = ProtoList.EMPTY_IMMUTABLE;
        name = "";
        label = "";
        path = "";
        title = "";
        summary = "";
        description = "";
    }

    public static Builder newBuilder() {
        // Each call asks the default instance for a new builder through createBuilder.
        Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static ProfileMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setElapsedMillis(long elapsedMillis) {
        // Sets bit 0x80 along with the value. No method shown here clears this bit.
        this.bitField |= 0x80;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * Copy-on-write: the first call replaces the immutable list with its mutableCopy and stores
     * it. Later calls return that same list, and callers may change it in place.
     */
    public final ProtoList getFirstList() {
        ProtoList firstList = this.firstList;

        if (!firstList.mutable) {
            ProtoList firstList2 = firstList.mutableCopy();

            this.firstList = firstList2;
            firstList = firstList2;
        }

        return firstList;
    }

    /**
     * Same copy-on-write as getFirstList, applied to the second list.
     */
    public final ProtoList getSecondList() {
        ProtoList secondList = this.secondList;

        if (!secondList.mutable) {
            ProtoList secondList2 = secondList.mutableCopy();

            this.secondList = secondList2;
            secondList = secondList2;
        }

        return secondList;
    }

    /**
     * Reads the bit, not the value. After setName(""), the name still equals the default, yet
     * hasName returns true.
     */
    public final boolean hasName() {
        int bitField = this.bitField & 1;

        return bitField != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLabel() {
        int bitField = this.bitField & 2;

        return bitField != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasPath() {
        int bitField = this.bitField & 4;

        return bitField != 0;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean hasDurationMillis() {
        int bitField = this.bitField & 8;

        return bitField != 0;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean hasTitle() {
        int bitField = this.bitField & 0x10;

        return bitField != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasSummary() {
        int bitField = this.bitField & 0x20;

        return bitField != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final boolean hasDescription() {
        int bitField = this.bitField & 0x40;

        return bitField != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasElapsedMillis() {
        int bitField = this.bitField & 0x80;

        return bitField != 0;
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final void setName(String name) {
        this.bitField |= 1;
        this.name = name;
    }

    public final void clearName() {
        // 0xFFFFFFFE clears bit 0 only, so the other seven presence bits are kept. The value goes
        // back to the default instance's empty string.
        this.bitField &= 0xFFFFFFFE;
        this.name = DEFAULT_INSTANCE.name;
    }

    public final void setLabel(String label) {
        this.bitField |= 2;
        this.label = label;
    }

    public final void clearLabel() {
        this.bitField &= 0xFFFFFFFD;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final void setPath(String path) {
        this.bitField |= 4;
        this.path = path;
    }

    public final void clearPath() {
        this.bitField &= 0xFFFFFFFB;
        this.path = DEFAULT_INSTANCE.path;
    }

    public final void setDurationMillis(long durationMillis) {
        this.bitField |= 8;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(DEFAULT_INSTANCE);
                }
                return new ProfileMessage2();
            }

            // Built again on every call from the default instance and the shared
            // ProfileFieldDefaults and ProfileFieldMeta tables.
            return GeneratedMessageBase.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ProfileFieldDefaults.DEFAULT_VALUES,
                            "",
                            ProfileFieldMeta.FIELD_META
                    });
        }

        return (byte) 1;
    }

    public final void setTitle(String title) {
        this.bitField |= 0x10;
        this.title = title;
    }

    public final void clearTitle() {
        this.bitField &= 0xFFFFFFEF;
        this.title = DEFAULT_INSTANCE.title;
    }

    public final void setSummary(String summary) {
        this.bitField |= 0x20;
        this.summary = summary;
    }

    public final void clearSummary() {
        this.bitField &= 0xFFFFFFDF;
        this.summary = DEFAULT_INSTANCE.summary;
    }

    public final void setDescription(String description) {
        this.bitField |= 0x40;
        this.description = description;
    }

    public final void clearDescription() {
        this.bitField &= 0xFFFFFFBF;
        this.description = DEFAULT_INSTANCE.description;
    }
}
