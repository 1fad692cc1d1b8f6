/*
 * Keeps an ordered list of child holders whose timelines are concatenated, where each holder's
 * firstIndex is the sum of the window sizes of all holders before it. addHolders and removeRange
 * edit the list and keep those offsets and the uid map in step, and createTimeline recomputes the
 * offsets and wraps the list with the shuffle order. While started is set, new holders are
 * prepared through prepareChildSource, whose listeners are kept in listenersByHolder. A holder
 * taken out of the list is released by maybeRelease only once it has no active ids, so either
 * removeRange or a later releasePeriod can trigger that release.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConcatenatedSources {
    public final ArrayList holders;
    /**
     * Looks holders up by uid; addHolders adds entries and removeRange drops them alongside the
     * list.
     */
    public final HashMap holdersById;
    public final SourceFactory factory;
    public final LoaderFactory loadReporter;
    public final ListManager manager;
    public final Scheduler scheduler;
    /**
     * Listeners registered for each prepared holder, needed later to disable or release its source
     * and to unregister the error listener; an entry exists from prepareChildSource until
     * maybeRelease.
     */
    public final HashMap listenersByHolder;
    /**
     * Holders prepared while no request was outstanding; disableDeferredHolders disables and drops
     * those that have no active ids.
     */
    public final HashSet pendingHolders;
    /**
     * Maps each outstanding request key, by identity rather than equals, to the holder serving it;
     * releasePeriod removes entries here.
     */
    public final IdentityHashMap holdersByRequest;
    public IndexPermutation shuffleOrder;
    public TransitionType transition;
    /**
     * When false, added holders are not prepared and removed holders are only marked released.
     */
    public boolean started;

    public ConcatenatedSources(SourceFactory factory, LoaderFactory loadReporter, ListManager manager, Scheduler scheduler) {
        this.scheduler = scheduler;
        this.factory = factory;
        this.shuffleOrder = new IndexPermutation();
        this.holdersByRequest = new IdentityHashMap();
        this.holdersById = new HashMap();
        this.holders = new ArrayList();
        this.loadReporter = loadReporter;
        this.manager = manager;
        this.listenersByHolder = new HashMap();
        this.pendingHolders = new HashSet();
    }

    /**
     * Inserts the holders one by one starting at list position index, which must lie between 0 and
     * the current size, else get or add throws IndexOutOfBoundsException. An empty list changes
     * nothing, not even the shuffle order. Example: with holders of sizes 3 and 2 at offsets 0 and
     * 3, inserting a size-4 holder at index 1 gives it offset 0+3=3 and moves the old second
     * holder to 3+4=7.
     */
    public final MediaTimeline addHolders(int index, ArrayList holders, IndexPermutation shuffleOrder) {
        if (!holders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i = index; i < holders.size() + index; i++) {
                ConcatHolder holder = (ConcatHolder) holders.get(i - index);
                ArrayList ourHolders = this.holders;

                if (i > 0) {
                    ConcatHolder before = (ConcatHolder) ourHolders.get(i - 1);
                    // Each new holder starts where its predecessor ends; released and active ids
                    // are reset so a reused holder is treated as fresh.
                    holder.firstIndex = before.firstIndex + before.source.timeline.window.getSize();
                    holder.released = false;
                    holder.activeIds.clear();
                } else {
                    holder.firstIndex = 0;
                    holder.released = false;
                    holder.activeIds.clear();
                }

                int size = holder.source.timeline.window.getSize();

                // Shift the first index of every following holder by the new holder's size.
                for (int j = i; j < ourHolders.size(); j++) {
                    ((ConcatHolder) ourHolders.get(j)).firstIndex += size;
                }

                // Inserting only after the shift keeps the new holder from being shifted by its
                // own size.
                ourHolders.add(i, holder);
                this.holdersById.put(holder.uid, holder);
                if (this.started) {
                    prepareChildSource(holder);
                    // With no request outstanding the holder is deferred in pendingHolders;
                    // otherwise its source is disabled right away through the listeners just
                    // stored.
                    if (this.holdersByRequest.isEmpty()) {
                        this.pendingHolders.add(holder);
                    } else {
                        HolderListeners listeners = (HolderListeners) this.listenersByHolder.get(holder);
                        if (listeners != null) {
                            listeners.source.disable(listeners.caller);
                        }
                    }
                }
            }
        }
        // createTimeline recomputes every offset from scratch, so the returned timeline does not
        // depend on the incremental updates above.
        return createTimeline();
    }

    /**
     * Renumbers every holder's firstIndex as a running sum of window sizes, so sizes 3, 4 and 2
     * give 0, 3 and 7, then wraps the list with the current shuffle order; an empty list yields
     * MediaTimeline.EMPTY without touching any offset.
     */
    public final MediaTimeline createTimeline() {
        ArrayList a = this.holders;
        if (a.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < a.size(); i2++) {
            ConcatHolder holderA = (ConcatHolder) a.get(i2);
            holderA.firstIndex = i;
            i += holderA.source.timeline.window.getSize();
        }
        return new ConcatTimeline(a, this.shuffleOrder);
    }

    /**
     * Holders still serving an id stay pending; the iterator's remove lets the set shrink during
     * the loop without ConcurrentModificationException.
     */
    public final void disableDeferredHolders() {
        Iterator it = this.pendingHolders.iterator();
        while (it.hasNext()) {
            ConcatHolder nextHolder = (ConcatHolder) it.next();
            if (nextHolder.activeIds.isEmpty()) {
                HolderListeners listeners = (HolderListeners) this.listenersByHolder.get(nextHolder);
                if (listeners != null) {
                    listeners.source.disable(listeners.caller);
                }
                it.remove();
            }
        }
    }

    /**
     * Registers a new listener set for the holder, replacing any earlier entry for it, then
     * prepares the child source.
     */
    public final void prepareChildSource(ConcatHolder holder) {
        PlaylistSource source = holder.source;
        ReadyListener readyListener = new ReadyListener(this);
        ErrorListener errorListener = new ErrorListener(this, holder);
        HolderListeners listeners = new HolderListeners(source, readyListener, errorListener);
        this.listenersByHolder.put(holder, listeners);
        String str = MediaUtil.NAME;
        // Callbacks go to the calling thread's looper, falling back to the main looper when the
        // thread has none, since a Handler needs a looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);
        CopyOnWriteArrayList eventListeners = source.eventDispatcher.listeners;
        HandlerEntry handlerEntry = new HandlerEntry();
        handlerEntry.handler = handler;
        handlerEntry.listener = errorListener;
        // The same error listener is added to both the event and the DRM dispatchers, and both
        // registrations come before prepareSource so it is in place when preparation starts.
        eventListeners.add(handlerEntry);

        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        Handler handler2 = new Handler(myLooper2, null);
        CopyOnWriteArrayList drmListeners = source.drmDispatcher.listeners;
        ListenerEntry listenerEntry = new ListenerEntry();
        listenerEntry.handler = handler2;
        listenerEntry.listener = errorListener;
        drmListeners.add(listenerEntry);
        source.prepareSource(readyListener, this.transition, this.scheduler);
    }

    /**
     * Undoes one request: the key must be present, else the getClass call fails with
     * NullPointerException, and it must be a HolderRef whose id is then dropped from the holder's
     * active ids.
     */
    public final void releasePeriod(HolderKey key) {
        ConcatHolder holder = (ConcatHolder) this.holdersByRequest.remove(key);
        holder.getClass();
        holder.source.releasePeriod(key);
        holder.activeIds.remove(((HolderRef) key).id);
        // Deferred holders are re-examined only while other requests remain; the holder itself may
        // then be fully released if it was already removed.
        if (!this.holdersByRequest.isEmpty()) {
            disableDeferredHolders();
        }
        maybeRelease(holder);
    }

    /**
     * Releases a holder only when removeRange has marked it and no ids remain active; the listener
     * entry must exist at that point. Releasing the source, removing both listener registrations
     * and leaving pendingHolders happen together, so the holder leaves listenersByHolder and
     * pendingHolders at once.
     */
    public final void maybeRelease(ConcatHolder holder) {
        if (holder.released && holder.activeIds.isEmpty()) {
            HolderListeners listeners = (HolderListeners) this.listenersByHolder.remove(holder);
            listeners.getClass();
            ErrorListener eventListener = listeners.eventListener;
            PlaylistSource source = listeners.source;
            source.releaseSource(listeners.caller);
            source.removeEventListener(eventListener);
            source.removeDrmEventListener(eventListener);
            this.pendingHolders.remove(holder);
        }
    }

    /**
     * Removes positions i (inclusive) to i2 (exclusive), walking backward so lower indices stay
     * valid; removeRange(1, 3) removes index 2 first, then 1. Each removal subtracts the holder's
     * size from every later offset. Unlike addHolders, no timeline is returned.
     */
    public final void removeRange(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ConcatHolder holder = (ConcatHolder) this.holders.remove(i3);
            this.holdersById.remove(holder.uid);
            int sizeNeg = -holder.source.timeline.window.getSize();
            for (int i4 = i3; i4 < this.holders.size(); i4++) {
                ((ConcatHolder) this.holders.get(i4)).firstIndex += sizeNeg;
            }
            holder.released = true;
            // Before start there are no listeners to release, so the holder is only marked; while
            // ids are still active, maybeRelease leaves it for releasePeriod.
            if (this.started) {
                maybeRelease(holder);
            }
        }
    }
}
