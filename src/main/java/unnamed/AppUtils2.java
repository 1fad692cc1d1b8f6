/*
 * Collects unrelated static helpers: expiry and UTC time checks, a reflective lookup of a platform
 * emoji set, resolution of an activity's parent from its manifest entry, index-range checks,
 * event-name validation, and a merge of recent values into the shared HashedUserDataStore.e map
 * followed by a save. The two parent-intent builders both call getParentActivityName twice: first
 * for the current component, then for the parent. The second lookup decides between a
 * main-activity intent and a plain component intent. State is shared only through
 * HashedUserDataStore.e and the ValidatedEventNames.d0 cache. The four abstract methods are left
 * to subclasses.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Strings;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppUtils2 {

    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final BooleanHolder FALSE_HOLDER = new BooleanHolder(false);
    public static final BooleanHolder TRUE_HOLDER = new BooleanHolder(true);

    /**
     * Closes closeable, which may be null. With no prior failure th, a close exception propagates
     * unchecked. With th set, the close exception is added to th as suppressed
     * instead of being thrown, so it does not replace th here.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        // Only the close call sits in this outer try. With no earlier throwable, a close failure
        // reaches the outer catch and is rethrown as is through sneakyThrow, without wrapping.
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    kotlin.ExceptionsKt.addSuppressed(th, closeException);
                    return;
                }
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    public abstract Constructor resolveConstructor(Class cls);

    public abstract String[] listPropertyNames(Class cls);

    public abstract Method resolveAccessorMethod(Class cls, Field field);

    public abstract boolean supportsClass(Class cls);

    public static boolean isExpired(String expirationTs) {
        // expirationTs is in seconds, as in Meeting.isExpired; an unparsable value counts as
        // "now", so it is not yet expired.
        long expirationMs;
        try {
            // Seconds are scaled to milliseconds before comparing, so "0" gives 0 ms and is
            // expired at any later clock reading. On the unparsable path the fallback is the time
            // read just before the comparison, so the result is true only if the clock ticks
            // between the two reads.
            expirationMs = Long.parseLong(expirationTs) * 1000L;
        } catch (NumberFormatException e) {
            expirationMs = System.currentTimeMillis();
        }
        return System.currentTimeMillis() > expirationMs;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC and returns epoch milliseconds; a string one minute past
     * the epoch gives 60000. Any parse failure returns the current time instead, so a caller
     * cannot tell bad input from the present moment.
     */
    public static long parseUtcTimestamp(String str) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The zone is set before parsing so the text is read as UTC rather than in the device's
        // zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(str).getTime();
        } catch (Exception e) {
            e.toString();
            return System.currentTimeMillis();
        }
    }

    /**
     * Calls the static getEmojiConsistencySet on android.text.EmojiConsistency through reflection,
     * so this code still runs where that class is absent. It falls back to an empty set when the
     * class or method is missing, when the call throws or returns null, or when any element is not
     * an int[]. Otherwise the set returned by the call is handed back.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object invokeResult = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invokeResult == null) {
                return Collections.EMPTY_SET;
            }
            Set<int[]> emojiSet = (Set<int[]>) invokeResult;
            // The cast above checks nothing at runtime, so each element is tested here; a single
            // element that is not an int[] rejects the whole set.
            for (Object item : emojiSet) {
                if (!(item instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return emojiSet;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Returns the epoch milliseconds of the next UTC midnight. Starting from now, Calendar fields
     * 11 to 14 (hour of day, minute, second, millisecond) are zeroed, then field 6 (day of year)
     * is advanced by one, which rolls into the next year when needed. Called exactly at midnight,
     * the result is a full day later.
     */
    public static long nextUtcMidnight() {
        Calendar cal = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // The zone must be set before the fields are cleared, or the cleared time would be
        // midnight in the device's zone rather than in UTC.
        cal.setTimeZone(utc);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        cal.add(6, 1);
        return cal.getTimeInMillis();
    }

    /**
     * Prefers the activity's own getParentActivityIntent and falls back to reading the manifest.
     * Returns null when no parent is declared, or when the declared parent cannot be found, which
     * is logged. A missing package-manager entry for the activity itself becomes an
     * IllegalArgumentException.
     */
    public static Intent findParentActivityIntent(AppCompatActivity activity) {
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        try {
            String parentName = getParentActivityName(activity, activity.getComponentName());
            if (parentName == null) {
                return null;
            }
            // ComponentName(Context, String) takes the package from the activity, whereas
            // makeParentIntent takes it from the current component.
            ComponentName parentComponent = new ComponentName(activity, parentName);
            try {
                // A parent that declares no parent of its own gets a main-activity intent.
                // Otherwise a plain intent naming the parent component is returned.
                if (getParentActivityName(activity, parentComponent) == null) {
                    return Intent.makeMainActivity(parentComponent);
                }
                return new Intent().setComponent(parentComponent);
            } catch (PackageManager.NameNotFoundException e2) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Follows the same resolution as the manifest fallback of findParentActivityIntent, but for
     * any component. The parent is placed in current's package, and a NameNotFoundException from
     * either lookup propagates to the caller instead of being logged or wrapped.
     */
    public static Intent makeParentIntent(AppCompatActivity context, ComponentName current) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, current);
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(current.getPackageName(), parentName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    /**
     * Reads the component's ActivityInfo and returns its parent's name. It is taken first from the
     * parentActivityName attribute and otherwise from the "android.support.PARENT_ACTIVITY"
     * meta-data. Returns null when neither is present; throws NameNotFoundException when the
     * package manager does not know the component.
     */
    public static String getParentActivityName(Context context, ComponentName chosenComponent) throws PackageManager.NameNotFoundException {
        int flags;
        PackageManager packageManager = context.getPackageManager();
        // The flag set passed to getActivityInfo depends on whether the device runs Android 10 (Q)
        // or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flags = 269222528;
        } else {
            flags = 787072;
        }
        ActivityInfo activityInfo = packageManager.getActivityInfo(chosenComponent, flags);
        String parentActivity = activityInfo.parentActivityName;
        if (parentActivity != null) {
            return parentActivity;
        }
        // Meta-data is consulted only when the attribute is absent; with no meta-data bundle at
        // all the result is null.
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String activityName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (activityName == null) {
            return null;
        }
        // A name starting with '.' is relative, so ".Main" becomes "<package>.Main". The prefix is
        // the context's package name, not chosenComponent's.
        if (activityName.charAt(0) == '.') {
            return context.getPackageName() + activityName;
        }
        return activityName;
    }

    /**
     * Compares whole seconds: integer division truncates the current time. With an expiration of
     * 100, the result is false at 100.9 s and true from 101.0 s.
     */
    public static boolean isExpiredSeconds(long expirationTimeSeconds) {
        return System.currentTimeMillis() / 1000 > expirationTimeSeconds;
    }

    /**
     * Applies the same rule as isExpired to seconds given as text; an unparsable string yields the
     * current time and so is normally not expired.
     */
    public static boolean isExpiredString(String expirationTimeSecondsStr) {
        long expirationTimeMilliseconds;
        try {
            expirationTimeMilliseconds = Long.parseLong(expirationTimeSecondsStr) * 1000;
        } catch (NumberFormatException e2) {
            e2.toString();
            expirationTimeMilliseconds = System.currentTimeMillis();
        }
        return System.currentTimeMillis() > expirationTimeMilliseconds;
    }

    /**
     * Merges each key's value into HashedUserDataStore.e as a comma-separated list of at most five recent values,
     * then persists the whole map. Nothing happens while ExceptionGuard.a contains HashedUserDataStore.class. Any
     * throwable is reported against that class.
     */
    public static void mergeAndPersist(HashMap map) {
        ConcurrentHashMap concurrentHashMap = HashedUserDataStore.e;
        HashedUserDataStore i05Var = HashedUserDataStore.a;
        if (!ExceptionGuard.a.contains(HashedUserDataStore.class)) {
            try {
                // i05Var.b() runs whenever the flag HashedUserDataStore.c reads false, before any
                // entry is merged.
                if (!HashedUserDataStore.c.get()) {
                    i05Var.b();
                }
                for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) next.getKey();
                    String str2 = (String) next.getValue();
                    // Keys and values must be Strings. A non-String causes a ClassCastException
                    // and a null value a NullPointerException, and either lands in the outer
                    // catch.
                    int length = str2.length();
                    boolean isLeadWhitespace = false;
                    int i = 0;
                    int i2 = length - 1;
                    // Two-pointer trim: i moves forward while the DrawableLoader.d check holds for
                    // the character at i. Once it fails, the loop switches to moving i2 backward
                    // over trailing characters, and the slice from i to i2 is kept. An empty value
                    // leaves i2 at -1 and yields an empty string.
                    while (i <= i2) {
                        boolean charAtIsSpace = DrawableLoader.d(str2.charAt(!isLeadWhitespace ? i : i2), 32) <= 0;
                        if (isLeadWhitespace) {
                            if (!charAtIsSpace) {
                                break;
                            }
                            i2--;
                        } else if (charAtIsSpace) {
                            i++;
                        } else {
                            isLeadWhitespace = true;
                        }
                    }
                    // The stored form is derived from the key and the trimmed value by i05Var.c
                    // and then CheckAndJsonUtils.P. This derived string, not the raw value, is
                    // what gets compared and stored.
                    String newList = CheckAndJsonUtils.P(i05Var.c(str, str2.subSequence(i, i2 + 1).toString()));
                    // Only keys already in the map go through the history merge; a new key stores
                    // newList alone.
                    if (concurrentHashMap.containsKey(str)) {
                        String previousList = (String) concurrentHashMap.get(str);
                        String[] previousItems;
                        if (previousList != null) {
                            Pattern pattern = Pattern.compile(",");
                            pattern.getClass();
                            StringTrimmer.O(0);
                            Matcher matcher = pattern.matcher(previousList);
                            Collection parts;
                            // Splits the previous list on commas by hand and keeps empty pieces,
                            // so "a,,b," gives "a", "", "b" and "". A list without commas is
                            // passed whole to TypefaceLoader.singletonListOf instead.
                            if (!matcher.find()) {
                                parts = TypefaceLoader.singletonListOf(previousList.toString());
                            } else {
                                ArrayList splitList = new ArrayList(10);
                                int i3 = 0;
                                do {
                                    splitList.add(previousList.subSequence(i3, matcher.start()).toString());
                                    i3 = matcher.end();
                                } while (matcher.find());
                                splitList.add(previousList.subSequence(i3, previousList.length()).toString());
                                parts = splitList;
                            }
                            previousItems = (String[]) parts.toArray(new String[0]);
                            if (previousItems == null) {
                                previousItems = new String[0];
                            }
                        } else {
                            previousItems = new String[0];
                        }
                        String[] elements = Arrays.copyOf(previousItems, previousItems.length);
                        LinkedHashSet linkedHashSet = new LinkedHashSet(ViewBindings.mapCapacity(elements.length));
                        ArrayCopier.B(elements, linkedHashSet);
                        // The new value is appended only when it is not already among the previous
                        // items.
                        if (!linkedHashSet.contains(newList)) {
                            StringBuilder newListBuilder = new StringBuilder();
                            // Keeps at most five items by dropping the oldest. "a" plus "x" gives
                            // "a,x", and "a,b,c,d,e" plus "f" gives "b,c,d,e,f": items 1 to 4 are
                            // copied and item 0 is left out. With more than five previous items,
                            // still only items 1 to 4 survive.
                            if (previousItems.length == 0) {
                                newListBuilder.append(newList);
                            } else if (previousItems.length < 5) {
                                newListBuilder.append(previousList);
                                newListBuilder.append(",");
                                newListBuilder.append(newList);
                            } else {
                                for (int i4 = 1; i4 < 5; i4++) {
                                    newListBuilder.append(previousItems[i4]);
                                    newListBuilder.append(",");
                                }
                                newListBuilder.append(newList);
                                linkedHashSet.remove(previousItems[0]);
                            }
                            newList = newListBuilder.toString();
                        } else {
                            return;
                        }
                    }
                    concurrentHashMap.put(str, newList);
                }
                // Serialises the entire map, including keys not touched by this call, and hands
                // the JSON to a SaveUserDataTask on BatchLock's executor.
                String json = CheckAndJsonUtils.J(concurrentHashMap);
                // A failure while persisting is reported against the HashedUserDataStore instance, not the class.
                if (!ExceptionGuard.a.contains(i05Var)) {
                    try {
                        BatchLock.getExecutor().execute(new SaveUserDataTask(json, 3));
                    } catch (Throwable th) {
                        ExceptionGuard.a(i05Var, th);
                    }
                }
            } catch (Throwable th2) {
                ExceptionGuard.a(HashedUserDataStore.class, th2);
            }
        }
    }

    /**
     * Returns the value of a ValueWrapper; any other value, including null, comes back
     * unchanged.
     */
    public static final Object unwrapValue(Object value) {
        ValueWrapper valueWrapper;
        if (value instanceof ValueWrapper) {
            valueWrapper = (ValueWrapper) value;
        } else {
            valueWrapper = null;
        }
        if (valueWrapper != null) {
            return valueWrapper.value;
        }
        return value;
    }

    /**
     * Accepts 1 to 40 characters. The first must be a letter, digit or underscore; later ones may
     * also be spaces and hyphens. "add_to_cart" passes and "-x" fails. Null input throws
     * NullPointerException. Names that passed once are kept in ValidatedEventNames.d0 and skip the regex later;
     * that set is only touched under its own lock here.
     */
    public static void validateEventName(String str) {
        str.getClass();
        if (str.length() == 0 || str.length() > 40) {
            throw new FacebookException(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", Arrays.copyOf(new Object[]{str, 40}, 2)));
        }
        HashSet hashSet = ValidatedEventNames.d0;
        boolean contains;
        // The cache is locked for each read and write but not across the regex check. Two threads
        // may therefore validate the same name at once; both then add it, which the set absorbs.
        synchronized (hashSet) {
            contains = hashSet.contains(str);
        }
        if (!contains) {
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$");
            pattern.getClass();
            if (!pattern.matcher(str).matches()) {
                throw new FacebookException(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.", Arrays.copyOf(new Object[]{str}, 1)));
            }
            synchronized (hashSet) {
                hashSet.add(str);
            }
        }
    }

    /**
     * Valid when 0 <= index < size. A negative size with a non-negative index goes to
     * ThrowHelpers.f instead of throwing here.
     */
    public static void checkElementIndex(int index, int size) {
        String badElementIndex;
        // With index 3 and size 3 the message is "index (3) must be less than size (3)". A
        // negative index is reported first, even when size is also wrong.
        if (index < 0 || index >= size) {
            if (index < 0) {
                badElementIndex = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                ThrowHelpers.f(ExceptionAndTextHelpers.concat(size, "negative size: "));
                return;
            } else {
                badElementIndex = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(badElementIndex);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size; otherwise it throws IndexOutOfBoundsException naming the
     * first problem, checking a bad start, then a bad end, then a reversed pair. For start 2, end
     * 1 and size 5, both indices are within size, so the message is "end index (1) must not be
     * less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String badPositionIndex;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionIndex = formatIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                badPositionIndex = formatIndexMessage(end, size, "end index");
            } else {
                badPositionIndex = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    /**
     * Returns null only after passing a negative size to ThrowHelpers.f.
     */
    public static String formatIndexMessage(int start, int size, String desc) {
        if (start < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(start));
        } else if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(start), Integer.valueOf(size));
        } else {
            ThrowHelpers.f(ExceptionAndTextHelpers.concat(size, "negative size: "));
            return null;
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
