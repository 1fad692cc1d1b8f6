package unnamed;

/**
 * Always passes true as BaseTask's second constructor argument.
 */
public class ManagedTask extends BaseTask {
    public ManagedTask(ElementContext context) {
        super(context, true);
    }
}
