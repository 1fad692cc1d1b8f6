package unnamed;

/**
 * How a protobuf field annotated with ProtoFieldAnnotation writes an integer: DEFAULT as a plain
 * varint, SIGNED as a zig-zag varint, FIXED as a fixed-width value.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
