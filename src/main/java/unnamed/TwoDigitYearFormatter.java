/*
 * Prints the last two digits of a year, and parses two-digit input into a full year inside the
 * hundred-year window around the pivot. In signed mode, parsing also takes a leading sign or any
 * digit count other than two, and stores that number unchanged as the year. Parse failures are
 * returned as the bitwise complement of the position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints and parses a year as two digits, resolving parsed values relative to a pivot year.
 */
public final class TwoDigitYearFormatter implements ZoneParserPrinter, ZonePrinter {
    public final DurationFieldKind fieldRule;
    public final int pivotYear;
    public final boolean signed;

    /**
     * @param fieldRule field to parse into.
     * @param pivotYear Pivot year to use when parsing.
     * @param signed    true to also accept a sign and other digit counts when parsing.
     */
    public TwoDigitYearFormatter(DurationFieldKind fieldRule, int pivotYear, boolean signed) {
        this.fieldRule = fieldRule;
        this.pivotYear = pivotYear;
        this.signed = signed;
    }

    @Override
    public void printTo(
            StringBuilder buf,
            long instant,
            TextViewUtils chrono,
            int displayOffset,
            DataValue tzInfo,
            Locale locale) throws IOException {
        // Replacement characters are written if the year cannot be resolved.
        int value = -1;
        try {
            int year = fieldRule.getField(chrono).get(instant);
            // Prints the last two digits of the absolute year: 2024 gives 24, and -5 gives 05
            // after padding.
            value = Math.abs(year) % 100;
        } catch (RuntimeException e) {
        }
        // A field lookup that threw leaves value at -1, so two U+FFFD characters take the place of
        // the digits.
        if (value < 0) {
            buf.append('\uFFFD').append('\uFFFD');
        } else {
            NumberPadding.appendPadded(buf, value, 2);
        }
    }

    @Override
    public int estimatePrintedLength() {
        return signed ? 4 : 2;
    }

    @Override
    public int parseInto(ParserBucket bucket, CharSequence text, int position) {
        TextViewUtils info = (TextViewUtils) bucket.chrono;
        int limit = text.length() - position;

        if (signed) {
            boolean hasSignChar = false;
            boolean negative = false;
            int length = 0;
            while (length < limit) {
                char ch = text.charAt(position + length);
                if (length == 0 && (ch == '-' || ch == '+')) {
                    // only allow the sign in the first position
                    negative = ch == '-';
                    // A plus sign is skipped by moving position, so it is not part of the parsed
                    // text. A minus sign stays in length, so the value and newPos cover it.
                    if (negative) {
                        length++;
                    } else {
                        position++;
                        limit--;
                    }
                    hasSignChar = true;
                    continue;
                }
                if (ch < '0' || ch > '9') {
                    break;
                }
                length++;
            }
            if (length == 0) {
                return ~position;
            }
            // Exactly two digits with no sign fall through to the pivot logic below. Anything else
            // is taken as a literal year: "-123" gives -123, and "2024" gives 2024.
            if (hasSignChar || length != 2) {
                int newPos;
                int value;

                // Runs of nine or more characters go through Integer.parseInt. Shorter runs are
                // summed by hand and fit in an int, since eight digits reach at most 99999999.
                if (length >= 9) {
                    newPos = length + position;
                    value = Integer.parseInt(text.subSequence(position, newPos).toString());
                } else {
                    int start = negative ? position + 1 : position;
                    int index = start + 1;
                    try {
                        value = text.charAt(start) - '0';
                        newPos = length + position;
                    } catch (StringIndexOutOfBoundsException err) {
                        return ~position;
                    }

                    for (; index < newPos; index++) {
                        // Multiplies by ten with shifts (8v + 2v) before adding the next digit.
                        value = ((value << 3) + (value << 1)) + text.charAt(index) - '0';
                    }
                    if (negative) {
                        value = -value;
                    }
                }

                SavedField result = bucket.nextSavedField();
                result.field = fieldRule.getField(info);
                result.value = value;
                result.text = null;
                result.locale = null;
                return newPos;
            }
        } else if (Math.min(2, limit) < 2) {
            return ~position;
        }

        char ch = text.charAt(position);
        if (ch < '0' || ch > '9') {
            return ~position;
        }
        int value = ch - '0';

        ch = text.charAt(position + 1);
        if (ch < '0' || ch > '9') {
            return ~position;
        }
        value = ((value << 3) + (value << 1)) + ch - '0';

        // convert year relative to the pivot
        int low = pivotYear - 50;
        int lowYearOfCentury;
        // lowYearOfCentury is the two-digit year of the window's first year, pivot - 50. Java's %
        // keeps a negative sign, so a negative low uses (pivot - 49) % 100 + 99: pivot 20 gives
        // low -30 and 70.
        if (low >= 0) {
            lowYearOfCentury = low % 100;
        } else {
            lowYearOfCentury = (pivotYear - 49) % 100 + 99;
        }
        // Values below lowYearOfCentury go to the window's next century. With pivot 2000, low is
        // 1950 and lowYearOfCentury is 50, so 49 becomes 2049 and 50 becomes 1950.
        int year = low + ((value < lowYearOfCentury) ? 100 : 0) - lowYearOfCentury + value;

        SavedField result = bucket.nextSavedField();
        result.field = fieldRule.getField(info);
        result.value = year;
        result.text = null;
        result.locale = null;
        return position + 2;
    }

    @Override
    public int estimateParsedLength() {
        return 2;
    }
}
