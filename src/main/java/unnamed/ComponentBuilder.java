package unnamed;

/** Builds the component it stands for, on each call. */
public interface ComponentBuilder {
    Object buildComponent();
}
