/*
 * Wires image choosing, processing and uploading into one chain for a fragment or activity. A
 * photo chosen by ChooseManager goes to ProcessManager and, at the same time, to an optional
 * IChoosePhoto listener; a finished process result is uploaded through UploadPhotoManager with the
 * hidden flag. A permission denial shows a toast, and a processing failure is ignored. Because
 * ChooseManager registers activity-result launchers, a PhotoManager has to be created while its
 * host is being created.
 */
package com.tellavan.dating.manager.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tellavan.dating.R;
import com.tellavan.dating.util.MessageHelper;

import java.io.File;
import java.util.ArrayList;

public class PhotoManager {
    private final boolean hidden;
    private final ChooseManager chooseManager;
    private final ProcessManager processManager;
    private final UploadPhotoManager uploadPhotoManager;

    private IChoosePhoto iChoosePhoto;

    /**
     * The album and hidden flag set here are used for every upload; the two-argument activity
     * constructor leaves the album to UploadPhotoManager's default and uses hidden false.
     */
    public PhotoManager(Fragment fragment, UploadPhotoManager.DestAlbum destAlbum, boolean hidden, UploadPhotoInterface uploadPhotoInterface){
        this.chooseManager = new ChooseManager(fragment);
        this.processManager = new ProcessManager();
        this.uploadPhotoManager = new UploadPhotoManager(destAlbum, uploadPhotoInterface);
        this.hidden = hidden;
        initInterfaces();
    }

    public PhotoManager(AppCompatActivity activity, UploadPhotoManager.DestAlbum destAlbum, boolean hidden, UploadPhotoInterface uploadPhotoInterface){
        this.chooseManager = new ChooseManager(activity);
        this.processManager = new ProcessManager();
        this.uploadPhotoManager = new UploadPhotoManager(destAlbum, uploadPhotoInterface);
        this.hidden = hidden;
        initInterfaces();
    }

    public PhotoManager(AppCompatActivity activity, UploadPhotoInterface uploadPhotoInterface){
        this.chooseManager = new ChooseManager(activity);
        this.processManager = new ProcessManager();
        this.uploadPhotoManager = new UploadPhotoManager(uploadPhotoInterface);
        this.hidden = false;
        initInterfaces();
    }

    private IChooseManager initChooseManager(){
        IChooseManager chooseManager = new IChooseManager() {
            @Override
            public void photoChooseError() {
                MessageHelper.toastLong(R.string.no_images_permission);
            }

            @Override
            public void photoChose(Bitmap bitmap, File file) {
                // Processing starts before the outside listener is told, and both receive the same
                // bitmap and file.
                processManager.processPhoto(bitmap, file);
                onChosePhoto(bitmap, file);
            }
        };
        return chooseManager;
    }

    private IProcessManager initProcessManager(){
        IProcessManager processManager = new IProcessManager() {
            @Override
            public void onProcessFinished(File file) {
                uploadPhotoManager.uploadFile(file, hidden);
            }

            @Override
            public void onProcessFailed() {}
        };
        return processManager;
    }

    /**
     * Callbacks are attached in the constructor, before any launcher can report a result.
     */
    private void initInterfaces(){
        this.chooseManager.setIChooseManager(initChooseManager());
        this.processManager.setIProcessManager(initProcessManager());
    }

    public void setIChoosePhoto(IChoosePhoto iChoosePhoto) {
        this.iChoosePhoto = iChoosePhoto;
    }

    public void showChooseDialog(Context context){
        String takePhotoOption = context.getResources().getString(R.string.str_add_photo_dialog_selfie);
        String chooseFromGallery = context.getResources().getString(R.string.str_add_photo_dialog_from_gallery);

        ArrayList<String> list = new ArrayList<>();
        list.add(takePhotoOption);
        list.add(chooseFromGallery);

        // The tapped row is matched by its label text: the first row, the selfie option, opens the
        // camera and any other row opens the gallery, and the dialog closes either way.
        MessageHelper.showItemsDialog(context, null, list, null, (dialog, pos) -> {
            if (list.get(pos).equals(takePhotoOption)){
                openCameraForVerification();
            } else {
                openGalleryWithPermissions();
            }

            dialog.dismiss();
        }, null);
    }

    /**
     * The host should forward this and onActivityCreated so a camera file survives recreation.
     */
    public void onSaveInstanceState(Bundle outState) {
        chooseManager.onSaveInstanceState(outState);
    }

    public void onActivityCreated(Bundle savedInstanceState){
        chooseManager.onActivityCreated(savedInstanceState);
    }

    private void openGalleryWithPermissions(){
        chooseManager.openGalleryWithPermissions();
    }

    public void openCameraForVerification(){
        openCameraWithPermissions();
    }

    private void openCameraWithPermissions(){
        chooseManager.openCameraWithPermissions();
    }

    private void onChosePhoto(Bitmap bitmap, File file){
        if (iChoosePhoto != null){
            iChoosePhoto.photoChose(bitmap, file);
        }
    }

    /**
     * Both upload helpers delegate to UploadPhotoManager and hold no state of their own.
     */
    public Uri getLastUploadUri(){
        return uploadPhotoManager.getLastUri();
    }

    public void uploadLastUri(){
        uploadPhotoManager.repeatUploadForLastUri();
    }
}
