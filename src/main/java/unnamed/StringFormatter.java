package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

/**
 * Text helpers of the profile screens.
 */
public final class StringFormatter {

    /**
     * The string resource as a link to url. With an empty url the plain text is returned.
     */
    public static CharSequence format(int resId, Context context, String url) {
        String text = context.getString(resId);
        if (TextUtils.isEmpty(url)) {
            return text;
        }
        return HtmlCompat.fromHtml("<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(text) + "</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
