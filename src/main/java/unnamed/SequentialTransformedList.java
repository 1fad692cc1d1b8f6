package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * A view of a sequential list whose elements are passed through mapper when read.
 */
public class SequentialTransformedList extends AbstractSequentialList<Object> {
    final List<?> fromList;
    final Mapper mapper;

    public SequentialTransformedList(List<?> fromList, Mapper mapper) {
        this.fromList = fromList;
        this.mapper = mapper;
    }

    @Override
    public int size() {
        return fromList.size();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        ListIterator<?> from = fromList.listIterator(index);
        return new ListIterator<Object>() {
            public boolean hasNext() { return from.hasNext(); }
            public Object next() { return mapper.map(from.next()); }
            public boolean hasPrevious() { return from.hasPrevious(); }
            public Object previous() { return mapper.map(from.previous()); }
            public int nextIndex() { return from.nextIndex(); }
            public int previousIndex() { return from.previousIndex(); }
            public void remove() { from.remove(); }
            public void set(Object o) { throw new UnsupportedOperationException(); }
            public void add(Object o) { throw new UnsupportedOperationException(); }
        };
    }
}
