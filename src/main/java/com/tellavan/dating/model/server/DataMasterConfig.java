package com.tellavan.dating.model.server;

import com.tellavan.dating.model.questions.Questions;

/**
 * Config wrapper. The questions field has no SerializedName, and getQuestions may return null.
 */
public class DataMasterConfig {
    private Questions questions;

    public Questions getQuestions() {
        return questions;
    }
}
