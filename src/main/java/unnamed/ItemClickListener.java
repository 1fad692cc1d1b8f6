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
			CameraUtils.requestCameraPermissions((((PhotoLoader) owner.loader).source), (((PhotoLoader) owner.loader)));
		} else {
			// Source 1 needs a live activity and source 2 an attached fragment with a context; if
			// that check fails, the click does nothing but close the dialog.
			if (((PhotoLoader) owner.loader).source == 1) {
				if (((PhotoLoader) owner.loader).registry != null && !((PhotoLoader) owner.loader).registry.isFinishing() && !((PhotoLoader) owner.loader).registry.isDestroyed()) {
					CameraUtils.dispatchEvent((((PhotoLoader) owner.loader).source), (((PhotoLoader) owner.loader)));
				}
			} else if (((PhotoLoader) owner.loader).source == 2 ) {
				if ((((PhotoLoader) owner.loader).fragment != null ? (( (((PhotoLoader) owner.loader).fragment )).getContext() ) : null) != null && ((PhotoLoader) owner.loader).fragment.isAdded()) {
					CameraUtils.dispatchEvent((((PhotoLoader) owner.loader).source), (((PhotoLoader) owner.loader)));
				}
			} else {
				// Any other source value throws, so the dialog is not dismissed.
				PhotoLoader.throwInvalidState();
				throw null;
			}
		}

		dialog.dismiss();
	}
}
