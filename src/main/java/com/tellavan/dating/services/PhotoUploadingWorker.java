/*
 * RxWorker that uploads one local image to the server. createWork reads the file URI and two flags
 * from the input Data; upload builds a multipart part named "file" with a MIME type taken from the
 * file extension and picks uploadMedia or uploadPhoto, with different fixed string arguments, from
 * the flags. The resulting Single is wrapped in BranchedObservable and ChainedObservable stages
 * whose handlers are built from this worker. The static uploadAttempts is shared by all instances
 * and set to 0 when the work is stopped.
 */
package com.tellavan.dating.services;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.tellavan.dating.api.response.BaseResponse;

import java.io.File;

import unnamed.ApiClient;
import unnamed.BranchedObservable;
import unnamed.ChainedObservable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.google.gson.JsonElement;
import unnamed.MultiTaskHandler;
import unnamed.MultipartUtil;
import io.reactivex.Single;
import unnamed.TabooApiService;
import unnamed.WorkerCallback;

public class PhotoUploadingWorker extends RxWorker {

    public static int uploadAttempts = 0;

    public PhotoUploadingWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }

    @Override
    public final void onStopped() {
        uploadAttempts = 0;
    }

    @Override
    public final BranchedObservable createWork() {
        // lastUri must be present; the two flags default to false.
        String lastUriString = getInputData().getString("lastUri");
        Uri lastUri = Uri.parse(lastUriString);
        boolean lastHidden = getInputData().getBoolean("lastHidden", false);
        boolean destAlbumToChat = getInputData().getBoolean("destAlbumToChat", false);

        Single<BaseResponse<JsonElement>> observable = upload(lastUri, lastHidden, destAlbumToChat);
        BranchedObservable mapped = new BranchedObservable(observable, new MultiTaskHandler(0, this), 0);
        ChainedObservable handled = new ChainedObservable(mapped, new WorkerCallback(this, 0), 0);
        return new BranchedObservable(handled, new WorkerCallback(this, 1), 1);
    }

    private Single<BaseResponse<JsonElement>> upload(
            Uri imageUri,
            boolean lastHidden,
            boolean destAlbumToChat
    ) {
        String mimeTypeString = null;
        // Only the URI's path is used, as a file on local storage.
        var f = new File(imageUri.getPath());

        // A name ending in .jpg gives "jpg" and then "image/jpeg"; an unknown or missing extension
        // leaves the MIME string null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString());
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeTypeString = mime.getMimeTypeFromExtension(extension);
        }

        // an unparsable mime type leaves the media type null
        MediaType mediaType = null;
        try {
            if (mimeTypeString != null) {
                mediaType = MediaType.get(mimeTypeString);
            }
        } catch (IllegalArgumentException ignored) {
        }

        // create RequestBody instance from file
        var requestFile = RequestBody.create(mediaType, f);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);

        Single<BaseResponse<JsonElement>> observable;
        // destAlbumToChat takes precedence, so lastHidden is ignored when it is set.
        if (destAlbumToChat) {
            observable = ApiClient.apiClientInstance.api.uploadMedia(
                    ApiClient.getCookie(),
                    ApiClient.getPhotoUrl(),
                    body,
                    "1",
                    "android_taboo2"
            );
        } else {
            TabooApiService api = ApiClient.apiClientInstance.api;
            // Hidden photos go to uploadPhoto with one more string argument; others use
            // uploadMedia with "0" where the chat upload passes "1".
            if (lastHidden) {
                observable = api.uploadPhoto(
                        ApiClient.getCookie(),
                        ApiClient.getPhotoUrl(),
                        body,
                        "0",
                        "1",
                        "android_taboo2"
                );
            } else {
                observable = api.uploadMedia(
                        ApiClient.getCookie(),
                        ApiClient.getPhotoUrl(),
                        body,
                        "0",
                        "android_taboo2"
                );
            }
        }

        return observable;
    }
}
