package unnamed;

/**
 * Adds nothing to ObservableViewModel; DevMenuBinding stores its host as this type.
 */
public class DialogHost extends ObservableViewModel {
}
