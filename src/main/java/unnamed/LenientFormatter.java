/*
 * Fills %s placeholders in a template without ever throwing because of an argument. It first
 * overwrites each slot of args with that argument's string form, so an array the caller passes in
 * directly is modified. It then substitutes the strings in order and appends any extras in
 * brackets.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {

  
  public static String format(String template, Object... args) {
    int i = 0;
    int placeholderStart;
    while (true) {
      int length = args.length;
      if (i >= length) {
        break;
      }
      Object arg = args[i];
      String toStringResult;
      if (arg == null) {
        toStringResult = "null";
      } else {
        try {
          toStringResult = arg.toString();
        } 
        catch (Exception e) {
          String name = arg.getClass().getName();
          String hexHashCode = Integer.toHexString(System.identityHashCode(arg));
          String identity = StringConcat.concatThree(name, "@", hexHashCode);
          Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
          String exceptionClass = e.getClass().getName();
          toStringResult = StringConcat.concatFive("<", identity, " threw ", exceptionClass, ">");
        }
      }
      args[i] = toStringResult;
      i++;
    }
    // The capacity guess allows 16 extra characters per argument.
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int num = 0;
    while (true) {
      int length = args.length;
      if (num >= length) {
        break;
      }
      // Placeholders are consumed left to right until either the arguments or the %s markers run
      // out. Any leftover %s stays literal.
      placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[num]);
      templateStart = placeholderStart + 2;
      num++;
    }
    placeholderStart = template.length();
    builder.append(template, templateStart, placeholderStart);
    // For example, format("a%sb", 1, 2, 3) gives "a1b [2, 3]".
    if (num < args.length) {
      builder.append(" [");
      builder.append(args[num]);
      num++;
      for (int i2 = num; i2 < args.length; i2++) {
        builder.append(", ");
        builder.append(args[i2]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
