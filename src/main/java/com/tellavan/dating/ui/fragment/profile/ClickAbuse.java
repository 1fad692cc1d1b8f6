/*
 * Callback with a single action for starting a report.
 */
package com.tellavan.dating.ui.fragment.profile;

public interface ClickAbuse {

    void clickReport();
}
