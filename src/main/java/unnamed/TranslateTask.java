package unnamed;

/**
 * What a translation job needs, in order: the service, the target language, the presenter told
 * the result, and the text.
 */
public final class TranslateTask {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TranslateTask(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
