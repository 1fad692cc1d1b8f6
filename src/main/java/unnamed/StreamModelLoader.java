package unnamed;

import java.io.InputStream;

/**
 * Loader for InputStream models: each call wraps the given stream and the shared array pool in a
 * new BoundHelper.
 */
public final class StreamModelLoader implements ModelLoader {
    public final ArrayPool arrayPool;

    public StreamModelLoader(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final LoadData buildLoadData(Object data) {
        // Any model that is not an InputStream fails here with ClassCastException.
        InputStream inputStream = (InputStream) data;
        return new BoundHelper(inputStream, this.arrayPool);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
