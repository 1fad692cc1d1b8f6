package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A view of a random-access list whose elements are passed through mapper when read.
 */
public class TransformedList extends AbstractList<Object> implements RandomAccess {
    final List<?> fromList;
    final Mapper mapper;

    public TransformedList(List<?> fromList, Mapper mapper) {
        this.fromList = fromList;
        this.mapper = mapper;
    }

    @Override
    public Object get(int index) {
        return mapper.map(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
