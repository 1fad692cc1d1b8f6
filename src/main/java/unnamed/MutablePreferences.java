/*
 * Holds preference values keyed by PreferenceKey in an insertion-ordered map. Byte arrays are
 * copied on write and on export, and sets go through toImmutableSet. toPreferenceMap returns an
 * immutable snapshot, and equals and hashCode compare byte arrays by content. The boolean given to
 * the constructor seeds the flag that setValue checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once mutableState is set, setValue calls ThrowHelpers.error and returns without touching the
 * map.
 */
public final class MutablePreferences {
    public final LinkedHashMap map;
    /**
     * Wraps the flag passed to the constructor; setValue checks it before any change.
     */
    public final TypedWrapper mutableState;

    public MutablePreferences(LinkedHashMap map, boolean st) {
        this.map = map;
        this.mutableState = new TypedWrapper(st);
    }

    public MutablePreferences(boolean st) {
        this(new LinkedHashMap(), st);
    }

    public final Map toPreferenceMap() {
        Set entries = this.map.entrySet();
        // The capacity comes from the entry count through mapCapacity and is never below 16.
        int capacity = ViewBindings.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10));
        LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            Object value = entry.getValue();
            KeyValuePair pair;
            // Byte arrays are copied so callers cannot modify the stored value
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                pair = new KeyValuePair(entry.getKey(), Arrays.copyOf(bytes, bytes.length));
            } else {
                pair = new KeyValuePair(entry.getKey(), entry.getValue());
            }
            // The LinkedHashMap keeps the source order of the keys before the copy is wrapped as
            // immutable.
            destination.put(pair.first, pair.second);
        }
        return PreferenceCollections.toImmutableMap(destination);
    }

    public final void set(PreferenceKey key, Object obj) {
        setValue(key, obj);
    }

    public final void setValue(PreferenceKey key, Object obj) {
        if (this.mutableState.isSet()) {
            ThrowHelpers.error("Do mutate preferences once returned to DataStore.");
            return;
        }
        // Null removes the key rather than storing null, so setValue never puts a null value.
        if (obj == null) {
            if (this.mutableState.isSet()) {
                ThrowHelpers.error("Do mutate preferences once returned to DataStore.");
                return;
            }
            this.map.remove(key);
        } else if (obj instanceof Set) {
            this.map.put(key, PreferenceCollections.toImmutableSet((Set) obj));
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            // Stores a copy, so later writes to the caller's array do not reach the map.
            this.map.put(key, Arrays.copyOf(bytes, bytes.length));
        } else {
            this.map.put(key, obj);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap otherMap = ((MutablePreferences) other).map;
        // The same map object counts as equal. Otherwise the sizes must match, and every key of
        // the other map must map to an equal non-null value here.
        if (otherMap != this.map) {
            if (otherMap.size() != this.map.size()) {
                return false;
            }
            Iterator iterator = otherMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object rValue = this.map.get(entry.getKey());
                boolean match = false;
                // A key missing here reads as null, and the match then fails.
                if (rValue != null) {
                    Object lValue = entry.getValue();
                    // Byte arrays compare by content: two separate arrays holding {1, 2} match,
                    // where Object equality would compare identity.
                    match = lValue instanceof byte[]
                            ? rValue instanceof byte[] && Arrays.equals((byte[]) lValue, (byte[]) rValue)
                            : Intrinsics.areEqual(lValue, rValue);
                }
                if (!match) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums only the value hashes, ignoring keys, and hashes byte arrays by content so that
        // maps equal under equals give equal hashes.
        Iterator iterator = this.map.entrySet().iterator();
        int accumulator = 0;
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            accumulator += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return accumulator;
    }

    @Override
    public final String toString() {
        // Lists entries between braces on their own lines, separated by a comma and a newline.
        return CollectionJoiner.joinToString(this.map.entrySet(), ",\n", "{\n", "\n}", EntryFormatters.ENTRY_TO_STRING, 24);
    }
}
