package unnamed;

/**
 * A description stored in {@link ActionKeys}.
 */
public final class DescriptionValue {
    public final String description;

    public DescriptionValue(String description) {
        this.description = description;
    }
}
