package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creates the view model of the given class.
 */
public interface ViewModelCreator {
    ViewModelHolder createViewModel(Class modelClass, CreationExtras creationExtras);
}
