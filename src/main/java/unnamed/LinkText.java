package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

/**
 * A text resource shown as a link to a page.
 */
public final class LinkText {

    public static CharSequence build(int textRes, Context context, String url) {
        SpannableString text = new SpannableString(context.getString(textRes));
        text.setSpan(new URLSpan(url), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
