package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The toolbar of the about-test screens. Kind 0: the test's toolbar, which shows the step number
 * ("3/7") as its title, closes the test on a click and moves on with its next button; it has no
 * avatar, favorite or user.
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

    /**
     * The about-test toolbar (ABOUT_TEST): its close button sends the answers given so far; its
     * next button moves to the next step and, on the last one, sends the answers.
     */
    @Override
    public ToolbarHandler asToolbarHandler() {
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return TabooToolbar.ABOUT_TEST;
            }

            @Override
            public String getTitle() {
                return AboutTestModel.this.getTitle();
            }

            @Override
            public void onMenuClick(View view) {
                if (view != null && view.getId() == R.id.iv_next) {
                    host.onNext();
                } else {
                    host.onCloseClick();
                }
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        };
    }
}
