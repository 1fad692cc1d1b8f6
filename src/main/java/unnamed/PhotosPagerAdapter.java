/*
 * ViewPager adapter that shows a user's photos as one fragment per page and keeps those fragments
 * in the FragmentManager across page changes. ViewPager calls startUpdate, then instantiateItem,
 * destroyItem and setPrimaryItem, then finishUpdate. The middle calls share one lazily opened
 * transaction in currentTransaction, which finishUpdate commits and clears. Pages leaving the
 * window are detached rather than removed and are found again by a tag built from the pager id and
 * the photo id. The primary page is capped at RESUMED with its menu visible; the others are capped
 * at STARTED.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;

import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;

public class PhotosPagerAdapter extends PagerAdapter {
	/**
	 * One slot per photo, filled by createFragment at the page's position; the length is fixed at
	 * construction.
	 */
	public final BaseFragment[] fragments;
	public final PhotoPagerListener callback;
	public Fragment currentPrimaryItem = null;
	public FragmentTransaction currentTransaction = null;
	public final FragmentManager fragmentManager;
	public boolean isCommitting;
	public boolean enableTouch;
	/**
	 * A new list filled once in the constructor; the page count follows this list, not later
	 * changes to the user.
	 */
	public final Photos photos;
	public final User user;

	public PhotosPagerAdapter(FragmentManager fragmentManager, User user, PhotoPagerListener callback) {
		this.fragmentManager = fragmentManager;
		this.photos = new Photos();
		this.user = user;
		// With no user the list stays empty, giving zero pages and an empty fragments array.
		if(user != null) {
			this.photos.addAll(user.getPhotos());
		}

		this.enableTouch = false;
		this.callback = callback;
		this.fragments = new BaseFragment[this.photos.size()];
	}

	@Override
	public final void destroyItem(ViewGroup pager, int position, Object object) {
		Fragment fragment = (Fragment)object;
		FragmentTransaction transaction = this.currentTransaction;
		if(transaction == null) {
			transaction = this.currentTransaction = this.fragmentManager.beginTransaction();
		}

		// A fragment attached to another manager cannot be detached by this one, so that case
		// fails fast.
		FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
		if(attachedManager != null && attachedManager != this.fragmentManager) {
			throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
					+ fragment.toString() + " is already attached to a FragmentManager.");
		}

		// Detaching keeps the fragment and its tag in the manager, which is how instantiateItem
		// finds it again.
		transaction.detach(fragment);
		if(fragment == this.currentPrimaryItem) {
			this.currentPrimaryItem = null;
		}
	}

	@Override
	public final void finishUpdate(ViewGroup container) {
		FragmentTransaction transaction = this.currentTransaction;
		if(transaction != null) {
			// Guards against a nested finishUpdate during the synchronous commit; the nested call
			// only drops the reference to the transaction the outer call is already committing.
			if(!this.isCommitting) {
				try {
					this.isCommitting = true;
					transaction.commitNowAllowingStateLoss();
				} finally {
					this.isCommitting = false;
				}
			}

			this.currentTransaction = null;
		}

	}

	@Override
	public final int getCount() {
		return this.photos.size();
	}

	public int getUserHiddenStatus() {
		User currentUser = this.user;
		// Passed to getUrlAuto when choosing each photo's URL; without a user it falls back to 2.
		return currentUser != null?currentUser.getHiddenStatus():2;
	}

	public PhotoViewItemFragment createFragment(int position, boolean touchEnabled) {
		boolean isSelfUser;
		if(this.user != null && this.user.isSelfUser()) {
			isSelfUser = true;
		} else {
			isSelfUser = false;
		}

		boolean isMan;
		if(this.user != null && this.user.isMan()) {
			isMan = true;
		} else {
			isMan = false;
		}

		// The third argument is true for the user's own photos and for any moderated photo.
		PhotoViewItemFragment fragment = PhotoViewItemFragment.newInstance(this.photos.get(position).getUrlAuto(this.getUserHiddenStatus(), isSelfUser, isMan), touchEnabled, isSelfUser || this.photos.get(position).isModerated(), isMan, false);
		BaseFragment[] createdFragments = this.fragments;
		createdFragments[position] = fragment;
		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup pager, int position) {
		FragmentManager manager = this.fragmentManager;
		if(this.currentTransaction == null) {
			manager.getClass();
			this.currentTransaction = manager.beginTransaction();
		}

		// Tags are keyed by photo id, not position: pager id 7 and photo id 42 give
		// android:switcher:7:42.
		long photoId = (long)this.photos.get(position).getIntId();
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("android:switcher:");
		tagBuilder.append(pager.getId());
		tagBuilder.append(":");
		tagBuilder.append(photoId);
		Fragment fragment = manager.findFragmentByTag(tagBuilder.toString());
		// A fragment found by tag was detached earlier and only needs reattaching; it keeps the
		// touchHandler set when it was created.
		if(fragment != null) {
			FragmentTransaction attachTransaction = this.currentTransaction;
			attachTransaction.attach(fragment);
		} else {
			PhotoViewItemFragment itemFragment = this.createFragment(position, this.enableTouch);
			fragment = itemFragment;
			itemFragment.touchHandler = new IndexedCallback(position, 4, this);
			FragmentTransaction addTransaction = this.currentTransaction;
			StringBuilder newTagBuilder = new StringBuilder();
			newTagBuilder.append("android:switcher:");
			newTagBuilder.append(pager.getId());
			newTagBuilder.append(":");
			newTagBuilder.append(photoId);
			addTransaction.add(pager.getId(), fragment, newTagBuilder.toString());
		}

		// New and reattached pages start as non-primary, with the menu hidden and capped at
		// STARTED, until setPrimaryItem promotes one.
		if(fragment != this.currentPrimaryItem) {
			if(fragment.isMenuVisible()) {
				fragment.setMenuVisibility(false);
			}

			FragmentTransaction stateTransaction = this.currentTransaction;
			Lifecycle.State state = Lifecycle.State.STARTED;
			stateTransaction.setMaxLifecycle(fragment, state);
		}

		return fragment;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return ((Fragment)object).getView() == view;
	}

	@Override
	public final void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment)object;
		if(fragment != this.currentPrimaryItem) {
			Fragment previous = this.currentPrimaryItem;
			FragmentManager manager = this.fragmentManager;
			Lifecycle.State state;
			FragmentTransaction transaction;
			// The previous primary is demoted to STARTED in the same pending transaction that
			// raises the new one to RESUMED.
			if(previous != null) {
				if(previous.isMenuVisible()) {
					previous.setMenuVisibility(false);
				}

				transaction = this.currentTransaction;
				if(transaction == null) {
					this.currentTransaction = manager.beginTransaction();
				}

				transaction = this.currentTransaction;
				state = Lifecycle.State.STARTED;
				transaction.setMaxLifecycle(this.currentPrimaryItem, state);
			}

			if(!fragment.isMenuVisible()) {
				fragment.setMenuVisibility(true);
			}

			transaction = this.currentTransaction;
			if(transaction == null) {
				this.currentTransaction = manager.beginTransaction();
			}

			transaction = this.currentTransaction;
			state = Lifecycle.State.RESUMED;
			transaction.setMaxLifecycle(fragment, state);
			this.currentPrimaryItem = fragment;
		}

	}

	@Override
	public final void startUpdate(ViewGroup pager) {
		// The pager id is part of every fragment tag and is the container id for add, so a pager
		// without an id (-1) is rejected.
		if(pager.getId() == -1) {
			StringBuilder message = new StringBuilder();
			message.append("ViewPager with adapter ");
			message.append(this);
			message.append(" requires a view id");
			throw new IllegalStateException(message.toString());
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PhotosPagerAdapter{user=");
		builder.append(this.user);
		builder.append(", items=");
		builder.append(this.photos.size());
		builder.append(", enableTouch=");
		builder.append(this.enableTouch);
		builder.append('}');
		return builder.toString();
	}
}
