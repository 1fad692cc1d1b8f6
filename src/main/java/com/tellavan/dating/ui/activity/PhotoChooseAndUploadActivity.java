/*
 * Base activity that owns a photo manager, created in onCreate and handed the saved-state bundle
 * on creation and on save. Subclasses may override the factory; if it returns null, both lifecycle
 * hooks only log an error and skip the manager.
 */
package com.tellavan.dating.ui.activity;

import android.os.Bundle;

import com.tellavan.dating.manager.photo.PhotoManager;
import com.tellavan.dating.manager.photo.UploadPhotoManager;
import com.tellavan.dating.util.LogUtil;

public abstract class PhotoChooseAndUploadActivity extends BaseActivity {

    protected PhotoManager photoManger;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (photoManger == null) {
            LogUtil.e("photoChooseAndUploadLog", "PhotoManager == " + photoManger);
            return;
        }

        photoManger.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is created before onActivityCreated so it gets the restored bundle, which is
        // null on a fresh launch.
        photoManger = createPhotoManger();
        if (photoManger == null) {
            LogUtil.e("photoChooseAndUploadLog", "PhotoManager == " + photoManger);
            return;
        }
        photoManger.onActivityCreated(savedInstanceState);
    }

    protected PhotoManager createPhotoManger() {
        return new PhotoManager(this, UploadPhotoManager.DestAlbum.PROFILE, false, null);
    }
}
