/*
 * Implements trimIndent and trimMargin. Both split the input into lines with SequenceSource(3, s),
 * drop the first or last line when it is blank, rewrite each remaining line, pass the rewritten
 * line through LineTransform(3), and join the survivors with TargetUtility.joinTo into a builder
 * presized to the input length. trimIndent cuts the smallest leading-whitespace width found on the
 * non-blank lines. trimMargin cuts leading whitespace plus a "|" and leaves lines without that
 * prefix untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentsKt extends GraphUtils {

    /**
     * Removes the smallest common indent of the non-blank lines from every line;
     * a blank first or last line is dropped.
     */
    public static String trimIndent(String s) {
        // The lines are collected into a list because they are walked twice, once to measure
        // indents and once to build the output.
        List lines = SequenceUtils.toList(new SequenceSource(3, s));
        ArrayList nonBlank = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            // Blank lines are left out of the measurement so whitespace-only or empty lines cannot
            // pull the minimum indent down to their length.
            if (!StringTrimmer.isBlank((String) line)) {
                nonBlank.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonBlank, 10));
        int size = nonBlank.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object o = nonBlank.get(position);
            position++;
            String line = (String) o;
            int lineLength = line.length();
            // Counts leading whitespace characters; -1 marks a line with no non-whitespace
            // character, which then counts as its full length.
            int indent = 0;
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        // With no non-blank lines there is no minimum, so smallest stays null.
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                // Keeps the smaller value; for example, indents 4, 2 and 6 give 2.
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer minimum = (Integer) smallest;
        int minIndent;
        // A null minimum means every line was blank, so 0 is used and nothing is cut.
        if (minimum != null) {
            minIndent = minimum;
        } else {
            minIndent = 0;
        }
        int length = s.length();
        LineTransform transform = new LineTransform(3);
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        for (Object o : lines) {
            int nextIndex = index + 1;
            // index only goes negative if the int counter overflows, so this guards very large
            // inputs.
            if (index < 0) {
                TypefaceLoader.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            // A line is dropped only when it is both blank and first or last. For example, "\n
            // a\n    b\n" splits into "", "  a", "    b" and "", and both empty ends go; with
            // minimum 2 the rest become "a" and "  b".
            if (index != 0 && index != lastIndex || !StringTrimmer.isBlank(line)) {
                String trimmed;
                if (minIndent >= 0) {
                    int end = line.length();
                    // Clamping to the line length lets a shorter blank middle line, such as an
                    // empty one, become empty instead of failing substring.
                    if (minIndent <= end) {
                        end = minIndent;
                    }
                    trimmed = line.substring(end);
                } else {
                    Checks.throwIllegalArgument(LocalizationProvider.messageWithNumber(minIndent, "Requested character count ", " is less than zero."));
                    trimmed = null;
                }
                // If the transform returns null, the line is kept as it was before trimming.
                String transformed = (String) transform.apply(trimmed);
                if (transformed != null) {
                    line = transformed;
                }
            } else {
                // A null line marks a dropped blank first or last line and is skipped below.
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        TargetUtility.joinTo(result, sb);
        return sb.toString();
    }

    /**
     * Strips leading whitespace followed by the "|" margin prefix from every line;
     * a blank first or last line is dropped.
     */
    public static String trimMargin(String s) {
        // The margin prefix here is the fixed "|", which is checked for blankness before any line
        // is touched.
        if (!StringTrimmer.isBlank("|")) {
            List lines = SequenceUtils.toList(new SequenceSource(3, s));
            int length = s.length();
            LineTransform transform = new LineTransform(3);
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    TypefaceLoader.throwIndexOverflow();
                    throw null;
                }
                String line = (String) o;
                // The same rule as trimIndent: only a blank first or last line is dropped, while
                // blank middle lines pass through.
                if (index != 0 && index != lastIndex || !StringTrimmer.isBlank(line)) {
                    int lineLength = line.length();
                    int start = 0;
                    // Finds the first non-whitespace character; -1 means the line is all
                    // whitespace and so cannot carry a margin.
                    while (true) {
                        if (start >= lineLength) {
                            start = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(line.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    String stripped;
                    // The margin counts only when "|" comes right after the leading whitespace;
                    // for "   |x" start is 3 and "|" matches there, while "  x|" has no margin.
                    if (start == -1 || !StringMatching.startsWith(line, "|", start, false)) {
                        stripped = null;
                    } else {
                        // Skips the whitespace and the prefix itself; for "  |ab" start is 2, so
                        // substring(3) gives "ab".
                        stripped = line.substring("|".length() + start);
                    }
                    // Lines without a margin skip the transform and are kept exactly as written.
                    if (stripped != null) {
                        String transformed = (String) transform.apply(stripped);
                        if (transformed != null) {
                            line = transformed;
                        }
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder sb = new StringBuilder(length);
            TargetUtility.joinTo(result, sb);
            return sb.toString();
        }
        // Reached only when "|" counts as blank for StringTrimmer.isBlank.
        ArgumentErrors.fail("marginPrefix must be non-blank string.");
        return null;
    }
}
