package unnamed;

/** Camera frame analyzer: gets each frame and must release it when done. */
public interface FrameAnalyzer {
    void release(Event event);
}
