package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lenient string formatting helpers.
 */
public abstract class LenientFormatter2 {

	/**
	 * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
	 * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
	 * placeholders, the unmatched arguments will be appended to the end of the formatted message in
	 * square braces.
	 *
	 * @param template a non-null string containing 0 or more {@code %s} placeholders.
	 * @param args the arguments to be substituted into the message template. Arguments are converted
	 *     to strings using {@link #lenientToString(Object)}. Arguments can be null.
	 */
	public static String format(String template, Object... args) {
		int templateStart = 0;
		int i = 0;
		int placeholderStart;
		// Presized for the template plus about 16 characters per argument; the builder grows if
		// that is too small.
		StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
		// Stops when either the arguments or the placeholders run out; unused %s stay as literal
		// text.
		while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
			builder.append(template, templateStart, placeholderStart);
			builder.append(lenientToString(args[i++]));
			// Skips the two characters of %s so the next search starts after this placeholder.
			templateStart = placeholderStart + 2;
		}
		// Copies the tail after the last used placeholder. For example, format("%s-%s", 1) gives
		// "1-%s" and format("%s", 1, 2) gives "1 [2]".
		builder.append(template, templateStart, template.length());

		// if we run out of placeholders, append the extra args in square braces
		if (i < args.length) {
			builder.append(" [");
			builder.append(lenientToString(args[i++]));
			while (i < args.length) {
				builder.append(", ");
				builder.append(lenientToString(args[i++]));
			}
			builder.append(']');
		}

		return builder.toString();
	}

	public static String lenientToString(Object o) {
		if (o == null) {
			return "null";
		}
		// A throwing toString must not break the message, so the identity form is used instead.
		// Only Exception is caught; an Error still propagates.
		try {
			return o.toString();
		} catch (Exception e) {
			// Default toString() behavior - see Object.toString()
			String objectToString =
					o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
			Logger.getLogger("com.google.common.base.Strings")
					.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
							"Exception during lenientFormat for " + objectToString, e);
			// Produces text like <ClassName@hexhash threw ExceptionClassName>.
			return "<" + objectToString + " threw " + e.getClass().getName() + ">";
		}
	}
}
