// Stands in for Agora's io.agora.rtc.video.VideoCanvas: the view a video stream is drawn into.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;
    public int mirrorMode;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this(view, renderMode, uid);
        this.mirrorMode = mirrorMode;
    }
}
