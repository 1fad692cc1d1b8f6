/*
 * Decodes a metadata buffer as UTF-8, falling back to ISO-8859-1 when that fails, then scans the
 * text for key='value'; pairs and keeps the values of streamtitle and streamurl, matching keys
 * case-insensitively. Both return paths hand back a copy of the raw bytes, and when neither
 * charset decodes, title and URL are both null.
 */
package unnamed;

import com.google.common.base.Ascii;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends ByteBufferDecoder {

  /**
   * The lazy groups end each value at the first '; sequence, and DOTALL lets keys and values span
   * line breaks.
   */
  public static final Pattern KEY_VALUE_PATTERN = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

  public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
  public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

  @Override
  public final DecodedResult decodeByteBuffer(ImageSource originalPath, ByteBuffer data) {
    String metadataString = null;
    try {
      metadataString = this.utf8Decoder.decode(data).toString();
    } catch (CharacterCodingException e) {
      // Resetting the decoder and rewinding the buffer lets the fallback decoder start again from
      // the first byte.
      this.utf8Decoder.reset();
      ((Buffer) data).rewind();
      try {
        metadataString = this.latin1Decoder.decode(data).toString();
      } catch (CharacterCodingException e1) {
        // Ignored
      } finally {
        this.latin1Decoder.reset();
        ((Buffer) data).rewind();
      }
    } finally {
      // The rewind here runs on every path, which is what lets the copy below read the whole
      // buffer from position zero up to its limit.
      this.utf8Decoder.reset();
      ((Buffer) data).rewind();
    }

    byte[] rawData = new byte[data.limit()];
    data.get(rawData);

    if (metadataString == null) {
      return new DecodedResult(new MetadataItem[]{new IcyMetadata(null, null, rawData)});
    }

    Matcher matcher = KEY_VALUE_PATTERN.matcher(metadataString);

    String streamTitle = null, streamUrl = null;
    // Each search resumes at the previous match's end, so pairs are read left to right and a
    // repeated key overwrites the earlier value.
    for (int offset = 0; matcher.find(offset); offset = matcher.end()) {
      final String key = matcher.group(1), value = matcher.group(2);

      if (key == null) {
        continue;
      }

      switch (Ascii.toLowerCase(key)) {
        case "streamurl":
          streamUrl = value;
          break;
        case "streamtitle":
          streamTitle = value;
          break;
        default:
          // Ignored
          break;
      }
    }

    return new DecodedResult(new MetadataItem[]{new IcyMetadata(streamTitle, streamUrl, rawData)});
  }
}
