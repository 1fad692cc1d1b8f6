package unnamed;

/**
 * A query's SQL text and the arguments it binds to a program before it runs.
 */
public interface SqlStatement {
    String getSql();

    void bindTo(SqlBinder binder);

    void close();
}
