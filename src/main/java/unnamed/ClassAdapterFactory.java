/*
 * Hands out one fixed JSON type adapter for exactly two classes: create checks the token's raw
 * type against both stored classes and returns the adapter on a match, or null otherwise.
 */
package unnamed;

public final class ClassAdapterFactory
implements AdapterFactory {
    public final Class firstType;
    public final JsonTypeAdapter adapter;
    public final Class secondType;

    public ClassAdapterFactory(Class firstType, Class secondType, JsonTypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final JsonTypeAdapter create(JsonConverter converter, JsonTypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Classes are compared by identity, so a subclass or an implementation of either type does
        // not match and gets null.
        if (rawType != this.firstType) {
            Class class_ = this.secondType;
            if (rawType != class_) {
                return null;
            }
        }
        return this.adapter;
    }

    @Override
    public final String toString() {
        Class secondType = this.secondType;
        // Prints secondType before firstType, giving Factory[type=B+A,adapter=...] for firstType A
        // and secondType B.
        StringBuilder stringBuilder = new StringBuilder("Factory[type=");
        stringBuilder.append(secondType.getName());
        stringBuilder.append("+");
        stringBuilder.append(this.firstType.getName());
        stringBuilder.append(",adapter=");
        stringBuilder.append((Object)this.adapter);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
