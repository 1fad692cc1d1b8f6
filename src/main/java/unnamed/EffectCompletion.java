package unnamed;

/** Told when a transition effect completed. */
public interface EffectCompletion {
    void complete();
}
