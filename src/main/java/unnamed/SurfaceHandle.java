package unnamed;

/** A surface made by a SurfaceSource; nothing in the tree reads one yet. */
public interface SurfaceHandle {
}
