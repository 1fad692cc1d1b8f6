package unnamed;

/**
 * The screen that hosts the gifts shop sheet (the video call) and is told when a gift was sent.
 */
public interface GiftsListener {
}
