package unnamed;

public abstract class ResultUnwrapper {

    // Follows nested wrappers; anything that is not a wrapper yields null.
    public static ResolvedType unwrap(TypeDescriptor type) {
        // Throws NullPointerException at once when type is null.
        type.getClass();
        if (type instanceof NullableTypeWrapper) {
            return unwrap(((NullableTypeWrapper)type).delegate);
        }
        return null;
    }
}
