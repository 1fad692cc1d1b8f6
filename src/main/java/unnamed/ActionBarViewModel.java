package unnamed;

import android.view.View;
import android.widget.ImageView;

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
}
