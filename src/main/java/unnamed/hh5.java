package unnamed;

/** Builds the component it stands for, on each call. */
public interface hh5 {
    Object buildComponent();
}
