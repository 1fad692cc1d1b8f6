/*
 * Reads and writes BigInteger values for a JSON type adapter. A peeked token of 9 is consumed as
 * null; anything else is read as a string and parsed.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends JsonTypeAdapter
{
  @Override public final Object read(GsonTokenReader reader)
  {
    if (reader.peek() == 9)
    {
      reader.nextNull();
      return null;
    }

    String text = reader.nextString();
    try
    {
      BigInteger value = NumberParser.parseBigInteger(text);
      return value;
    } catch (NumberFormatException ex)
    {
      // The message carries the offending text and the reader's current path, and the
      // NumberFormatException is kept as the cause.
      throw new JsonTypeException(Analytics.buildMessage("Failed parsing '", text, "' as BigInteger; at path ").append(reader.getPath()).toString(), ex);
    }
  }

  @Override public final void write(GsonValueWriter writer, Object value) {
    writer.value((BigInteger) value);
  }
}
