package unnamed;

public final class ProtobufAnnotation implements vo3 {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return vo3.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any vo3 with the same tag and DEFAULT encoding counts as equal, not only this class.
        if (obj instanceof vo3) {
            vo3 other = (vo3) obj;
            if (this.tag == other.tag() && uo3.DEFAULT.equals(other.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must match the hash of every other vo3 that equals() accepts, or hashed collections mix
        // them up.
        return (this.tag ^ 0xde0d66) + (uo3.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final uo3 intEncoding() {
        return uo3.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + uo3.DEFAULT + ")";
    }
}
