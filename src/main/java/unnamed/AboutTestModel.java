package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The toolbar of the about-test screens. Kind 0: the test's toolbar, which shows the step number
 * ("3/7") as its title and closes the test on a click; it has no avatar, favorite or user.
 */
public final class AboutTestModel implements ActionBarViewModel {
    public final int kind;
    public final StepNumberProvider host;

    public AboutTestModel(int kind, StepNumberProvider host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public String getTitle() {
        return host.getNumberText();
    }

    @Override
    public ImageView getAvatarView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        host.onCloseClick();
    }

    @Override
    public void onImageClick(View view) {
        host.onCloseClick();
    }

    @Override
    public void onFirstImageClick(View view) {
    }

    @Override
    public void onSecondImageClick() {
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onUserClick() {
    }

    @Override
    public void onFavoriteClick() {
    }
}
