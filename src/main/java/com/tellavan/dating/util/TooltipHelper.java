/*
 * Shows a short xtooltip bubble below a view: it opens after 100 ms, stays for 2 s, closes on any
 * touch without consuming it, and has an arrow, no overlay and a 500 width cap. The int overload
 * resolves a string resource through the view's context and delegates to the text version.
 */
package com.tellavan.dating.util;

import android.view.View;

import com.tellavan.dating.R;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

public class TooltipHelper
{
    public static void showTip(View target, CharSequence message)
    {
        Tooltip tooltip = new Tooltip.Builder(target.getContext())
                .anchor(target, 0, 0, true)
                .closePolicy(ClosePolicy.Companion.getTOUCH_ANYWHERE_NO_CONSUME())
                .activateDelay(100L)
                .showDuration(2000L)
                .text(message)
                .styleId(R.style.TooltipStyle)
                .maxWidth(500)
                .arrow(true)
                .overlay(false)
                .create();

        tooltip.show(target, Tooltip.Gravity.BOTTOM, true);
    }

    public static void showTip(View target, int textID)
    {
        showTip(target, target.getContext().getString(textID));
    }

}
