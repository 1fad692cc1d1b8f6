/*
 * Base date-time field that treats its value as a plain number: the text and short text are the
 * decimal value, parsing uses Integer.parseInt, and setFromText parses and then calls set. Adding
 * goes through the amount field, and the leap queries report none.
 */
package unnamed;

import java.util.Locale;
import org.joda.time.DurationField;

public abstract class DateTimeFieldBase extends DateTimeField {
    public final DurationFieldKind fieldType;

    public DateTimeFieldBase(DurationFieldKind kind) {
        super(0);
        // A null kind goes to ErrorReporter.fail before any field is set.
        if (kind == null) {
            ErrorReporter.fail("The type must not be null");
            throw null;
        } else {
            fieldType = kind;
        }
    }

    public long add(int amount, long timeMillis) {
        return getAmountField().add(amount, timeMillis);
    }

    public String getValueAsText(int value, Locale locale) {
        return getValueAsShortText(value, locale);
    }

    public String getAsText(long millis, Locale locale) {
        return getValueAsText(get(millis), locale);
    }

    public String getValueAsShortText(int value, Locale locale) {
        return Integer.toString(value);
    }

    public String getAsShortText(long millis, Locale locale) {
        return getValueAsShortText(get(millis), locale);
    }

    public DurationField getLeapDurationField() {
        return null;
    }

    /**
     * Counts the decimal digits of the maximum value, so 59 gives 2 and 999 gives 3; larger or
     * negative values use the string length, so -5 gives 2 because the sign counts.
     */
    public int getMaximumTextLength(Locale locale) {
        int value = getMaximumValue();
        if (value >= 0) {
            if (value < 10) {
                return 1;
            }

            if (value < 100) {
                return 2;
            }

            if (value < 1000) {
                return 3;
            }
        }

        return Integer.toString(value).length();
    }

    /**
     * Text that will not parse, such as "ab", becomes an InvalidFieldValueException that carries
     * this field's type.
     */
    public int parse(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new InvalidFieldValueException(fieldType, text);
        }
    }

    public final DurationFieldKind getType() {
        return fieldType;
    }

    public boolean isLeap(long millis) {
        return false;
    }

    public final boolean isSupported() {
        return true;
    }

    public long remainder(long millis) {
        // Returns the part of millis past the floor, so 5,300 with a floor of 5,000 gives 300.
        return millis - roundFloor(millis);
    }

    public final String toString() {
        return "DateTimeField[" + fieldType.name + "]";
    }

    public long setFromText(long millis, String text, Locale locale) {
        return set(parse(text, locale), millis);
    }
}
