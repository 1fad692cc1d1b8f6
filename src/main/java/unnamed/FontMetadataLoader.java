package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads a font from a font provider for the emoji metadata (TaskRunnable kind 3 does the load).
 * callback is null once the load is over or abandoned; lock guards it.
 */
public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public MetadataCallback callback;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The first font the provider returns; throws when the provider cannot be reached. */
    public FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
