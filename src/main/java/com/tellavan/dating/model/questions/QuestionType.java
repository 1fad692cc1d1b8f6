package com.tellavan.dating.model.questions;

/**
 * How a question is answered: one choice (SELECT) or several (CHECK_BOX), as the server names it.
 */
public enum QuestionType {
    SELECT,
    CHECK_BOX
}
