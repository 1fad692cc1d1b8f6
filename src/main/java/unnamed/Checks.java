package unnamed;

public final class Checks {

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
