package unnamed;

/** Consumes the SEI data of a sample at its presentation time. */
public interface SeiConsumer {
    void schedule(long presentationTimeUs, AmfInput seiBuffer);
}
