/*
 * Combines BaseScreen and IBackViewModel with a title getter and a back action.
 */
package unnamed;

import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public interface TitledBackHandler extends BaseScreen, IBackViewModel {
    String getTitle();

    void onBack();
}
