package unnamed;

import android.graphics.ImageDecoder;

/**
 * Asks the decoder for the requested size once the header is known. A size of 0 or less keeps
 * the source size on that side.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int sourceWidth = info.getSize().getWidth();
        int sourceHeight = info.getSize().getHeight();
        int targetWidth = this.width > 0 ? this.width : sourceWidth;
        int targetHeight = this.height > 0 ? this.height : sourceHeight;
        if (targetWidth != sourceWidth || targetHeight != sourceHeight) {
            decoder.setTargetSize(targetWidth, targetHeight);
        }
    }
}
