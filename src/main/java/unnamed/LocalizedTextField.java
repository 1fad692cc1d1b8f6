/*
 * Date-time field whose text conversions go through the LocaleSymbols of the given locale. setText
 * maps text to a value and sets it on the instant, getAsText maps a value back to text, and the
 * maximum text length comes from the same symbols.
 */
package unnamed;

import java.util.Locale;

public final class LocalizedTextField extends PreciseField {

	@Override
	public final long setText(long instant, String text, Locale locale) {
		return set(LocaleSymbols.forLocale(locale).textToValue(text), instant);
	}

	@Override
	public final int getMaximumTextLength(Locale locale) {
		return LocaleSymbols.forLocale(locale).getMaxTextLength();
	}

	@Override
	public final String getAsText(int value, Locale locale) {
		return LocaleSymbols.forLocale(locale).valueToText(value);
	}

	public LocalizedTextField(FieldType type, TimeUnitField durationField, TimeUnitField rangeDurationField) {
		super(type, durationField, rangeDurationField);
	}
}
