/*
 * Protocol-buffer-style message with read-only accessors; newMessage answers the base class's
 * numbered requests, and a static block registers the shared default instance.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    public final boolean hasOptionalField() {
        // Presence bits live in bitField0_: 0x010 for this field, 4 for subtitle and 8 for badge.
        return (bitField0_ & 0x010) != 0;
    }

    public final double getRatio() {
        return ratio;
    }

    public final int getKind() {
        // Stored kind values 0 to 4 map to 1 to 5, and any other value also reads as 1.
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    @Override
    public final Object newMessage(int methodToInvoke) {
        // Request codes: 1 returns byte 1, 3 a RawMessageInfo built on the default instance, 4 a
        // new empty message, 5 a builder over the default instance, and 6 the default instance
        // itself.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", ProtoMessage2.class, "", "", "", ""});
            case 4:
                return new ProtoMessage2();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasSubtitle() {
        return (bitField0_ & 4) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasBadge() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    private String title = "";

    private int bitField0_;

    private double ratio;

    private String label = "";

    private int kind;

    /**
     * Starts as the shared empty list, so a fresh message returns a non-null list from getItems.
     */
    private ProtoList items = ProtoLists.EMPTY_LIST;
}
