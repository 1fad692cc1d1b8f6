package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class ItemClickListener implements DialogInterface.OnClickListener {
	public final ArrayList items;
	public final String expected;

	public ItemClickListener(LibraryBuilder owner, ArrayList array, String value) {
		this.owner = owner;
		this.items = array;
		this.expected = value;
	}

	public final LibraryBuilder owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes items, so the list must hold Strings in the same order as the dialog
		// entries.
		if (((String) ( items.get(which))).equals(expected)) {
			CameraUtils.handleMatching((((PhotoLoader) owner.value).source), (((PhotoLoader) owner.value)));
		} else {
			// Source 1 needs a live activity and source 2 an attached fragment with a context; if
			// that check fails, the click does nothing but close the dialog.
			if (((PhotoLoader) owner.value).source == 1) {
				if (((PhotoLoader) owner.value).registry != null && !((PhotoLoader) owner.value).registry.isFinishing() && !((PhotoLoader) owner.value).registry.isDestroyed()) {
					CameraUtils.handleOther((((PhotoLoader) owner.value).source), (((PhotoLoader) owner.value)));
				}
			} else if (((PhotoLoader) owner.value).source == 2 ) {
				if ((((PhotoLoader) owner.value).fragment != null ? (( (((PhotoLoader) owner.value).fragment )).getContext() ) : null) != null && ((PhotoLoader) owner.value).fragment.isAdded()) {
					CameraUtils.handleOther((((PhotoLoader) owner.value).source), (((PhotoLoader) owner.value)));
				}
			} else {
				// Any other source value throws, so the dialog is not dismissed.
				PhotoLoader.failUnsupportedSource();
				throw null;
			}
		}

		dialog.dismiss();
	}
}
