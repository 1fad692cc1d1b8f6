/*
 * Holds the title, body, button label and click listener for a blur screen as bindable values,
 * plus a flag for whether a title is shown.
 */
package com.tellavan.dating.model.viewmodel;

import android.view.View;

import unnamed.AppUtils4;
import unnamed.BindableValue;
import unnamed.PlaybackInfo;

public class BlurActivityViewModel {
    protected final BindableValue title = new BindableValue();
    private final BindableValue text = new BindableValue();
    private final BindableValue buttonText = new BindableValue();
    private final PlaybackInfo withTitle = new PlaybackInfo(true);

    private View.OnClickListener onClickListener;

    public BlurActivityViewModel(String title, String text, String buttonText, View.OnClickListener onClickListener) {
        this.title.setValue(title);
        this.text.setValue(text);
        this.buttonText.setValue(buttonText);
        this.onClickListener = onClickListener;

        // The flag is computed once from the constructor's title argument, so a later change to
        // the title value does not update it.
        withTitle.setValue(AppUtils4.isNotBlank(title));
    }

    public BindableValue getButtonText() {
        return buttonText;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public BindableValue getText() {
        return text;
    }

    public BindableValue getTitle() {
        return title;
    }

    public PlaybackInfo getWithTitle() {
        return withTitle;
    }

    /**
     * Sets nothing here, so the listener stays null and the bindables keep the state their own
     * constructors give them.
     */
    public BlurActivityViewModel() {
    }
}
