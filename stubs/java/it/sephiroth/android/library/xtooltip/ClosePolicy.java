// Stand-in for xtooltip's ClosePolicy (it.sephiroth.android.library.xtooltip), which the registry
// doesn't serve: only the policy the app uses, a touch anywhere closes the tip without consuming it.
package it.sephiroth.android.library.xtooltip;

public final class ClosePolicy {
    public static final Companion Companion = new Companion();

    final boolean consume;

    private ClosePolicy(boolean consume) {
        this.consume = consume;
    }

    public static final class Companion {
        private static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy(false);

        public ClosePolicy getTOUCH_ANYWHERE_NO_CONSUME() {
            return TOUCH_ANYWHERE_NO_CONSUME;
        }
    }
}
