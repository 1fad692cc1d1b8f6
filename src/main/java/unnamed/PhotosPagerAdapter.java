package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;

/**
 * Fragment pager over a user's photos. Fragment operations from one update pass collect in a
 * single transaction that b() commits.
 */
public class PhotosPagerAdapter extends PagerAdapter {
	public final BaseFragment[] fragments;
	public final PhotoPagerListener callback;
	public er1 currentPrimaryItem = null;
	public rs currentTransaction = null;
	public final es1 fragmentManager;
	public boolean isCommitting;
	public boolean enableTouch;
	public final Photos photos;
	public final User user;

	public PhotosPagerAdapter(es1 fragmentManager, User user, PhotoPagerListener callback) {
		this.fragmentManager = fragmentManager;
		this.photos = new Photos();
		this.user = user;
		if(user != null) {
			// With no user the list stays empty and the pager shows no pages.
			this.photos.addAll(user.getPhotos());
		}

		this.enableTouch = false;
		this.callback = callback;
		// Sized once from the photo count, which never changes afterwards, so any valid position
		// fits.
		this.fragments = new BaseFragment[this.photos.size()];
	}

	@Override
	public final void a(ViewPager pager, Object object) {
		er1 fragment = (er1)object;
		rs transaction = this.currentTransaction;
		if(transaction == null) {
			transaction = this.currentTransaction = new rs(this.fragmentManager);
		}

		es1 attachedManager = fragment.q0;
		// A fragment owned by another FragmentManager cannot be handled by this transaction.
		if(attachedManager != null && attachedManager != transaction.q) {
			throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
					+ fragment.toString() + " is already attached to a FragmentManager.");
		}

		transaction.b(new et1(6, fragment));
		// Forget the primary so the next f() does not try to demote a page that was taken away.
		if(fragment == this.currentPrimaryItem) {
			this.currentPrimaryItem = null;
		}
	}

	@Override
	public final void b() {
		rs transaction = this.currentTransaction;
		if(transaction != null) {
			// The isCommitting flag stops a nested b() from committing the same transaction twice.
			if(!this.isCommitting) {
				try {
					this.isCommitting = true;
					if(transaction.g) {
						throw new IllegalStateException("This transaction is already being added to the back stack");
					}
					transaction.h = false;
					transaction.q.y(transaction, true);
				} finally {
					this.isCommitting = false;
				}
			}

			// Cleared even when the commit was skipped, so the next pass starts a new transaction.
			this.currentTransaction = null;
		}

	}

	@Override
	public final int c() {
		return this.photos.size();
	}

	public int getUserHiddenStatus() {
		User currentUser = this.user;
		// Without a user the hidden status defaults to 2.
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

		// Own photos are passed as moderated whatever their real state.
		PhotoViewItemFragment fragment = PhotoViewItemFragment.newInstance(this.photos.get(position).getUrlAuto(this.getUserHiddenStatus(), isSelfUser, isMan), touchEnabled, isSelfUser || this.photos.get(position).isModerated(), isMan, false);
		BaseFragment[] createdFragments = this.fragments;
		createdFragments[position] = fragment;
		return fragment;
	}

	@Override
	public final Object d(ViewPager pager, int position) {
		es1 manager = this.fragmentManager;
		if(this.currentTransaction == null) {
			manager.getClass();
			this.currentTransaction = new rs(manager);
		}

		// Tags are keyed by photo id, not position. For example pager id 7 and photo 42 give
		// "android:switcher:7:42", so a page finds its existing fragment after reordering.
		long photoId = (long)this.photos.get(position).getIntId();
		StringBuilder tagBuilder = new StringBuilder();
		tagBuilder.append("android:switcher:");
		tagBuilder.append(pager.getId());
		tagBuilder.append(":");
		tagBuilder.append(photoId);
		er1 fragment = manager.B(tagBuilder.toString());
		if(fragment != null) {
			rs attachTransaction = this.currentTransaction;
			attachTransaction.b(new et1(7, fragment));
		} else {
			PhotoViewItemFragment itemFragment = this.createFragment(position, this.enableTouch);
			fragment = itemFragment;
			itemFragment.touchHandler = new IndexedCallback(position, 4, this);
			rs addTransaction = this.currentTransaction;
			StringBuilder newTagBuilder = new StringBuilder();
			newTagBuilder.append("android:switcher:");
			newTagBuilder.append(pager.getId());
			newTagBuilder.append(":");
			newTagBuilder.append(photoId);
			addTransaction.f(pager.getId(), fragment, newTagBuilder.toString(), 1);
		}

		// Pages that are not primary are capped at STARTED; only f() raises the primary to
		// RESUMED.
		if(fragment != this.currentPrimaryItem) {
			if(fragment.B0) {
				fragment.B0 = false;
			}

			rs stateTransaction = this.currentTransaction;
			mm2 state = mm2.STARTED;
			stateTransaction.j(fragment, state);
		}

		return fragment;
	}

	@Override
	public final boolean e(View view, Object object) {
		return ((er1)object).E0 == view;
	}

	@Override
	public final void f(Object object) {
		er1 fragment = (er1)object;
		// Demotes the old primary to STARTED, then promotes the new one to RESUMED.
		if(fragment != this.currentPrimaryItem) {
			er1 previous = this.currentPrimaryItem;
			es1 manager = this.fragmentManager;
			mm2 state;
			rs transaction;
			if(previous != null) {
				if(previous.B0) {
					previous.B0 = false;
				}

				transaction = this.currentTransaction;
				if(transaction == null) {
					this.currentTransaction = new rs(manager);
				}

				transaction = this.currentTransaction;
				state = mm2.STARTED;
				transaction.j(this.currentPrimaryItem, state);
			}

			if(!fragment.B0) {
				fragment.B0 = true;
			}

			transaction = this.currentTransaction;
			if(transaction == null) {
				this.currentTransaction = new rs(manager);
			}

			transaction = this.currentTransaction;
			state = mm2.RESUMED;
			transaction.j(fragment, state);
			this.currentPrimaryItem = fragment;
		}

	}

	@Override
	public final void g(ViewPager pager) {
		// Fragment tags embed the pager id, so a pager without one (View.NO_ID, -1) is rejected.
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
