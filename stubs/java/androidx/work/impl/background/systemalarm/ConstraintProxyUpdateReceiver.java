// Stand-in for androidx.work's ConstraintProxyUpdateReceiver (work-runtime before 2.9), which the served
// work-runtime no longer has; only its log tag is used here.
package androidx.work.impl.background.systemalarm;

import androidx.work.Logger;

public class ConstraintProxyUpdateReceiver {
    public static final String a = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");
}
