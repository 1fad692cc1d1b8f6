package unnamed;

// Appends a short tag for an object, "SimpleName{identityHash", to a builder.
public abstract class ObjectDescriber {

    /**
     * The tag is left open, with no closing brace. A String gives "String{" then its hex identity
     * hash; null appends only "null", with no brace.
     */
    public static void appendObjectTag(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }

        // Anonymous classes have an empty simple name; fall back to the last part of the full name.
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            String fullName = obj.getClass().getName();
            int dot = fullName.lastIndexOf('.');
            // Requiring dot > 0 keeps a name whose only dot is its first character whole.
            if (dot > 0) {
                simpleName = fullName.substring(dot + 1);
            } else {
                simpleName = fullName;
            }
        }

        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
