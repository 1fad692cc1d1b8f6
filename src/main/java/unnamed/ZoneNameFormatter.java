/*
 * Prints a zone's ID and parses zone IDs from text by longest match against the provider's IDs,
 * which the static block sorts and indexes once. IDs without a slash go into singleNames. The
 * others are grouped under a key made of the text up to and including the first character after
 * the first slash, and each is stored as the part after the slash. parseInto builds the same key
 * from the text, so a single lookup narrows the candidates.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public enum ZoneNameFormatter implements ZoneParserPrinter,
        ZonePrinter {
    INSTANCE;

    public static final ArrayList<String> singleNames;
    public static final HashMap<String, ArrayList<String>> prefixedNames;
    public static final int maxLength;
    public static final int maxPrefixLength;

    static {
        singleNames = new ArrayList<>();
        ArrayList<String> availableIDList = new ArrayList<>(DataValue.getProvider().getAvailableIds());
        Collections.sort(availableIDList);
        prefixedNames = new HashMap<>();
        int n = availableIDList.size();
        int n2 = 0;
        int n3 = 0;
        for (int i = 0; i < n; ++i) {
            String string3 = availableIDList.get(i);
            // For an ID such as America/New_York the slash is at 7 and n4 becomes 8, so the key is
            // America/N and the stored name is New_York; maxPrefixLength keeps the largest n4,
            // here 8.
            int n4 = string3.indexOf(47);
            if (n4 >= 0) {
                if (n4 < string3.length()) {
                    n4++;
                }
                n3 = Math.max(n3, n4);
                String string4 = string3.substring(0, n4 + 1);
                String string5 = string3.substring(n4);
                if (!prefixedNames.containsKey(string4)) {
                    prefixedNames.put(string4, new ArrayList<>());
                }
                prefixedNames.get(string4).add(string5);
            } else {
                singleNames.add(string3);
            }
            // maxLength is the length of the longest full ID, and both length estimates return it.
            n2 = Math.max(n2, string3.length());
        }
        maxLength = n2;
        maxPrefixLength = n3;
    }

    /**
     * @return maxLength
     */
    @Override
    public final int estimatePrintedLength() {
        return maxLength;
    }

    /**
     * @param bucket to set current zone to
     * @param text from which to extract the zone name
     * @param position from which start text parsing
     *
     * @return position to continue parsing from, or the complement of position when nothing matched
     */
    @Override
    public final int parseInto(ParserBucket bucket, CharSequence text, int position) {
        int textLength = text.length();
        // A slash can only lie within maxPrefixLength chars of position, so the scan stops there.
        int limit = Math.min(textLength, maxPrefixLength + position);
        ArrayList<String> matchingNames = null;
        String prefix = "";
        int nameStart = position;
        for (int i = position; i < limit; ++i) {
            if (text.charAt(i) != '/') continue;
            prefix = text.subSequence(position, i + 1).toString();
            nameStart = prefix.length() + position;
            // The key adds the character after the slash, as the static block did; a slash at the
            // end of the text leaves only the prefix, which matches no key.
            String key = i < --textLength ? new StringBuilder(prefix).append(text.charAt(i + 1)).toString() : prefix;
            matchingNames = prefixedNames.get(key);
            if (matchingNames == null) {
                // An unknown prefix fails at once without trying singleNames; for position 5 the
                // result is ~5, which is -6.
                return ~position;
            }
            break;
        }
        // no '/' within reach: match against names without a prefix
        if (matchingNames == null) {
            matchingNames = singleNames;
        }

        String longestMatch = null;
        for (int j = 0; j < matchingNames.size(); ++j) {
            String name = matchingNames.get(j);
            // Keeps the longest name that matches at nameStart; among names of equal length the
            // first in sorted order wins.
            if (!CardHolder.matchesAt(nameStart, text, name)
                    || longestMatch != null && name.length() <= longestMatch.length()) continue;

            longestMatch = name;
        }

        if (longestMatch != null) {
            // The zone is rebuilt from the prefix plus the name, and bucket.states is cleared
            // before the zone is set.
            DataValue dataValue = DataValue.forId(prefix.concat(longestMatch));
            bucket.states = null;
            bucket.zone = dataValue;

            return longestMatch.length() + nameStart;
        }
        return ~position;
    }

    /**
     * @return maxLength
     */
    @Override
    public final int estimateParsedLength() {
        return maxLength;
    }

    @Override
    public final void printTo(StringBuilder out, long instant, TextViewUtils chrono, int displayOffset, DataValue zone, Locale locale) throws IOException {
        ((Appendable) out).append(zone != null ? (CharSequence) zone.id : "");
    }
}
