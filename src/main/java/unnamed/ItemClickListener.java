/*
 * One class serves two callbacks, and each constructor fills only the fields its own callback
 * reads, leaving the others null. Built with a LibraryBuilder, it answers the photo source dialog:
 * it asks for camera permissions when the tapped entry equals expected, and otherwise dispatches a
 * photo event while the loader's host is still alive. Built with a kind and target, it handles
 * taps on MatchesFragment tiles by opening ChatActivity with the tapped user as a Contact.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;

import java.util.ArrayList;

/**
 * The photo source dialog's choice (made with a LibraryBuilder), or, made with a kind, a tap on a
 * list tile: kind 8 is a match tile of MatchesFragment, which opens the chat with that user.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener, OnItemClickListener {
	/**
	 * items and expected are set only by the LibraryBuilder constructor; target is set only by the
	 * kind constructor.
	 */
	public final ArrayList items;
	public final String expected;
	public final int kind;
	public final Object target;

	public ItemClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.owner = null;
		this.items = null;
		this.expected = null;
	}

	public ItemClickListener(LibraryBuilder owner, ArrayList array, String value) {
		this.owner = owner;
		this.items = array;
		this.expected = value;
		this.kind = 0;
		this.target = null;
	}

	@Override
	public void onItemClick(Object item, int position) {
		// target must be a MatchesFragment, so this callback suits only instances made with the
		// kind constructor.
		MatchesFragment fragment = (MatchesFragment) target;
		// the likes button and empty tiles carry no user
		if (!(item instanceof MatchItem) || ((MatchItem) item).user == null
				|| !fragment.isAdded() || fragment.getActivity() == null) {
			return;
		}
		// The fragment checks above ensure the intent is built and started only while the fragment
		// is attached to a live activity.
		Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
		// The contact is passed as a JSON string under the "contact" extra, serialized with the
		// shared Gson instance from AppCache.
		intent.putExtra("contact", AppCache.gson.toJson(new Contact(((MatchItem) item).user)));
		fragment.startActivity(intent);
	}

	public final LibraryBuilder owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes items, so the list must hold the dialog's entries in the same order; the
		// entry equal to expected asks for camera permissions, and any other entry falls to the
		// source-specific branch.
		if (((String) ( items.get(which))).equals(expected)) {
			CameraUtils.requestCameraPermissions((owner.loader.source), (owner.loader));
		} else {
			// For source 1 the event is dispatched only while registry is present and neither
			// finishing nor destroyed, for source 2 only while the fragment has a context and is
			// added, and any other source calls PhotoLoader.throwInvalidState.
			if (owner.loader.source == 1) {
				if (owner.loader.registry != null && !owner.loader.registry.isFinishing() && !owner.loader.registry.isDestroyed()) {
					CameraUtils.dispatchEvent((owner.loader.source), (owner.loader));
				}
			} else if (owner.loader.source == 2 ) {
				if ((owner.loader.fragment != null ? (( (owner.loader.fragment )).getContext() ) : null) != null && owner.loader.fragment.isAdded()) {
					CameraUtils.dispatchEvent((owner.loader.source), (owner.loader));
				}
			} else {
				PhotoLoader.throwInvalidState();
				throw null;
			}
		}

		// The dialog is dismissed after either path, even when the host was gone and no event was
		// dispatched.
		dialog.dismiss();
	}
}
