/*
 * Holds formatting settings in which newline may contain only \n and \r and indent only spaces and
 * tabs; DEFAULT uses empty strings and no spacing.
 */
package unnamed;

public final class PrettyPrintFormat {
    public static final PrettyPrintFormat DEFAULT = new PrettyPrintFormat("", "", false);
    public final String indent;
    public final String newline;
    public final boolean spacing;

    static {
        // Built once at class load, which runs the same checks; the arguments come in the order
        // newline, then indent.
        new PrettyPrintFormat("\n", "  ", true);
    }

    public PrettyPrintFormat(String newline, String indent, boolean spacing) {
        if (!newline.matches("[\r\n]*")) {
            ErrorReporter.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (!indent.matches("[ \t]*")) {
            ErrorReporter.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        } else {
            this.newline = newline;
            this.indent = indent;
            this.spacing = spacing;
        }
    }
}
