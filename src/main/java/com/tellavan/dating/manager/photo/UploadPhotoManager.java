package com.tellavan.dating.manager.photo;

import android.net.Uri;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.services.PhotoUploadingWorker;

import java.io.File;

/**
 * Hands processed photos to PhotoUploadingWorker, which uploads them to the profile album or to
 * the chat media. The last upload is remembered so it can be repeated.
 */
public class UploadPhotoManager {

    /**
     * Where an uploaded photo goes.
     */
    public enum DestAlbum {
        PROFILE,
        CHAT
    }

    private final DestAlbum destAlbum;
    private final UploadPhotoInterface uploadPhotoInterface;
    private Uri lastUri;
    private boolean lastHidden;

    public UploadPhotoManager(DestAlbum destAlbum, UploadPhotoInterface uploadPhotoInterface) {
        this.destAlbum = destAlbum;
        this.uploadPhotoInterface = uploadPhotoInterface;
    }

    public UploadPhotoManager(UploadPhotoInterface uploadPhotoInterface) {
        this(DestAlbum.PROFILE, uploadPhotoInterface);
    }

    public void uploadFile(File file, boolean hidden) {
        lastUri = Uri.fromFile(file);
        lastHidden = hidden;
        enqueue(lastUri, hidden);
    }

    public Uri getLastUri() {
        return lastUri;
    }

    /**
     * Does nothing before the first upload.
     */
    public void repeatUploadForLastUri() {
        if (lastUri != null) {
            enqueue(lastUri, lastHidden);
        }
    }

    private void enqueue(Uri uri, boolean hidden) {
        // The worker reads the file path from "lastUri" and picks album or chat media by
        // "destAlbumToChat".
        Data data = new Data.Builder()
                .putString("lastUri", uri.toString())
                .putBoolean("lastHidden", hidden)
                .putBoolean("destAlbumToChat", destAlbum == DestAlbum.CHAT)
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PhotoUploadingWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(BaseApplication.instance.getApplicationContext()).enqueue(request);
        if (uploadPhotoInterface != null) {
            uploadPhotoInterface.onUploadStarted(uri);
        }
    }
}
