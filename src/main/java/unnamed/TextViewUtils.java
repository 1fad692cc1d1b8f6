/*
 * Mixes static helpers with abstract members. The helpers cover EdgeEffect pulls and distances,
 * setting text on a TextView only when it changed, swapping text watchers, building stepped and
 * half-open int ranges, loading JsonEntry records from JSON, a lazily created shared
 * InstanceHolder, a cached instant-app check, and verbose or warning logging. The abstract members
 * are Joda DateTimeField and DurationField accessors, options and sibling accessors, and session
 * open and close methods for subclasses. The static state is of two kinds: sharedInstance, which
 * is guarded by lock, and the instant-app cache, which is guarded by the class monitor.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EdgeEffect;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import androidx.databinding.InverseBindingListener;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;

public abstract class TextViewUtils {
   /**
    * Created on first use by getSharedInstance and reused afterwards.
    */
   public static InstanceHolder sharedInstance;
   public static HandlerThread handlerThread;
   public static SharedHandler sharedHandler;
   public static Context appContext;
   /**
    * Guards only sharedInstance; isInstantApp2 synchronizes on the class instead.
    */
   public static final Object lock = new Object();
   /**
    * The cached answer holds only for the context stored in appContext.
    */
   public static Boolean instantAppCache;

   public TextViewUtils() {
   }

   /**
    * On API 31 and later, the platform call may report consuming less than the delta. Earlier
    * versions pull by the full delta and report all of it as consumed.
    */
   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         return effect.onPullDistance(deltaDistance, displacement);
      }

      effect.onPull(deltaDistance, displacement);
      return deltaDistance;
   }

   // Skips setText when the shown text already has the same content
   public static void setTextIfChanged(TextView view, CharSequence sequence) {
      CharSequence text = view.getText();
      // The same object, or a null sequence against an empty shown text, counts as unchanged.
      if (sequence == text || (sequence == null && text.length() == 0)) {
         return;
      }

      // A Spanned value is compared with equals, so a change in spans alone still reaches setText.
      // Plain sequences are compared char by char: for example, "abc" against a shown "abd"
      // differs at index 2 and is set.
      if (sequence instanceof Spanned) {
         if (sequence.equals(text)) {
            return;
         }
      } else if ((sequence == null) == (text == null)) {
         if (sequence == null) {
            return;
         }

         int length = sequence.length();
         if (length == text.length()) {
            int index = 0;
            while (index < length && sequence.charAt(index) == text.charAt(index)) {
               ++index;
            }
            if (index >= length) {
               return;
            }
         }
      }

      view.setText(sequence);
   }

   /**
    * The value returned by ViewTags.swapTag is taken as the watcher stored by an earlier call and
    * removed. When both listeners are null, the call only removes the old watcher.
    */
   public static void bindTextWatcher(TextView view, TextChangeListener textChanged, InverseBindingListener textEdited) {
      CombinedTextWatcher next;
      if (textChanged == null && textEdited == null) {
         next = null;
      } else {
         next = new CombinedTextWatcher(textChanged, textEdited);
      }

      TextWatcher previous = (TextWatcher) ViewTags.swapTag(view, next);
      if (previous != null) {
         view.removeTextChangedListener(previous);
      }

      if (next != null) {
         view.addTextChangedListener(next);
      }
   }

   /**
    * The step must be positive; its sign then follows the range's direction. For example, a range
    * with step -1 and a step of 3 gives step -3, with first and last kept.
    */
   public static IntRangeStepped stepRange(IntRangeBase range, int step) {
      boolean isPositive = step > 0;

      if (!isPositive) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
      } else {
         int first = range.first;
         int last = range.last;
         int newStep = range.step > 0 ? step : -step;

         return new IntRangeStepped(first, last, newStep);
      }
   }

   public static IntRangeBase untilRange(int start, int end) {
      // Makes end exclusive by subtracting 1, so (0, 5) gives 0..4. An end of Integer.MIN_VALUE
      // would wrap to MAX_VALUE, so EMPTY is returned instead.
      return end <= Integer.MIN_VALUE ? IntRangeBase.EMPTY : new IntRangeBase(start, end - 1, 1);
   }

   /**
    * Each top-level value that is an object with a nonempty "k" string becomes a JsonEntry in the
    * shared JsonEntry.entries() set. Its "k" is split on commas, and its "v" defaults to ""
    * through optString. Non-object values are skipped.
    */
   public static void parseJsonEntries(JSONObject json) {
      Iterator<String> iterator = json.keys();

      while (iterator.hasNext()) {
         String key = iterator.next();
         JSONObject item = json.optJSONObject(key);
         if (item == null) {
            continue;
         }

         String keys = item.optString("k");
         String value = item.optString("v");
         if (keys.length() == 0) {
            continue;
         }

         CopyOnWriteArraySet entries = JsonEntry.entries();
         List parts = StringTrimmer.split(keys, new String[]{","}, 0, 6);
         entries.add(new JsonEntry(key, value, parts));
      }
   }

   /**
    * Before API 31 there is no stored distance, so 0 is returned.
    */
   public static float getDistance(EdgeEffect effect) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         return effect.getDistance();
      }
      return 0.0F;
   }

   public static InstanceHolder getSharedInstance(Context context) {
      InstanceHolder instance;
      // The check and the creation both run under lock, so concurrent first calls build just one
      // holder, which is given the application context and main looper.
      synchronized (lock) {
         instance = sharedInstance;
         if (instance == null) {
            instance = new InstanceHolder(context.getApplicationContext(), context.getMainLooper());
            sharedInstance = instance;
         }
      }
      return instance;
   }

   public static String getTextString(TextView view) {
      return view.getText().toString();
   }

   /**
    * A cached answer is returned only while the application context is the same object as the
    * cached one. Otherwise the answer is recomputed and the cache is rebound to the new context.
    */
   public static synchronized boolean isInstantApp2(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = appContext;
      if (cachedContext != null) {
         Boolean cached = instantAppCache;
         if (cached != null && cachedContext == applicationContext) {
            return cached;
         }
      }

      // The cache is cleared before recomputing, so stale state is not left behind.
      instantAppCache = null;
      Boolean result;
      if (AppUtils.isOreoOrLater()) {
         result = applicationContext.getPackageManager().isInstantApp();
         instantAppCache = result;
      } else {
         // When AppUtils.isOreoOrLater() is false, the app counts as instant exactly when the
         // InstantAppsRuntime class loads.
         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            result = Boolean.TRUE;
            instantAppCache = result;
         } catch (ClassNotFoundException e) {
            result = Boolean.FALSE;
            instantAppCache = result;
         }
      }

      appContext = applicationContext;
      return result;
   }

   /**
    * Logs only when the InstallReferrerClient tag is loggable at VERBOSE; logWarning applies the
    * same test at WARN.
    */
   public static void logDebug(String message) {
      if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
         Log.v("InstallReferrerClient", message);
      }

   }

   public static void logWarning(String message) {
      if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
         Log.w("InstallReferrerClient", message);
      }

   }

   /**
    * Each subclass must supply all of these accessors; nothing in this class calls them.
    */
   public abstract DateTimeField getChannelA();

   public abstract DateTimeField getChannelB();

   public abstract DateTimeField getChannelC();

   public abstract DateTimeField getChannelD();

   public abstract DurationField getStreamE();

   public abstract DateTimeField getChannelF();

   public abstract DurationField getStreamG();

   public abstract DateTimeField getChannelI();

   public abstract DateTimeField getChannelJ();

   public abstract DurationField getStreamK();

   public abstract DateTimeField getChannelP();

   public abstract DurationField getStreamQ();

   public abstract DateTimeField getChannelR();

   public abstract DateTimeField getChannelS();

   public abstract DurationField getStreamT();

   public abstract TextViewUtils getSibling();

   public abstract TextViewUtils withOptions(DataValue options);

   public abstract DateTimeField getChannelW();

   public abstract DateTimeField getChannelX();

   public abstract DateTimeField getChannelY();

   public abstract DurationField getStreamZ();

   public abstract DurationField getStreamC();

   public abstract DateTimeField getChannelDd();

   public abstract DateTimeField getChannelE();

   public abstract DateTimeField getChannelF2();

   public abstract DateTimeField getChannelH();

   public abstract DateTimeField getChannelI2();

   public abstract DateTimeField getChannelJ2();

   public abstract DurationField getStreamK2();

   public abstract DateTimeField getChannelL();

   public abstract DurationField getStreamM();

   public abstract DataValue getOptions();

   public abstract DateTimeField getChannelR2();

   public abstract DurationField getStreamS();

   public abstract DateTimeField getChannelT();

   public abstract DateTimeField getChannelU();

   public abstract DurationField getStreamV();

   public abstract DurationField getStreamZ2();

   /**
    * buildClient throws unless a subclass overrides it.
    */
   public Api.Client createClient(Context context, Looper looper, ClientSettings loader, Object settings,  GoogleApiClient.ConnectionCallbacks callbacks,  GoogleApiClient.OnConnectionFailedListener failedCallbacks) {
      // Passes every argument through unchanged, so a subclass only needs to override buildClient.
      return this.buildClient(context, looper, loader, settings,
              callbacks,
              failedCallbacks);
   }

   public Api.Client buildClient(Context context, Looper looper, ClientSettings loader, Object settings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedCallbacks) {
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

   /**
    * Subclasses define how a session is opened and closed for a context and connection.
    */
   public abstract Session openSession(SessionContext sessionContext, GmsServiceConnection connection, String name, Executor executor);

   public abstract void closeSession(SessionContext sessionContext, ServiceConnection connection);

   /**
    * The int argument is ignored; this constructor behaves the same as the no-argument one.
    */
   public TextViewUtils(int i) {
   }

   /**
    * The view's text as a String; null when the view holds no text.
    */
   public static String textOf(android.widget.TextView view) {
      CharSequence text = view.getText();
      return text == null ? null : text.toString();
   }
}
