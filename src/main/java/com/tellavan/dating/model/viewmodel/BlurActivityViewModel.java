package com.tellavan.dating.model.viewmodel;

import android.view.View;

import unnamed.AppUtils4;
import unnamed.MessageInfo2;
import unnamed.PlaybackInfo;

/**
 * Holds the title, text, button label and click handler. withTitle starts as true.
 */
public class BlurActivityViewModel {
    protected final MessageInfo2 title = new MessageInfo2();
    private final MessageInfo2 text = new MessageInfo2();
    private final MessageInfo2 buttonText = new MessageInfo2();
    private final PlaybackInfo withTitle = new PlaybackInfo(true);

    private View.OnClickListener onClickListener;

    public BlurActivityViewModel(String title, String text, String buttonText, View.OnClickListener onClickListener) {
        this.title.setValue(title);
        this.text.setValue(text);
        this.buttonText.setValue(buttonText);
        this.onClickListener = onClickListener;

        // withTitle is set from whether the title passed in is non-blank.
        withTitle.setValue(AppUtils4.isNotBlank(title));
    }

    public MessageInfo2 getButtonText() {
        return buttonText;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public MessageInfo2 getText() {
        return text;
    }

    public MessageInfo2 getTitle() {
        return title;
    }

    public PlaybackInfo getWithTitle() {
        return withTitle;
    }

    /**
     * Leaves all texts unset and the listener null, while withTitle keeps its initial value of
     * true.
     */
    public BlurActivityViewModel() {
    }
}
