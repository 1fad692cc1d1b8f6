/*
 * Queued task that, when run, passes its stored string to one of three handlers on the target.
 * Kind 0 and kind 1 each have a dedicated handler.
 */
package unnamed;

public final class IndexedTask implements QueuedTask
{
    public final int kind;
    public final MessageTarget target;
    public final String argument;

    public IndexedTask(MessageTarget target, String argument, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0:
                this.target.handlePrimary(this.argument);
                return;
            case 1:
                this.target.handleSecondary(this.argument);
                return;
            // Every kind other than 0 or 1, including negative values, goes to handleDefault.
            default:
                this.target.handleDefault(this.argument);
                return;
        }
    }
}
