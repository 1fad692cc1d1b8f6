package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;

/**
 * Follows the about-me master's pager: the page shown becomes the presenter's current step and
 * the progress moves with it.
 */
public final class SlideChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final AboutMasterActivity activity;

    public SlideChangeCallback(AboutMasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        AboutMasterPresenter presenter = (AboutMasterPresenter) activity.delegate;
        AboutMasterPage[] pages = AboutMasterPage.values();
        if (presenter == null || position < 0 || position >= pages.length) {
            return;
        }
        AboutMasterPage page = pages[position];
        presenter.currentStep = page;
        presenter.notifyPropertyChanged(17);
        presenter.updateProgress(position);
    }
}
