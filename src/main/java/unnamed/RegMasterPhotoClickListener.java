package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.os.SystemClock;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;

public final class RegMasterPhotoClickListener extends MenuListener implements ActionBarViewModel {

	public RegMasterPhotoClickListener(RegMasterPhotoActivity activity) {
		this.activity = activity;
		time = 0;
	}

	public final RegMasterPhotoActivity activity;
	public long time;

	@Override
	public final String getLabel() {
		return null;
	}

	@Override
	public final int getType() {
		return 14;
	}

	@Override
	public final void handleClick(View view) {
		// Ignore clicks that follow the previous one within a second
		if (SystemClock.elapsedRealtime() - time < 1000)
			return;
		// Only accepted clicks move the timestamp, so the one-second window counts from the last
		// handled click.
		time = SystemClock.elapsedRealtime();
		RegMasterPhotoActivity photoActivity = activity;
		// Clicks before binding exists, or on any view but ivClose, do nothing.
		if (photoActivity.binding != null && view.getId() == R.id.ivClose) {
			// The skip event is logged only while registration is not completed.
			if (!AppCache.instance.isRegistrationCompleted()) {
				Analytics.logEvent(photoActivity, AppEvent.REGISTATION_PHOTO_SKIP);
			}
			ActivityResultLauncher launcher = photoActivity.pickPhotoLauncher;
			// Without a registered launcher, no activity is started.
			if (launcher != null)
				launcher.launch(MasterChooseAvatarActivity.createIntent());
			else {
				int level = AppConstants.logLevel;
			}
		}
	}

	/**
	 * The photo step's toolbar is the reg-photo one with a close icon (type 14, counted from 1 like
	 * TabooToolbar's order); its close icon reports as a menu click.
	 */
	@Override
	public final ToolbarHandler asToolbarHandler() {
		final RegMasterPhotoClickListener item = this;
		return new SimpleToolbarHandler() {
			@Override
			public TabooToolbar getType() {
				return TabooToolbar.values()[item.getType() - 1];
			}

			@Override
			public void onMenuClick(View view) {
				item.handleClick(view);
			}

			@Override
			protected View getViewBelow() {
				return null;
			}
		};
	}

	// As the photo step's action bar: every button of the bar goes through handleClick, which
	// acts only on the close icon; the bar shows no avatar or user.

	@Override
	public final android.widget.ImageView getAvatarView() {
		return null;
	}

	@Override
	public final void onClick(View view) {
		handleClick(view);
	}

	@Override
	public final void onImageClick(View view) {
		handleClick(view);
	}

	@Override
	public final void onFirstImageClick(View view) {
		handleClick(view);
	}

	@Override
	public final void onSecondImageClick() {
	}

	@Override
	public final void onTitleClick() {
	}

	@Override
	public final void onUserClick() {
	}

	@Override
	public final void onFavoriteClick() {
	}
}
