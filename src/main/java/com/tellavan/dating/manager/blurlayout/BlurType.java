/*
 * Selects the message in BlurManager.showBlur: congratulation plus waiting text, or waiting text
 * only.
 */
package com.tellavan.dating.manager.blurlayout;

public enum BlurType {
    BLUR_CONGRATULATIONS,
    BLUR_PATIENCE
}
