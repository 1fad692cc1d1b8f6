package unnamed;

public final class ProtobufAnnotation implements ProtoFieldAnnotation {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtoFieldAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ProtoFieldAnnotation with the same tag and DEFAULT encoding counts as equal, not only this class.
        if (obj instanceof ProtoFieldAnnotation) {
            ProtoFieldAnnotation other = (ProtoFieldAnnotation) obj;
            if (this.tag == other.getNumber() && IntEncoding.DEFAULT.equals(other.getEnumMode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must match the hash of every other ProtoFieldAnnotation that equals() accepts, or hashed collections mix
        // them up.
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final IntEncoding getEnumMode() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final int getNumber() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
