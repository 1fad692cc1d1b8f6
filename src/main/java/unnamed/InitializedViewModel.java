package unnamed;

/**
 * The view model made when a factory's model class matches the one asked for.
 */
public final class InitializedViewModel extends ViewModelHolder {
}
