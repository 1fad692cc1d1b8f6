package unnamed;

public abstract class BaseTask extends AbstractTask {
}
