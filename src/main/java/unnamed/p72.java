package unnamed;

/** Camera frame analyzer: gets each frame and must release it when done. */
public interface p72 {
    void release(Event event);
}
