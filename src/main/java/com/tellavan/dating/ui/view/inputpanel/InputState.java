/*
 * Input panel modes: empty field, typed text, or audio recording.
 */
package com.tellavan.dating.ui.view.inputpanel;

public enum InputState {
    EMPTY,
    TEXT,
    RECORD
}
