/*
 * Keeps two insertion-ordered tables from product id to credit amount and offers lookups over
 * both, plus integer helpers for a percentage discount and a proportional share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CreditPacks {
    public static final LinkedHashMap primaryPacks;
    public static final LinkedHashMap secondaryPacks;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        primaryPacks = linkedHashMap;
        Integer valueOf = 110;
        linkedHashMap.put("credits110", valueOf);
        linkedHashMap.put("credits500", 500);
        linkedHashMap.put("credits1050", 1050);
        linkedHashMap.put("credits3100", 3100);
        linkedHashMap.put("credits7000", 7000);
        // The promo id maps to the same 110 credits as its base id; credits250promo below does the
        // same with 250.
        linkedHashMap.put("credits110promo", valueOf);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        secondaryPacks = linkedHashMap2;
        linkedHashMap2.put("credits100", 100);
        linkedHashMap2.put("credits550", 550);
        linkedHashMap2.put("credits1250", 1250);
        linkedHashMap2.put("credits2750", 2750);
        Integer valueOf2 = 250;
        linkedHashMap2.put("credits250", valueOf2);
        linkedHashMap2.put("credits1150", 1150);
        linkedHashMap2.put("credits2550", 2550);
        linkedHashMap2.put("credits7250", 7250);
        linkedHashMap2.put("credits16000", 16000);
        linkedHashMap2.put("credits250promo", valueOf2);
    }

    public static List getAllProductIds() {
        // Secondary ids come first, then primary ids, each in insertion order.
        ArrayList arrayList = new ArrayList(secondaryPacks.keySet());
        arrayList.addAll(primaryPacks.keySet());
        return Collections.unmodifiableList(arrayList);
    }

    public static int getCreditsForProduct(String str) {
        // No id appears in both tables, so the lookup order does not change the result; an unknown
        // id gives -1.
        Integer num = (Integer) primaryPacks.get(str);
        if (num == null) {
            num = (Integer) secondaryPacks.get(str);
        }
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    public static int calculateDiscount(long j, long j2) {
        if (j <= 0 || j2 <= 0) {
            return 0;
        }
        // Gives the percent by which j is below j2, truncated: j = 799 and j2 = 999 give 79900 /
        // 999 = 79, so the result is 21. A j above j2 gives a negative result.
        return 100 - ((int) ((100 * j) / j2));
    }

    public static long calculateShare(int i, long j) {
        // Scales j by i/110 in long arithmetic: i = 500 and j = 990 give 495000 / 110 = 4500.
        return j <= 0 ? -1 : (((long) i) * j) / 110;
    }
}
