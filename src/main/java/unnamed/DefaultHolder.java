/*
 * Holds a mutable current LibraryBuilder, null until assigned, alongside a fixed DEFAULT built
 * with 23 and three nulls.
 */
package unnamed;

public abstract class DefaultHolder
{
    public static LibraryBuilder current;
    public static final LibraryBuilder DEFAULT = new LibraryBuilder(23, null, null, null);
}
