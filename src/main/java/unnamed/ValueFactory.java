package unnamed;

public interface ValueFactory {
    Object getValue();
}
