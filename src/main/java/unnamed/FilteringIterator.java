/*
 * Lazily yields only those elements of a source iterator that pass a test. In mode 0 the test is a
 * Predicate; in mode 1 it walks the SetUnion's first collection and keeps elements its second
 * collection contains. hasNext looks ahead, stores a match in result and sets state to 1, while
 * next hands out that match and puts state back to 2, the value the iterator starts with. State 3
 * records exhaustion, and state 4 is held while a search runs.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.AbstractIterator;
import com.google.common.base.Predicate;

public final class FilteringIterator extends AbstractIterator {
	public Object result;
	public int state = 2;
	public int mode;
	public Iterator iter;
	public Object support;

	public FilteringIterator(SetUnion set) {
		this();
		mode = 1;
		support = set;
		iter = set.first.iterator();
	}

	public FilteringIterator(Iterator iterator, Predicate predicate) {
		this();
		mode = 0;
		iter = iterator;
		support = predicate;
	}

	public FilteringIterator() {
		super(0);
	}

	@Override
	public boolean hasNext() {
		int current = state;
		// State 4 is set only during the search below, so seeing it here means hasNext was
		// re-entered mid-search or an earlier search threw from the source or the predicate.
		if (current == 4) {
			Checks.throwIllegalState();
			return false;
		}
		switch (LocalizationProvider.ordinalOf(current)) {
			case 0:
				return true;
			case 2:
				return false;
			default:
				// Marking the search as running before calling into the source and the test leaves
				// state at 4 if either throws, so later calls fail instead of resuming half-way.
				state = 4;
				this.result = null;
				switch (mode) {
					case 0:
						while (iter.hasNext()) {
							Object next = iter.next();
							if (((Predicate) support).apply(next)) {
								result = next;
								state = 1;
								return true;
							}
						}
						break;
					default:
						while (iter.hasNext()) {
							Object next = iter.next();
							if (((SetUnion) support).second.contains(next)) {
								result = next;
								state = 1;
								return true;
							}
						}
				}
				// The source ran out with no match, so state 3 records exhaustion for later calls.
				state = 3;
				return false;
		}
	}

	@Override
	public Object next() {
		if (!hasNext()) {
			Checks.throwNoSuchElement();
			return null;
		}
		// Returning to the starting state makes the following hasNext search for a fresh match
		// instead of reporting the one just returned.
		state = 2;
		Object result = this.result;
		// Drops the stored reference so the iterator no longer holds the returned element.
		this.result = null;
		return result;
	}
}
