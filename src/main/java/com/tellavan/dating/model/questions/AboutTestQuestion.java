package com.tellavan.dating.model.questions;

import java.util.List;

import unnamed.LookupName;

/**
 * Filled by JSON conversion. Its fields stay null when the source entry omits them or the entry is
 * missing.
 */
public class AboutTestQuestion {
    public @LookupName("options") List<AboutTestOption> options;
    public @LookupName("type")    QuestionType type;

    @Override
    public String toString() {
        return "\nAboutTestQuestion{" +
                "type=" + type +
                ", options=" + options +
                '}';
    }
}
