/*
 * Keeps the entry's name reference from construction time. A later reassignment of the entry's
 * field is not reflected.
 */
package unnamed;

public final class NameHolder
{
    public final String name;

    public NameHolder(NamedEntry source)
    {
        this.name = source.name;
    }
}
