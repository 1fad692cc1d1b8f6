/*
 * A ValueCodec that also reads one value from a JsonInput.
 */
package unnamed;

public interface ValueReader extends ValueCodec {

    Object
    read(JsonInput jsonReader);
}
