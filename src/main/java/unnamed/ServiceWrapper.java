package unnamed;

/**
 * Adds nothing; the message is passed straight to MessageBuilder.
 */
public final class ServiceWrapper extends MessageBuilder {
    public ServiceWrapper(LiteMessage generatedMessageBase) {
        super(generatedMessageBase);
    }
}
