/*
 * Wraps an AboutTestOption with a checked flag, exposes the option's id, and uses its answer text
 * as the display name.
 */
package com.tellavan.dating.model.questions;

public class AboutTestOptionCheckable extends Checkable<AboutTestOption> {
    public AboutTestOptionCheckable(AboutTestOption option, boolean isChecked) {
        super(option, isChecked);
    }

    public int getId(){
        return type.id;
    }

    @Override
    public String getLocalName() {
        return type.answer;
    }

    @Override
    public String toString() {
        return "\nAboutTestOptionCheckable{" +
                "question = " + type +
                ", isChecked=" + isChecked +
                '}';
    }
}
