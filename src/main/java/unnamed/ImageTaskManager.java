package unnamed;

/**
 * The image work of a RenderHost: the resource its frames are drawn from and the callback told
 * about them. Both are dropped when the host releases its frames (RunnableTask kind 16).
 */
public final class ImageTaskManager {
    public Object resource;
    public Object callback;
}
