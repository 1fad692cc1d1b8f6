/*
 * Shows a single photo page. newInstance packs the URL and flags into arguments under keys that
 * onCreate reads back, with defaults for missing keys. onViewCreated builds the load address with
 * generatePhotoUrl, picks the zoomable or the plain image view, wires the tap, and starts an
 * ImageLoaderHelper load with a placeholder chosen by isMan. onDestroyView cancels the Glide
 * request on the chosen view before dropping the binding.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.ui.fragment.BaseFragment;

import unnamed.BindingInflater;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.ClickHandler;
import unnamed.ImageActionListener;
import unnamed.PhotoTouchHandler;
import com.tellavan.dating.config.PhotoSize;
import unnamed.ProfilePhotoBinding;
import unnamed.StaticImageOptions;
import unnamed.TouchImageOptions;

public class PhotoViewItemFragment extends BaseFragment {

    public ProfilePhotoBinding binding;

    public String photoUrl;
    /**
     * Whichever of the two image views onViewCreated picked; kept so onDestroyView can clear its
     * Glide request.
     */
    public AppCompatImageView imageView;
    public boolean enableTouch = false;
    /**
     * Defaults to true and is passed to the image loader with each load.
     */
    public boolean moderated = true;
    public boolean fromGallery = false;
    public boolean isMan;

    /**
     * The argument keys here must match those read in onCreate.
     */
    public static PhotoViewItemFragment newInstance(String url, boolean enableTouch,
            boolean moderated, boolean isMan, boolean isImageGalleryFragment) {
        PhotoViewItemFragment fragment = new PhotoViewItemFragment();
        Bundle args = new Bundle();
        args.putString("photoUrl", url);
        args.putBoolean("enableTouch", enableTouch);
        args.putBoolean("isModerated", moderated);
        args.putBoolean("isMan", isMan);
        args.putBoolean("isFromGallery", isImageGalleryFragment);
        fragment.setArguments(args);
        return fragment;
    }

    public PhotoTouchHandler touchHandler;

    /**
     * Set by the pager adapter that shows this page; when present, a tap goes to it instead of
     * the touch handler.
     */
    public PhotoItemClick photoItemClick;

    public void setPhotoItemClick(PhotoItemClick photoItemClick) {
        this.photoItemClick = photoItemClick;
    }

    /**
     * The URL the page loads for a photo; subclasses pick another size.
     */
    public String generatePhotoUrl(String photoName) {
        // Requests the 1024 size of the named photo.
        return PhotoSize.getPhotoUrl(photoName, PhotoSize.PHOTO_SIZE_1024);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            photoUrl = args.getString("photoUrl");
            enableTouch = args.getBoolean("enableTouch", false);
            moderated = args.getBoolean("isModerated", true);
            isMan = args.getBoolean("isMan", false);
            fromGallery = args.getBoolean("isFromGallery", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfilePhotoBinding) BindingInflater.inflate(inflater, R.layout.fragment_photo_view, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        Glide.with(hostContext.getApplicationContext()).clear(imageView);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String photoUrlCopy = photoUrl;
        String source = generatePhotoUrl(photoUrlCopy);
        // generatePhotoUrl has already run at this point, so it needs a usable photoUrl even when
        // the view is missing.
        if (binding == null) {
            return;
        }
        binding.setMale(isMan);
        binding.setVisible(fromGallery);

        // Touch-enabled pages use photoView; all other pages use avatarImage, and the chosen view
        // is made visible.
        imageView = enableTouch ? binding.photoView : binding.avatarImage;
        imageView.setVisibility(View.VISIBLE);

        // The choice is made once here, so photoItemClick must be set before the view is created
        // to take effect.
        if (photoItemClick != null) {
            imageView.setOnClickListener(v -> photoItemClick.itemClick());
        } else {
            imageView.setOnClickListener(new ClickHandler(15, this));
        }

        if (enableTouch) {
            Object options = TouchImageOptions.INSTANCE;
        } else {
            Object options = StaticImageOptions.INSTANCE;
        }

        ImageActionListener p = null;
        // Only gallery pages pass an ImageActionListener to the loader; other pages pass null.
        if (fromGallery) {
            p = new ImageActionListener(6, this);
        }

        ImageLoaderHelper helper = ImageLoaderHelper.getInstance();
        Uri uri;
        // Any source that does not start with "http" goes to the loader as a parsed Uri with a
        // null URL; an http or https address is passed as the URL with a null Uri.
        if (!source.startsWith("http")) {
            // non-http sources are loaded through a Uri instead of a URL
            uri = Uri.parse(source);
            source = null;
        } else {
            uri = null;
        }
        // The placeholder is the man or the woman avatar bitmap, chosen by isMan.
        int stub = isMan ? R.drawable.stub_man_avatar : R.drawable.stub_woman_avatar;
        helper.loadInto(source, uri, null, imageView,
                new BitmapDrawable(getResources(), stub == R.drawable.stub_man_avatar ? helper.manAvatarBitmap
                        : stub == R.drawable.stub_woman_avatar ? helper.womanAvatarBitmap : helper.launcherBitmap),
                false, null, null, p, 5, moderated, null, DecodeFormat.PREFER_ARGB_8888);

        // The description text is always hidden on these pages.
        binding.descriptionText.setVisibility(View.GONE);
    }

}
