package unnamed;

import java.io.IOException;
import java.util.List;

public interface rg1 {
    /**
     * Implementations that do not override this return the shared value nw3.c0.
     */
    default List h() {
        o92 base = r92.Y;
        return nw3.c0;
    }

    int c(sg1 input, ao1 position) throws IOException;

    boolean f(sg1 input);

    void g(long position, long timeUs);

    void l(Listener output);

    void release();
}
