/*
 * Operations a message schema supplies over message objects: merging, freezing, initialization
 * checks, creation, sizing, hashing, writing and equality.
 */
package unnamed;

public interface MessageSchema2
{
    void mergeFrom(Object obj, Object obj2);

    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    WrapperSource newInstance();

    int getSerializedSize(WrapperSource wrapperSource);

    int computeHash(WrapperSource wrapperSource);

    void writeTo(Object obj, TaggedHolder2 w2) throws SchemaException;

    boolean equalsMessage(WrapperSource wrapperSource, WrapperSource wrapperSource2);
}
