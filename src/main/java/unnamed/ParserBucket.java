/*
 * Holds two unrelated sets of state in Object-typed fields, each set up by its own constructor, so
 * each method works only on a bucket built by the matching constructor. Built from an HTTP
 * address, the bucket selects proxies, and hasNext reports whether proxies or pending items
 * remain. Built from a CalendarSystem, saveField collects field values and computeMillis sorts
 * them, applies them to a millisecond value and then corrects it by a fixed offset or a zone.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class ParserBucket {

	public final Object source;
	public boolean flag;
	public final Object context;
	public Object target;
	public Object current;
	public Object entries;
	public Object pending;
	public int count;

	/**
	 * Host-less URIs, and selector results that are null or empty, fall back to a single NO_PROXY.
	 * proxySelectStart and proxySelectEnd bracket the selection, and proxySelectEnd receives the
	 * list that was chosen.
	 */
	public ParserBucket(HttpAddress address, TaggedHolder2 database, ConnectionListenerAdapter listener, boolean notReposition) {
		super();
		this.source = address;
		this.context = database;
		this.target = listener;
		this.flag = notReposition;
		// Both lists start empty. current is then replaced by the proxy list, with count at 0 as
		// the position in it.
		entries = current = EmptyList.INSTANCE;
		pending = new ArrayList<>();
		WebUrl url = address.url;
		listener.proxySelectStart(url);
		URI uri = url.uri();
		List t;
		if (uri.getHost() == null) {
			t = ListUtils.immutableListOf(new Proxy[] { Proxy.NO_PROXY } );
		} else {
			List<Proxy> list = address.proxySelector.select(uri);
			if (list == null || list.isEmpty()) {
				t = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
			} else {
				t = ListUtils.toImmutableList(list);
			}
		}
		current = t;
		count = 0;
		listener.proxySelectEnd(url, t);
	}

	public SavedField saveField() {
		SavedField[] list = (SavedField[]) entries;
		int k = count;
		// Grow the array when full, or copy it when it is still shared
		if (k == list.length || flag) {
			// A full 8-slot array becomes a 16-slot copy, while a shared array that is not full is
			// copied at the same length. Clearing flag means later saves write into this private
			// copy.
			SavedField[] copy = new SavedField[k == list.length ? k * 2 : list.length];
			System.arraycopy(list, 0, copy, 0, k);
			entries = copy;
			flag = false;
			list = copy;
		}
		pending = null;
		SavedField saved = list[k];
		// Slots are reused, so a returned SavedField may still hold old contents, and callers must
		// set every field, as computeMillis does.
		if (saved == null) {
			saved = new SavedField();
			list[k] = saved;
		}
		k++;
		count = k;
		return saved;
	}

	/**
	 * Null or unsupported duration fields count as larger than any supported one: two of them give
	 * 0, a supported first gives 1 and a supported second gives -1. Two supported fields give the
	 * negated compareTo, so the longer field sorts first.
	 */
	public static int compareReverse(TimeUnitField first, TimeUnitField second) {
		if (first != null && first.isSupported()) {
			if (second != null && second.isSupported()) {
				return -first.compareTo(second);
			}
			return 1;
		}
		return second == null || !second.isSupported() ? 0 : -1;
	}

	public long computeMillis(CharSequence text) {
		CalendarSystem chronology = (CalendarSystem) source;
		SavedField[] savedFields = (SavedField[]) entries;
		int fieldCount = count;
		// A shared array is cloned before sorting, so the sort does not reorder the copy held by
		// another owner.
		if (flag) {
			savedFields = (SavedField[]) savedFields.clone();
			entries = savedFields;
			flag = false;
		}

		// Up to 10 fields use the insertion sort below, which compares range duration fields first
		// and falls back to duration fields on a tie. Longer lists use Arrays.sort on SavedField's
		// natural order.
		if (fieldCount > 10)
			Arrays.sort(savedFields, 0, fieldCount);
		else {
			for (int i = 0; i < fieldCount; i++) {
				for (int j = i ; j > 0; j--) {
					SavedField savedField = savedFields[j - 1];
					SavedField other = savedFields[j];
					DateField otherField = other.field;
					int comp = compareReverse(savedField.field.getRangeDurationField(), otherField.getRangeDurationField());
					if (comp == 0)
						comp = compareReverse(savedField.field.getDurationField(), otherField.getDurationField());
					if (comp <= 0)
						break;
					SavedField swap = savedFields[j];
					savedFields[j] = savedFields[j - 1];
					savedFields[j - 1] = swap;
				}
			}
		}

		// If the first field's duration lies between days and months inclusive, so that no longer
		// field leads, a year value of 2000 is saved and the whole computation restarts with it.
		if (fieldCount > 0) {
			AtomicReference atomicRef = TimeUtils.holder;
			TimeUnitField months = (chronology == null ? DefaultChronology.getInstance() : chronology).months();
			TimeUnitField days = (chronology == null ? DefaultChronology.getInstance() : chronology).days();
			TimeUnitField first = savedFields[0].field.getDurationField();
			if (compareReverse(first, months) >= 0 && compareReverse(first, days) <= 0) {
				FieldType year = FieldType.YEAR;
				SavedField saved = saveField();
				saved.field = year.getField(chronology);
				saved.value = 2000;
				saved.text = null;
				saved.locale = null;
				return computeMillis(text);
			}
		}

		// The first pass applies each field in sorted order and floors to that field each time.
		// For example, year 2000 then month 3 leaves the start of March 2000 before the smaller
		// fields are applied.
		long startVal = 0L;
		int startIdx = 0;
		try {
			for (; startIdx < fieldCount; startIdx++) {
				SavedField saved = savedFields[startIdx];
				String textValue = saved.text;
				DateField field = saved.field;
				long next = textValue == null ? field.setValue(startVal, saved.value) : field.setText(startVal, textValue, saved.locale);
				startVal = saved.field.roundFloor(next);
			}
			// The second pass applies only the non-lenient fields again, in the same order. It
			// floors once more only when the field at the last index is one of them.
			for (int i = 0; i < fieldCount; i++) {
				if (!savedFields[i].field.isLenient()) {
					SavedField saved = savedFields[i];
					int flag5 = i == fieldCount - 1 ? 1 : 0;
					String textValue = saved.text;
					DateField field = saved.field;
					if (textValue == null) {
						startVal = field.setValue(startVal, saved.value);
					} else {
						startVal = field.setText(startVal, textValue, saved.locale);
					}
					if (flag5 != 0)
						startVal = saved.field.roundFloor(startVal);
				}
			}
		} catch (FieldValueException ex) {
			String msg = "Cannot parse \"" + text + "\"";
			if (ex.detail != null) {
				ex.detail = StringUtil.concat(msg, ": ").append(ex.detail).toString();
			} else {
				ex.detail = msg;
			}
			throw ex;
		}
		// A fixed offset in current takes priority over the zone: local 10:00 with an offset of
		// 3600000 gives 09:00 UTC.
		Integer fieldVal = (Integer) current;
		if (fieldVal != null) {
			return startVal - fieldVal.intValue();
		}
		Zone zone = (Zone) target;
		if (zone != null) {
			// The local value is converted with the zone's local offset. If the resulting UTC
			// instant has a different offset, the local time falls in a transition and parsing
			// fails.
			int offset = zone.offsetFromLocal(startVal);
			long utc = startVal - offset;
			if (offset != ((Zone) target).offsetAt(utc)) {
				String msg = "Illegal instant due to time zone offset transition (" + (Zone) target + ")";
				msg = "Cannot parse \"" + text + "\": " + msg;
				throw new InvalidInstantException(msg);
			}
			return utc;
		}
		return startVal;
	}

	/**
	 * True while the proxy list has entries at or past count, or while pending is non-empty.
	 */
	public boolean hasNext() {
		return count < ((List) current).size() || !((ArrayList) pending).isEmpty();
	}

	/**
	 * Date constructor: source is the UTC form of the chronology (the default one when null),
	 * target keeps its zone, the locale is the system default and entries starts with 8 slots.
	 * current stays null, so computeMillis adjusts by the zone.
	 */
	public ParserBucket(CalendarSystem parser) {
		AtomicReference atomicRef = TimeUtils.holder;
		if (parser == null) {
			parser = DefaultChronology.getInstance();
		}
		Zone zone = parser.getZone();
		source = parser.withUTC();
		context = Locale.getDefault();
		target = zone;
		entries = new SavedField[8];
	}
}
