package unnamed;

import java.util.ArrayList;

/** Locales known locally, those still to fetch, and the sorted tags last received. */
public class TranslationQueue {
    public final ArrayList<LocaleItem> knownLocales = new ArrayList<>();
    public final ArrayList<LocaleItem> missingLocales = new ArrayList<>();
    public ArrayList<String> sortedLocales = new ArrayList<>();
    public boolean synced;
}
