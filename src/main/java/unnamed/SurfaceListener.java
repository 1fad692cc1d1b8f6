package unnamed;

/** Told about the surfaces of a SurfaceSource; nothing in the tree calls one yet. */
public interface SurfaceListener {
}
