package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that factories hand out.
 */
public class ViewModelHolder extends ViewModel {
}
