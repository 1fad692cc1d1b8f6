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
import org.joda.time.DurationField;

public abstract class TextViewUtils {
   public static InstanceHolder sharedInstance;
   public static HandlerThread handlerThread;
   public static SharedHandler sharedHandler;
   public static Context appContext;
   public static final Object lock = new Object();
   public static Boolean instantAppCache;

   public TextViewUtils() {
   }

   /**
    * On API 31+ the platform reports how much distance it consumed. Below that, the legacy pull is
    * applied and the whole delta counts as consumed.
    */
   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.pullDistance(effect, deltaDistance, displacement);
      }

      EdgeEffectLegacy.pullLegacy(effect, deltaDistance, displacement);
      return deltaDistance;
   }

   // Skips setText when the shown text already has the same content
   public static void setTextIfChanged(TextView view, CharSequence sequence) {
      CharSequence text = view.getText();
      // Null and empty text count as equal, so no setText happens.
      if (sequence == text || (sequence == null && text.length() == 0)) {
         return;
      }

      // Spanned input is compared with equals, so a change in spans counts as a change. Plain
      // input is compared char by char, ignoring spans on the shown text.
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

   public static void bindTextWatcher(TextView view, TextChangeListener textChanged, TextEditListener textEdited) {
      CombinedTextWatcher next;
      if (textChanged == null && textEdited == null) {
         next = null;
      } else {
         next = new CombinedTextWatcher(textChanged, textEdited);
      }

      // The view tag holds the installed watcher, so binding again replaces it instead of stacking
      // listeners. Passing two nulls only removes the old one.
      TextWatcher previous = (TextWatcher) ViewTags.swapTag(view, next);
      if (previous != null) {
         view.removeTextChangedListener(previous);
      }

      if (next != null) {
         view.addTextChangedListener(next);
      }
   }

   /**
    * Keeps the range's direction. Step 3 on a range with step -1 gives -3. Zero or a negative step
    * throws.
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
      // The end is exclusive: (0, 5) gives 0..4. Integer.MIN_VALUE returns EMPTY, because end - 1
      // would wrap around.
      return end <= Integer.MIN_VALUE ? IntRangeBase.EMPTY : new IntRangeBase(start, end - 1, 1);
   }

   /**
    * Each value should be an object with a comma-separated "k" and a "v". Non-object values and a
    * missing or empty "k" are skipped. A missing "v" becomes "".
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
    * Below API 31 this always reports 0.
    */
   public static float getDistance(EdgeEffect effect) {
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.getDistance(effect);
      }
      return 0.0F;
   }

   /**
    * Created once under lock from the first caller's application context and main looper. Later
    * contexts do not change it.
    */
   public static InstanceHolder getSharedInstance(Context context) {
      InstanceHolder instance;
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
    * The cached answer is reused only for the same application context; any other context
    * recomputes it. This is a static synchronized method, so it locks the class rather than lock.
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

      instantAppCache = null;
      Boolean result;
      if (AppUtils.isOreoOrLater()) {
         result = applicationContext.getPackageManager().isInstantApp();
         instantAppCache = result;
      } else {
         try {
            // Before Oreo, instant apps are detected by whether this runtime class can be loaded.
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

   public static void logDebug(String message) {
      // Level 2 is Log.VERBOSE. Level 5 below is Log.WARN.
      if (Log.isLoggable("InstallReferrerClient", 2)) {
         Log.v("InstallReferrerClient", message);
      }

   }

   public static void logWarning(String message) {
      if (Log.isLoggable("InstallReferrerClient", 5)) {
         Log.w("InstallReferrerClient", message);
      }

   }

   public abstract Channel getChannelA();

   public abstract Channel getChannelB();

   public abstract Channel getChannelC();

   public abstract Channel getChannelD();

   public abstract DurationField getStreamE();

   public abstract Channel getChannelF();

   public abstract DurationField getStreamG();

   public abstract Channel getChannelI();

   public abstract Channel getChannelJ();

   public abstract DurationField getStreamK();

   public abstract Channel getChannelP();

   public abstract DurationField getStreamQ();

   public abstract Channel getChannelR();

   public abstract Channel getChannelS();

   public abstract DurationField getStreamT();

   public abstract TextViewUtils getSibling();

   public abstract TextViewUtils withOptions(DataValue options);

   public abstract Channel getChannelW();

   public abstract Channel getChannelX();

   public abstract Channel getChannelY();

   public abstract DurationField getStreamZ();

   public abstract DurationField getStreamC();

   public abstract Channel getChannelDd();

   public abstract Channel getChannelE();

   public abstract Channel getChannelF2();

   public abstract Channel getChannelH();

   public abstract Channel getChannelI2();

   public abstract Channel getChannelJ2();

   public abstract DurationField getStreamK2();

   public abstract Channel getChannelL();

   public abstract DurationField getStreamM();

   public abstract DataValue getOptions();

   public abstract Channel getChannelR2();

   public abstract DurationField getStreamS();

   public abstract Channel getChannelT();

   public abstract Channel getChannelU();

   public abstract DurationField getStreamV();

   public abstract DurationField getStreamZ2();

   /**
    * Both listeners are cast to RequestInfo, which throws ClassCastException if they do not
    * implement it. buildClient throws unless a subclass overrides it.
    */
   public ClientHandle createClient(Context context, Looper looper, ModelLoader loader, Object settings,  ConnectionCallbacks callbacks,  ConnectionFailedListener failedCallbacks) {
      return this.buildClient(context, looper, loader, settings,
              (RequestInfo) callbacks,
              (RequestInfo) failedCallbacks);
   }

   public ClientHandle buildClient(Context context, Looper looper, ModelLoader loader, Object settings, RequestInfo callbacks, RequestInfo failedCallbacks) {
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

   public abstract Session openSession(SessionContext sessionContext, GmsServiceConnection connection, String name, Executor executor);

   public abstract void closeSession(SessionContext sessionContext, ServiceConnection connection);

   public TextViewUtils(int i) {
   }
}
