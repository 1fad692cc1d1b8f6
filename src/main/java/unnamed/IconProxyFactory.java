package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

/**
 * Hands received content to a view. Returns what the view did not consume, or null when it took
 * everything.
 */
public final class IconProxyFactory {
    private IconProxyFactory() {
    }

    public static ContentWrapper performReceiveContent(View view, ContentWrapper payload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContentInfo remaining = view.performReceiveContent(payload.toContentInfo());
            return remaining == null ? null : (remaining == payload.toContentInfo() ? payload : new ContentWrapper(new TypedWrapper(remaining)));
        }
        // Before API 31 a text view takes the clip's text at its selection; other views take
        // nothing.
        if (!(view instanceof TextView)) {
            return payload;
        }
        TextView textView = (TextView) view;
        ClipData clip = payload.getClip();
        Editable editable = textView.getEditableText();
        if (editable == null || clip == null) {
            return payload;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence item = clip.getItemAt(i).coerceToText(textView.getContext());
            if (item != null) {
                text.append(item);
            }
        }
        int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
        int end = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
        editable.replace(start, end, text);
        return null;
    }
}
