package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds typefaces from the font files a font provider returned (TypefaceCompat does the work). */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    /** The typeface of the fonts closest to style, or null when none can be loaded. */
    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontInfo font = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(font.uri, font.ttcIndex, font.weight, font.italic, font.resultCode);
        }
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
