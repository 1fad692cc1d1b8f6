/*
 * Converts Character to and from JSON: a one-character string is read as its character, and a
 * character or null is written as a one-character string or null.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

public class CharacterAdapter extends JsonTypeAdapter<Character> {
    @Override
    public final Character read(GsonTokenReader reader) {
        if (reader.peek() == 9) {
            reader.skipValue();
            return null;
        } else {
            String stringValue = reader.nextString();
            // Empty or longer strings throw, and the message carries the value and the reader's
            // path.
            if (stringValue.length() != 1) {
                throw new JsonTypeException(Analytics.buildMessage("Expecting character, got: ", stringValue, "").append(reader.getPath()).toString());
            }
            return stringValue.charAt(0);
        }
    }

    @Override
    public final void write(JsonWriter writer, Character character) {
        writer.value(character == null ? null : String.valueOf(character));
    }
}
