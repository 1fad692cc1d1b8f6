/*
 * Passes 4 to KeyedEnumValue, keeps a SqlStatement and also implements QuadFunction.
 */
package unnamed;

public final class StatefulHolder extends KeyedEnumValue implements QuadFunction {
    public final SqlStatement source;

    public StatefulHolder(SqlStatement statement) {
        super(4);
        this.source = statement;
    }

}
