/*
 * Kinds of chat row. Only the four header-like kinds override isMessage to return false. Every
 * other kind, meaning the text, image, voice, video, invite, call and gift rows, counts as a
 * message, and ChatAdapter uses this to choose which rows take part in id matching and day
 * headers.
 */
package com.tellavan.dating.ui.adapter;

public enum ChatViewItemType {
    ITEM_HEADER {
        @Override
        public boolean isMessage() {
            return false;
        }
    },
    ITEM_HEADER_LOADING {
        @Override
        public boolean isMessage() {
            return false;
        }
    },
    ITEM_HEADER_DAY {
        @Override
        public boolean isMessage() {
            return false;
        }
    },
    ITEM_ICEBREAKERS {
        @Override
        public boolean isMessage() {
            return false;
        }
    },
    ITEM_TEXT_OUT,
    ITEM_TEXT_IN,

    ITEM_IMAGE_OUT,
    ITEM_IMAGE_IN,

    ITEM_VOICE_OUT,
    ITEM_VOICE_IN,
    ITEM_VOICE_OUT_LOCAL,

    ITEM_VIDEO_IN,
    ITEM_VIDEO_OUT,

    ITEM_VIDEO_INVITE_IN,
    ITEM_VIDEO_INVITE_OUT,

    ITEM_VIDEO_CALL_IN,
    ITEM_VIDEO_CALL_OUT,

    ITEM_GIFT_IN,
    ITEM_GIFT_OUT;

    public boolean isMessage() {
        return true;
    }
}
