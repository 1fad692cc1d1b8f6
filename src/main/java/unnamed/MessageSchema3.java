/*
 * Operations on a message object: merging one into another, freezing, checking initialization and
 * reading fields from a MessageReader with an extension lookup, plus hashing, comparing, sizing
 * and writing unknown fields.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3 {
   void mergeFrom(Object message, Object other);
   void makeImmutable(Object message);
   boolean isInitialized(Object message);
   ViewHolderFactory newInstance();
   boolean unknownFieldsEqual(ViewHolderFactory unknownFields1, ViewHolderFactory unknownFields2);
   void mergeFromReader(Object message, MessageReader reader, ExtensionLookup extensionRegistry) throws IOException;
   int hashUnknownFields(ViewHolderFactory unknownFields);
   void writeUnknownFields(Object unknownFields, BoundHelper writer);
   int unknownFieldsSerializedSize(ViewHolderFactory unknownFields);
}
