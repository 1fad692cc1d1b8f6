package unnamed;

import java.util.ArrayList;

public abstract class MultipartUtil {
  /**
   * Builds a "file" form-data part. With caption a.jpg, the disposition reads form-data;
   * name="file"; filename="a.jpg".
   */
  public static DependencyPair buildFormDataPart(String caption, RequestContent messageImgInBody) {
    StringBuilder dispos = new StringBuilder();
    dispos.append("form-data; name=");
    ContentType form = AppConstants3.FORM;
    HeaderQuoting.appendQuotedString("file", dispos);
    // A null caption omits the filename parameter.
    if (caption != null) {
      dispos.append("; filename=");
      HeaderQuoting.appendQuotedString(caption, dispos);
    }
    String disposition = dispos.toString();
    ArrayList<String> list = new ArrayList<>(20);
    HeaderUtils.checkName("Content-Disposition");
    list.add("Content-Disposition");
    list.add(CharSequences.trim(disposition).toString());
    Helpers headers = new Helpers((String[]) list.toArray(new String[0]));
    String[] namesAndValues = headers.namesAndValues;
    // The part headers must not contain Content-Type or Content-Length. Either one is reported and
    // yields null.
    if (HeaderUtils.findValue("Content-Type", namesAndValues) == null) {
      if (HeaderUtils.findValue("Content-Length", namesAndValues) == null) {
        return new DependencyPair(headers, messageImgInBody);
      }
      ArgumentErrors.report("Unexpected header: Content-Length");
      return null;
    }
    ArgumentErrors.report("Unexpected header: Content-Type");
    return null;
  }
}
