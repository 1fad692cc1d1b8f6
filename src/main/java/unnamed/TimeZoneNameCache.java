/*
 * Caches localized time zone names per locale and zone id, filled lazily from zone string tables.
 * Each first lookup scans the English table and the requested locale's table for the row whose
 * first entry is the id, stores the names found in a per-id map, and later calls read only that
 * map. An id with no row in either table gets an empty map, so it returns null without rescanning.
 * Both methods are synchronized because they share and mutate the nested HashMaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeZoneNameCache {

    public final HashMap longNames;
    public final HashMap shortNames;

    public TimeZoneNameCache() {
        this.longNames = newCache();
        this.shortNames = newCache();
    }

    public static HashMap newCache() {
        // Initial capacity 7, used for every level of both caches.
        return new HashMap(7);
    }

    public final synchronized String[] getZoneNames(Locale locale, String str, String str2) {
        if (locale != null) {
            if (str != null) {
                HashMap map = this.longNames;
                Map map2 = (Map) map.get(locale);
                if (map2 == null) {
                    HashMap hashMapNewCache = newCache();
                    map.put(locale, hashMapNewCache);
                    map2 = hashMapNewCache;
                }
                Map map3 = (Map) map2.get(str);
                if (map3 == null) {
                    map3 = newCache();
                    map2.put(str, map3);
                    String[] strArr2 = null;
                    for (String[] strArr3 : ZoneNameCache.getSymbols(Locale.ENGLISH).getZoneStrings()) {
                        // Rows shorter than five entries are skipped because slots 1 to 4 are read
                        // below.
                        if (strArr3 != null && strArr3.length >= 5 && str.equals(strArr3[0])) {
                            strArr2 = strArr3;
                            break;
                        }
                    }
                    String[] strArr4 = null;
                    for (String[] strArr5 : ZoneNameCache.getSymbols(locale).getZoneStrings()) {
                        if (strArr5 != null && strArr5.length >= 5 && str.equals(strArr5[0])) {
                            strArr4 = strArr5;
                            break;
                        }
                    }
                    if (strArr2 != null && strArr4 != null) {
                        // Keys come from English slots 2 and 4, and values from the locale row's
                        // slots 2,1 and 4,3; when the two English names are equal, both X for
                        // example, the second is stored as X-Summer so it does not overwrite the
                        // first.
                        map3.put(strArr2[2], new String[]{strArr4[2], strArr4[1]});
                        if (strArr2[2].equals(strArr2[4])) {
                            map3.put(strArr2[4] + "-Summer", new String[]{strArr4[4], strArr4[3]});
                        } else {
                            map3.put(strArr2[4], new String[]{strArr4[4], strArr4[3]});
                        }
                    }
                }
                // str2 must be one of those English names, or null comes back.
                return (String[]) map3.get(str2);
            }
        }
        return null;
    }

    public final synchronized String[] getZoneNamesWithDst(Locale locale, String str, String str2, boolean z) {
        Map map;
        if (locale != null) {
            if (str != null) {
                // An Etc/ prefix is dropped before lookup, so Etc/UTC is cached and matched as
                // UTC.
                if (str.startsWith("Etc/")) {
                    str = str.substring(4);
                }
                HashMap map2 = this.shortNames;
                Map map3 = (Map) map2.get(locale);
                if (map3 == null) {
                    HashMap hashMapNewCache = newCache();
                    map2.put(locale, hashMapNewCache);
                    map3 = hashMapNewCache;
                }
                map = (Map) map3.get(str);
                if (map == null) {
                    map = newCache();
                    map3.put(str, map);
                    String[] strArr2 = null;
                    for (String[] strArr3 : ZoneNameCache.getSymbols(Locale.ENGLISH).getZoneStrings()) {
                        if (strArr3 != null && strArr3.length >= 5 && str.equals(strArr3[0])) {
                            strArr2 = strArr3;
                            break;
                        }
                    }
                    String[] strArr4 = null;
                    for (String[] strArr5 : ZoneNameCache.getSymbols(locale).getZoneStrings()) {
                        if (strArr5 != null && strArr5.length >= 5 && str.equals(strArr5[0])) {
                            strArr4 = strArr5;
                            break;
                        }
                    }
                    if (strArr2 != null && strArr4 != null) {
                        // Keyed by the boolean flag instead of an English name: true gives the
                        // locale's slots 2 and 1, false slots 4 and 3.
                        map.put(Boolean.TRUE, new String[]{strArr4[2], strArr4[1]});
                        map.put(Boolean.FALSE, new String[]{strArr4[4], strArr4[3]});
                    }
                }
                return (String[]) map.get(Boolean.valueOf(z));
            }
        }
        return null;
    }
}
