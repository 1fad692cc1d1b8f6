/*
 * Static constants for the photo package; ChooseManager appends PROVIDER_AUTH_PATH to the package
 * name to form the FileProvider authority and nests images under PICTURES_FOLDER.
 */
package com.tellavan.dating.manager.photo;

public class Configuration {
    public static final int CAMERA_PICTURE = 1899;
    public static final int GALLERY_PICTURE = 1898;

    public static final int REQUEST_CAMERA_PERMISSION = 5;
    public static final int REQUEST_GALLERY_PERMISSION = 6;

    public static final String VIDEO_FOLDER = "/video_cache/";
    public static final String AUDIO_FOLDER = "/com.tellavan/";
    public static final String PICTURES_FOLDER = "/com.tellavan/";

    public static final String PROVIDER_AUTH_PATH = ".com.tellavan.dating.provider";
}
