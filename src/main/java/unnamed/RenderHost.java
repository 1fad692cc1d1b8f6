package unnamed;

/** Owns the frame slots of a renderer and its image tasks. */
public class RenderHost {
    public MapSlot[] maps = new MapSlot[0];
    public ImageTaskManager imageTasks;
}
