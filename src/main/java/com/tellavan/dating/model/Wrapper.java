package com.tellavan.dating.model;

/**
 * A fixed row of a list (a header, a stub or a footer): its kind and the layout it shows. The
 * layout id is the row's stable id; two wrappers are equal when both match.
 */
public class Wrapper {

    public enum WrapperType {
        FOOTER,
        MATCHES_ONLINE,
        MESSAGES_STUB,
        FAVS_STUB
    }

    private final WrapperType type;
    private final int layoutId;

    public Wrapper(WrapperType type, int layoutId) {
        this.type = type;
        this.layoutId = layoutId;
    }

    public WrapperType getType() {
        return type;
    }

    public int getId() {
        return layoutId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrapper)) return false;
        Wrapper other = (Wrapper) o;
        return type == other.type && layoutId == other.layoutId;
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + layoutId;
    }
}
