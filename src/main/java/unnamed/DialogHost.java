package unnamed;

/**
 * Adds nothing to BaseFragment2; DevMenuBinding stores its host as this type.
 */
public class DialogHost extends BaseFragment2 {
}
