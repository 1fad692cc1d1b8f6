package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The toolbar variable of the screens' bindings: the title it shows and the clicks on its images,
 * title and favorite icon. Each binding calls only the members of its own toolbar.
 */
public interface ActionBarViewModel {

    String getTitle();

    ImageView getAvatarView();

    void onClick(View view);

    void onImageClick(View view);

    void onFirstImageClick(View view);

    void onSecondImageClick();

    void onTitleClick();

    void onUserClick();

    void onFavoriteClick();

    /**
     * The model as the included taboo_toolbar binding takes it: the title comes from getTitle()
     * and the back button's click goes to onClick(view). A model that knows its toolbar variant
     * overrides this to give it.
     */
    default ToolbarHandler asToolbarHandler() {
        final ActionBarViewModel model = this;
        return new SimpleToolbarHandler() {
            @Override
            public String getTitle() {
                return model.getTitle();
            }

            @Override
            public void onBackClick(View view) {
                model.onClick(view);
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        };
    }
}
