/*
 * Watches an EditText and, after each insertion, acts on the shared EmojiProcessor's state. State
 * 1 hands only the newly typed range to the processor. States 0 and 3 register a lazily created
 * EmojiInitCallback bound to this EditText. The static helper reprocesses the whole text of an
 * attached EditText and then restores the selection it read before processing.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A {@link TextWatcher} implementation that can be added to an
 * {@link EditText} to process Emoji appearing in the input.
 *
 */
public final class EmojiEditTextWatcher implements TextWatcher {

    /**
     * Created on first need and reused afterwards, so repeated edits register the same callback
     * object rather than a new one each time.
     */
    public EmojiInitCallback emojiHelper;
    public final EditText editText;
    /**
     * Starts true; while false, onTextChanged ignores every edit.
     */
    public boolean enabled;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // NOP
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Skips work when the view is rendered by layout tooling rather than a running app.
        if (this.editText.isInEditMode()) {
            return;
        }
        // Ignores edits when disabled or when no processor instance exists yet. It also ignores
        // edits that remove more characters than they add (before > count), and text that cannot
        // carry spans.
        if (!this.enabled
                || EmojiProcessor.instance == null
                || before > count
                || !(charSequence instanceof Spannable)) {
            return;
        }
        final EmojiProcessor emojiCompat = EmojiProcessor.get();
        final int emojiReplaceStrategy = emojiCompat.getState();
        // Only state 1 processes text, over just the inserted range: typing 2 characters at start
        // 4 processes 4 to 6. States 0 and 3 register the callback instead, and any other state
        // does nothing.
        if (emojiReplaceStrategy != 0) {
            if (emojiReplaceStrategy == 1) {
                emojiCompat.process((Spannable) charSequence, start, start + count);
            } else if (emojiReplaceStrategy != 3) {
                // do nothing
            } else {
                if (this.emojiHelper == null) {
                    this.emojiHelper = new EmojiInitCallback(this.editText);
                }
                emojiCompat.registerInitCallback(this.emojiHelper);
            }
        } else {
            if (this.emojiHelper == null) {
                this.emojiHelper = new EmojiInitCallback(this.editText);
            }
            emojiCompat.registerInitCallback(this.emojiHelper);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // NOP
    }

    /**
     * Reprocesses the whole text of the given EditText when {@code strategy} is 1 and keeps
     * its selection.
     *
     * @param editText    the EditText instance to be reprocessed
     */
    public static void reprocessAndRestoreSelection(EditText editText, int strategy) {
        // Any strategy other than 1 leaves the text untouched.
        if (strategy != 1) {
            return;
        }
        // A null or detached EditText is skipped entirely.
        if (editText != null && editText.isAttachedToWindow()) {
            final Editable editable = editText.getEditableText();
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            final EmojiProcessor emojiCompat = EmojiProcessor.get();
            // A null editable is processed over the empty range 0 to 0.
            final int length = editable == null ? 0 : editable.length();
            emojiCompat.process(editable, 0, length);
            // Restores a full selection when both ends are known, otherwise a cursor at whichever
            // end is non-negative; if both are negative, nothing is set.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }
}
