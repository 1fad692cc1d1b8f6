package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/**
 * One holder with three uses, each set up by its own constructor: receiver registration, a
 * menu-item wrapper cache, and span lookup with SparseIntArray caches. The host and receiver
 * fields change type with the use, so each method works only on instances built for it.
 */
public abstract class SpanSizeLookupHelper {
    public Object host;
    public Object receiver;

    public abstract IntentFilter createIntentFilter();

    public abstract void onChanged();

    public abstract int getSpanSize(int i);

    public SpanSizeLookupHelper(Context context) {
        this.receiver = context;
    }

    public SpanSizeLookupHelper(ReceiverHost receiverHost) {
        this.host = receiverHost;
    }

    public SpanSizeLookupHelper() {
        this.receiver = new SparseIntArray();
        this.host = new SparseIntArray();
    }

    /**
     * Any earlier receiver is unregistered first. A filter with no actions leaves nothing
     * registered.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter intentFilterCreateIntentFilter = createIntentFilter();
        if (intentFilterCreateIntentFilter.countActions() == 0) {
            return;
        }
        Object obj = this.receiver;
        // The receiver is created once and reused on later registrations.
        if (((AppBroadcastReceiver) obj) == null) {
            this.receiver = new AppBroadcastReceiver(0, this);
            obj = this.receiver;
        }
        ((ReceiverHost) this.host).context.registerReceiver((AppBroadcastReceiver) obj, intentFilterCreateIntentFilter);
    }

    public void unregisterReceiver() {
        Object obj = this.receiver;
        if (((AppBroadcastReceiver) obj) == null) {
            return;
        }
        try {
            ((ReceiverHost) this.host).context.unregisterReceiver((AppBroadcastReceiver) obj);
        } catch (IllegalArgumentException unused) {
        }
        this.receiver = null;
    }

    /**
     * Each SupportMenuItem is wrapped once and the cached wrapper is returned afterwards. Other
     * items come back unchanged.
     */
    public MenuItem getWrappedMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem compatMenuItem = (SupportMenuItem) menuItem;
        Source source = (Source) this.host;
        if (source == null) {
            source = new Source(0);
            this.host = source;
        }
        MenuItem menuItem2 = (MenuItem) source.get(compatMenuItem);
        if (menuItem2 == null) {
            MenuItemWrapperICS wrappedMenuItem = new MenuItemWrapperICS((Context) this.receiver, compatMenuItem);
            ((Source) this.host).put(compatMenuItem, wrappedMenuItem);
            return wrappedMenuItem;
        }
        return menuItem2;
    }

    public void clearCache() {
        ((SparseIntArray) this.receiver).clear();
    }

    /**
     * Row index of item i when rows hold i2 spans. An item that overflows a row starts the next
     * row. Example: spans 2,2,2 with i2 = 3 puts item 2 in row 2.
     */
    public int countWrappedRows(int i, int i2) {
        int spanSize = getSpanSize(i);
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            int spanSize2 = getSpanSize(i5);
            i3 += spanSize2;
            if (i3 == i2) {
                i4++;
                i3 = 0;
            } else if (i3 > i2) {
                i4++;
                i3 = spanSize2;
            }
        }
        return i3 + spanSize > i2 ? i4 + 1 : i4;
    }

    /**
     * Span offset of item i within its row. An item spanning the full row is always at 0. Example:
     * spans 1,1,1 with i2 = 3 puts item 2 at offset 2.
     */
    public int getOffsetInRow(int i, int i2) {
        int spanSize = getSpanSize(i);
        if (spanSize == i2) {
            return 0;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < i; i4++) {
            int spanSize2 = getSpanSize(i4);
            i3 += spanSize2;
            if (i3 == i2) {
                i3 = 0;
            } else if (i3 > i2) {
                i3 = spanSize2;
            }
        }
        return spanSize + i3 <= i2 ? i3 : 0;
    }
}
