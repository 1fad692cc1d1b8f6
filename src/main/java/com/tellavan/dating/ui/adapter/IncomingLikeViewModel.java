/*
 * View model for an incoming-like card: it reports whether more photos exist, starts abuse reports
 * from a view and handles photo taps.
 */
package com.tellavan.dating.ui.adapter;

import android.view.View;

public interface IncomingLikeViewModel {

    boolean isMorePhotos();

    void onAbuse(View root);

    void onPhoto();
}
