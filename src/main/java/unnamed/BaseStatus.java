package unnamed;

/**
 * Base of the states a StatusSource hands out; each says whether it still holds anything.
 */
public abstract class BaseStatus {
    public abstract boolean isEmpty();
}
