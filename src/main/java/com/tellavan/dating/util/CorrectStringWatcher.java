/*
 * Validates an input field on every text change and mirrors the result on its TextInputLayout and
 * an optional callback.
 */
package com.tellavan.dating.util;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

public class CorrectStringWatcher extends SimpleTextWatcher {
    private StringMatcher.Strategy strategy;
    private TextInputLayout inputLayout;

    private Context context;
    private CorrectStringInterface correctInterface;

    public CorrectStringWatcher(Context context,
                                StringMatcher.Strategy strategy,
                                TextInputLayout inputLayout,
                                final CorrectStringInterface correctInterface) {
        this.context = context;
        this.strategy = strategy;
        this.inputLayout = inputLayout;
        this.correctInterface = correctInterface;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // StringMatcher returns an empty string for valid input and an error message otherwise;
        // surrounding spaces are trimmed first, so "  ab " is checked as "ab".
        String checkResult = StringMatcher.isValid(context, strategy, s.toString().trim());
        boolean correct = false;
        if (checkResult.equals("")) {
            correct = true;
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setError(checkResult);
        }

        // The callback fires on every change, valid or not, so a listener always sees the latest
        // state.
        if (correctInterface != null) {
            correctInterface.checkComplete(correct);
        }
    }

    public interface CorrectStringInterface {
        void checkComplete(boolean correct);
    }
}
