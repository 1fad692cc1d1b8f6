package unnamed;

/**
 * Says which view model class it initializes.
 */
public final class ViewModelFactory {
    public final Class modelClass;

    public ViewModelFactory(Class modelClass) {
        this.modelClass = modelClass;
    }
}
