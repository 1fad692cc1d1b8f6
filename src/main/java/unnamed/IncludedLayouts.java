package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The screens' view model provider (androidx ViewModelProvider): get, also called b, returns the
 * owner's view model of a class, creating it on first use.
 */
public class IncludedLayouts extends ViewModelProvider {

    public IncludedLayouts(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T b(Class<T> modelClass) {
        return get(modelClass);
    }
}
