package unnamed;

import java.io.IOException;
import java.util.List;

public interface SniffingExtractor {
    /**
     * Implementations that do not override this return the shared empty list.
     */
    default List h() {
        ImmutableListIterator base = AbstractImmutableList.Y;
        return ArrayBackedImmutableList.EMPTY;
    }

    int c(sg1 input, ao1 position) throws IOException;

    boolean f(sg1 input);

    void g(long position, long timeUs);

    void l(Listener output);

    void release();
}
