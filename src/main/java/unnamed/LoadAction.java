package unnamed;

import java.util.concurrent.Callable;

/**
 * Decodes the photo the camera wrote to the loader's output file.
 */
public final class LoadAction implements Callable<Object> {
    public final int mode;
    public final PhotoLoader loader;

    public LoadAction(int mode, PhotoLoader loader) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public Object call() throws Exception {
        return PhotoLoader.decodeSampledBitmap(loader.outputFile);
    }
}
