/*
 * Merges two locale lists into one, with the first list's locales ahead of the second's. A
 * LinkedHashSet drops null and repeated locales while keeping the order they were first seen in,
 * so [en, fr] plus [fr, de] gives [en, fr, de].
 */
package unnamed;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;

public abstract class LocaleMerger
{
    public static LocaleListHolder mergeLocales(LocaleListHolder first, LocaleListHolder second)
    {
        // A null or empty first list returns EMPTY without reading second. A non-empty first list
        // requires a non-null second.
        if (first != null && !first.impl.localeList.isEmpty()) {
            LinkedHashSet localesSet = new LinkedHashSet();
            for (int i = 0; i < first.size() + second.size(); i++) {
                Locale currentLocale;
                if (i < first.size()) {
                    currentLocale = first.get(i);
                } else {
                    currentLocale = second.get(i - first.size());
                }
                if (currentLocale != null) {
                    localesSet.add(currentLocale);
                }
            }
            Locale[] localeArray = (Locale[]) localesSet.toArray(new Locale[localesSet.size()]);
            LocaleList list = LocaleListFactory.create(localeArray);
            return new LocaleListHolder(new PlatformLocaleList(list));
        }
        return LocaleListHolder.EMPTY;
    }
}
