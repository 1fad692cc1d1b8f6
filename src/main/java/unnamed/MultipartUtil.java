package unnamed;

import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class MultipartUtil {
  /**
   * Builds a "file" form-data part. With caption a.jpg, the disposition reads form-data;
   * name="file"; filename="a.jpg".
   */
  public static MultipartBody.Part buildFormDataPart(String caption, RequestBody messageImgInBody) {
    StringBuilder dispos = new StringBuilder();
    dispos.append("form-data; name=");
    appendQuotedString("file", dispos);
    // A null caption omits the filename parameter.
    if (caption != null) {
      dispos.append("; filename=");
      appendQuotedString(caption, dispos);
    }
    String disposition = dispos.toString();
    ArrayList<String> list = new ArrayList<>(20);
    list.add("Content-Disposition");
    list.add(disposition.trim());
    // Headers.of checks the header name.
    Headers headers = Headers.of(list.toArray(new String[0]));
    // The part headers must not contain Content-Type or Content-Length. Either one is reported as an
    // IllegalArgumentException.
    if (headers.get("Content-Type") == null) {
      if (headers.get("Content-Length") == null) {
        return MultipartBody.Part.create(headers, messageImgInBody);
      }
      throw new IllegalArgumentException("Unexpected header: Content-Length");
    }
    throw new IllegalArgumentException("Unexpected header: Content-Type");
  }

  /** Quotes a form-data parameter the way multipart bodies do: newline, return and quote escaped. */
  static void appendQuotedString(String key, StringBuilder target) {
    target.append('"');
    for (int i = 0, len = key.length(); i < len; i++) {
      char ch = key.charAt(i);
      switch (ch) {
        case '\n':
          target.append("%0A");
          break;
        case '\r':
          target.append("%0D");
          break;
        case '"':
          target.append("%22");
          break;
        default:
          target.append(ch);
          break;
      }
    }
    target.append('"');
  }
}
