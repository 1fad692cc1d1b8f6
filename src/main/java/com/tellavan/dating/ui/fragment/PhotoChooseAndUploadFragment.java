/*
 * Base for photo picking and uploading fragments: onViewCreated builds a LibraryBuilder through
 * the overridable createPhotoUploader and restores any saved state into it, and
 * onSaveInstanceState stores its loader's current path under "filename".
 */
package com.tellavan.dating.ui.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import unnamed.LibraryBuilder;

public abstract class PhotoChooseAndUploadFragment extends BaseFragment {

    public LibraryBuilder photoHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is created in onViewCreated, so here it is usually still null and restoring
        // waits until then.
        if (photoHelper == null) {
            Objects.toString(photoHelper);
            return;
        }


        photoHelper.restoreState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoHelper = createPhotoUploader();
        if (savedInstanceState != null) {
            photoHelper.restoreState(savedInstanceState);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Before the view exists there is no helper, so nothing is saved.
        if (photoHelper == null) {
            Objects.toString(photoHelper);
            return;
        }

        String path = photoHelper.loader.currentPath;
        outState.putString("filename", path);
    }

    /**
     * Subclasses can override this to supply their own helper; the default binds it to this
     * fragment with a null second argument.
     */
    public LibraryBuilder createPhotoUploader() {
        return new LibraryBuilder(PhotoChooseAndUploadFragment.this, null);
    }
}
