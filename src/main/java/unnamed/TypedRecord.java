/*
 * Bundles many small behaviours into one record type: an int kind picks the role, and three
 * untyped slots, primary, secondary and tertiary, hold that role's state. Each constructor fixes
 * the kind and fills the slots, and each method casts the slots to the types its kind expects. The
 * roles include reporting translation-model download errors, load latency and model events to a
 * background logger; choosing, ordering and per-device correction of camera output sizes; finding
 * the subtitle cues active at a time; copying typed values between a Bundle and a prefixed map;
 * building linked name=value strings; handling upload results; and creating an installation over
 * HTTP. Several roles chain together: the notify methods feed reportDownloadError, which feeds
 * dispatchEvent. collectSupportedSizes relies on groupSizesByRatio, collectUniqueAspectRatios and
 * the two trim helpers. appendEntry and appendNode grow lists that toString walks.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every method assumes the slots hold what the constructor for its kind stored there, so calling a
 * method meant for another kind fails with a ClassCastException or works on unrelated objects.
 */
public class TypedRecord implements BitmapCallback, ValueProvider, FutureListener, CueTrack, InstanceFactory, UploadCallback, RetryableCall, CompleteListener {
   // Selects which of the merged behaviours this instance performs.
   public final int kind;
   /**
    * The first state slot; its type depends on kind, for example an AuthClient for the download
    * reporters, a CameraInfoSource for size selection, or the cue list for kind 8.
    */
   public Object primary;
   /**
    * The second state slot, often a name, key prefix or id string, and for size selection the
    * camera's full field-of-view ratio, which may be null.
    */
   public Object secondary;
   /**
    * The third state slot, often the target of results: the TranslatorOptionsInfo for telemetry,
    * the sorted boundary times for cues, the output-size cache, the list tail for linked strings,
    * or an AtomicLong timestamp.
    */
   public Object tertiary;
   /**
    * Filled lazily by getInstance and returned on every later call.
    */
   public static TypedRecord sInstance;
   public static TypedRecord sSecondaryInstance;

   /**
    * Kind 0: shows the processed bitmap in the ImageView held in primary, then tells the listener
    * in the tertiary config that the URL in secondary has loaded.
    */
   @Override
   public void onBitmapProcessed(Bitmap btm, int originalWidth) {
      ((ImageView)this.primary).setImageBitmap(btm);
      // The config flag is set before the listener runs, so the listener already sees the load
      // marked as done.
      var config = (FlagConfig)this.tertiary;
      config.flag = true;
      ((LoadListener)config.callback).onLoaded((String)this.secondary);
   }

   /**
    * Kind 6: a cancellation fails the consumer with a CancelledCallException whose message is the
    * id followed by " cancelled.", keeping the original as cause; any other error completes the
    * consumer with a null result instead of failing it.
    */
   @Override
   public void onAsyncError(Throwable t) {
      if(t instanceof CancellationException) {
         StateChecks.check(null, ((ResultConsumer)this.tertiary).fail(new CancelledCallException(((String)this.secondary).concat(" cancelled."), t)));
         return;
      }
      ((ResultConsumer)this.tertiary).complete(null);
   }

   /**
    * Stores a boxed Boolean in primary; buildOptions reads it as allowTestKeys and refuses to
    * build while it is still null.
    */
   public void setFlag(boolean flag) {
      this.primary = flag;
   }

   /**
    * Once the surface future succeeds, the pending result in primary is propagated into the
    * consumer in tertiary on the direct executor, so the forwarding runs on whichever thread
    * completed the surface.
    */
   @Override
   public void onSuccess(Object as) {
      Surface surface = (Surface)as;
      FutureChains.propagate(true, (PendingResult)this.primary, (ResultConsumer)this.tertiary, DirectExecutor.direct());
   }

   /**
    * Sets the name that buildOptions copies into ClientOptions; a null name is passed through
    * without any check.
    */
   public void setName(String name) {
      this.secondary = name;
   }

   /**
    * The id argument is a start time taken from SystemClock.elapsedRealtime, so the difference is
    * the load duration in milliseconds. It is recorded in the translate-load tracker and also sent
    * as a load event through dispatchEvent, together with the options held in tertiary.
    */
   public void recordLoadLatency(long id, Exception e) {
      long elapsed = SystemClock.elapsedRealtime() - id;
      LatencyTracker.forName("translate-load").record(elapsed);
      TypedRecord latency = new TypedRecord(24, false);
      // The mask clears the sign bit, so a negative difference is stored as a large non-negative
      // number rather than a negative one; for example an elapsed value of -1 becomes
      // 9223372036854775807.
      latency.primary = elapsed & 9223372036854775807L;
      // A failed load is marked UNKNOWN_ERROR whatever the exception was; the more specific code
      // is added only below, when the cause is a TranslateException.
      if(e != null) {
         latency.secondary = ErrorCode.UNKNOWN_ERROR;
      }

      LoadLatencyEvent latencyEvent = new LoadLatencyEvent(latency);
      ErrorMetadata metadata = new ErrorMetadata();
      metadata.options = (TranslatorOptionsInfo)this.tertiary;
      metadata.latencyEvent = latencyEvent;
      if(e != null && e.getCause() instanceof TranslateException) {
         metadata.causeCode = ((TranslateException)e.getCause()).code;
      }

      // Load events use the same dispatch path as download errors, so they need the same
      // AuthClient in primary.
      this.dispatchEvent(metadata, EventName.ON_DEVICE_TRANSLATOR_LOAD);
   }

   /**
    * This method and the similar notify methods below each report one fixed DownloadError under
    * the download event name through reportDownloadError, so they need an AuthClient in primary
    * and TranslatorOptionsInfo in tertiary.
    */
   public void notifyMoveFileFailed() {
      this.reportDownloadError(DownloadError.POST_DOWNLOAD_MOVE_FILE_FAILED, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyFileNotFound() {
      this.reportDownloadError(DownloadError.POST_DOWNLOAD_FILE_NOT_FOUND, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyUnzipFailed() {
      this.reportDownloadError(DownloadError.POST_DOWNLOAD_UNZIP_FAILED, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   /**
    * Appends to a singly linked list whose tail is kept in tertiary: the new node is linked after
    * the current tail through its secondary field and then becomes the tail. The kind-15 toString
    * walks this chain from the head in primary.
    */
   public void appendNode(EntryValue node) {
      ChatListState entry = new ChatListState(14, false);
      ((ChatListState)this.tertiary).secondary = entry;
      this.tertiary = entry;
      entry.primary = node;
   }

   /**
    * Throttles telemetry to one event per 30 minutes (1,800,000 ms), using the AtomicLong in
    * tertiary, where -1 means nothing has been logged yet. With a last time of 1,000,000 and now
    * of 2,900,000 the gap is 1,900,000, so the event is sent. This method never updates the stored
    * time itself; the success listener is given this record and now, and setLastLogTime is the
    * only setter shown.
    */
   public synchronized void logThrottledEvent(int state, int mode, long seq, long par) {
      ((AnalyticsCore)this.primary).clock.getClass();
      long now = SystemClock.elapsedRealtime();
      var map = (AtomicLong)this.tertiary;
      // The stored value is read twice, but the method is synchronized, so only calls that bypass
      // this lock could change it between the two reads.
      if(map.get() == -1L || now - map.get() > 1800000L) {
         ((TelemetryClient)this.secondary).log(new ParcelableValue(0, Arrays.asList(new MethodEvent[]{ new MethodEvent(36301, state, 0, seq, par, null, null, 0, mode)}))).addSuccessListener(new ChatLauncher(this, now));
      }
   }

   public void setLastLogTime(long time) {
      ((AtomicLong)this.tertiary).set(time);
   }

   // Kind 27 reports a download error; every other kind sets the tertiary flag.
   public void onCannotResume() {
      switch(this.kind) {
         case 27:
            this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_CANNOT_RESUME, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            return;
         default:
            this.tertiary = Boolean.TRUE;
            return;
      }
   }

   public void notifyDeviceNotFound() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_DEVICE_NOT_FOUND, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyFileAlreadyExists() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyFileError() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_FILE_ERROR, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyHttpDataError() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_HTTP_DATA_ERROR, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   /**
    * Looks up the DownloadError whose code equals the HTTP status, taking the first match in
    * declaration order. When no constant matches, or the match is NO_ERROR itself, the status is
    * reported as DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS instead.
    */
   public void notifyHttpStatus(int statusCode) {
      DownloadError found = DownloadError.NO_ERROR;
      int index = 0;
      DownloadError[] errors = DownloadError.values();
      int count = errors.length;
      while(index < count) {
         DownloadError candidate = errors[index];
         if(candidate.code == statusCode) {
            found = candidate;
            break;
         }

         ++index;
      }

      if(found == DownloadError.NO_ERROR) {
         this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
         return;
      }
      this.reportDownloadError(found, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyInsufficientSpace() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_INSUFFICIENT_SPACE, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyServiceMissing() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_SERVICE_MISSING, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyTooManyRedirects() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyUnhandledHttpCode() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyUnknownError() {
      this.reportDownloadError(DownloadError.DOWNLOAD_MANAGER_UNKNOWN_ERROR, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   public void notifyNoError() {
      this.reportDownloadError(DownloadError.NO_ERROR, EventName.ON_DEVICE_TRANSLATOR_DOWNLOAD);
   }

   /**
    * Builds a translate-model event with status SUCCEEDED and NO_ERROR and hands it, along with
    * the model, to an EventRunnable of mode 11 on the background executor, so the caller does not
    * wait for logging.
    */
   public void notifySuccess(TranslateModel model) {
      EventFilterHost host = new EventFilterHost(new LogEventBuilder());
      ModelEventBuilder builder = ModelEvent.newBuilder();
      builder.enabled = true;
      // Bit 1 of setMask is set along with enabled; notifyDownloadFailed also sets bit 4 when it
      // fills failureCode.
      builder.setMask = ((byte)(builder.setMask | 1));
      builder.modelType = ModelType.TRANSLATE;
      builder.errorCode = ErrorCode.NO_ERROR;
      builder.status = DownloadStatus.SUCCEEDED;
      ModelEvent event = builder.build();
      ((AuthClient)this.primary).getClass();
      BackgroundExecutor.INSTANCE.execute(new EventRunnable(((AuthClient)this.primary), host, event, model, 11, false));
   }

   /**
    * Wraps the error and the options from tertiary into ErrorMetadata and sends them through
    * dispatchEvent under the given event name.
    */
   public void reportDownloadError(DownloadError error, EventName event) {
      ErrorMetadata metadata = new ErrorMetadata();
      metadata.options = (TranslatorOptionsInfo)this.tertiary;
      metadata.downloadError = error;
      this.dispatchEvent(metadata, event);
   }

   /**
    * Builds a log event marked as the thick library variant with the error details attached,
    * resolves an app id, and queues an EventRunnable of mode 10 on the background executor.
    */
   public void dispatchEvent(ErrorMetadata errorMetadata, EventName event) {
      LogEventBuilder builder = new LogEventBuilder();
      builder.libraryKind = LibraryKind.TYPE_THICK;
      builder.errorDetails = new ErrorDetails(errorMetadata);
      EventFilterHost host = new EventFilterHost(builder);
      AuthClient client = (AuthClient)this.primary;
      Task appIdTask = client.appIdTask;
      // The app-id task is never waited on: if it has not finished, or it failed, isSuccessful is
      // false and the id is looked up by app name instead.
      String appId = appIdTask.isSuccessful() ? (String)appIdTask.getResult() : InstallationIds.shared.lookup(client.appName);
      BackgroundExecutor.INSTANCE.execute(new EventRunnable(client, host, event, appId, 10, false));
   }

   /**
    * Same path as notifySuccess, but the event carries status FAILED, error DOWNLOAD_FAILED and
    * the caller's failure code, with mask bit 4 set for that code.
    */
   public void notifyDownloadFailed(TranslateModel model, int errorCode) {
      EventFilterHost host = new EventFilterHost(new LogEventBuilder());
      ModelEventBuilder builder = ModelEvent.newBuilder();
      builder.enabled = true;
      builder.setMask = ((byte)(builder.setMask | 1));
      builder.modelType = ModelType.TRANSLATE;
      builder.status = DownloadStatus.FAILED;
      builder.errorCode = ErrorCode.DOWNLOAD_FAILED;
      builder.failureCode = errorCode;
      builder.setMask = ((byte)(builder.setMask | 4));
      ModelEvent event = builder.build();
      ((AuthClient)this.primary).getClass();
      BackgroundExecutor.INSTANCE.execute(new EventRunnable(((AuthClient)this.primary), host, event, model, 11, false));
   }

   /**
    * Lazily creates the shared kind-7 record with the application context and the location
    * service. The cache keeps the application context rather than the one passed in. No lock
    * guards the null check.
    */
   public static TypedRecord getInstance(Context appContext) {
      TypedRecord result = TypedRecord.sInstance;
      if(result == null) {
         Context applicationContext = appContext.getApplicationContext();
         result = new TypedRecord(applicationContext, ((LocationManager)applicationContext.getSystemService(Context.LOCATION_SERVICE)));
         TypedRecord.sInstance = result;
      }

      return result;
   }

   /**
    * Kind 8: searches the sorted boundary times in tertiary with ArraySearch.ceilingIndex and
    * turns an index past the end into -1.
    */
   @Override
   public int findIndex(long periodUs) {
      int index = ArraySearch.ceilingIndex(((long[])this.tertiary), periodUs, false);
      return index < ((long[])this.tertiary).length ? index : -1;
   }

   /**
    * Kind 12 makes a deep copy: the constructor clones the owner entry, and each list entry is
    * cloned into the copy's own list, so changes to either record's entries do not reach the
    * other. Every other kind falls back to Object.clone.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      switch(this.kind) {
         case 12: {
            TypedRecord copy = new TypedRecord(((RecordEntry)this.primary).clone());
            ArrayList entries = (ArrayList)this.tertiary;
            int count = entries.size();
            for(int i = 0; i < count; ++i) {
               RecordEntry entry = (RecordEntry)entries.get(i);
               ((ArrayList)copy.tertiary).add(entry.clone());
            }

            return copy;
         }
         default:
            return super.clone();
      }
   }

   /**
    * Bounds-checked read from the sorted boundary times; an index outside 0 to length-1 fails the
    * argument check instead of throwing ArrayIndexOutOfBounds.
    */
   @Override
   public long getValueAt(int index) {
      CheckAndCloseUtils.checkArgument(index >= 0);
      CheckAndCloseUtils.checkArgument(index < ((long[])this.tertiary).length);
      return ((long[])this.tertiary)[index];
   }

   /**
    * Kind 8: returns the cues whose time range contains timeUs. Ranges include their start and
    * exclude their end. With pairs 0–1000 and 500–2000, time 1000 picks only the second cue.
    * Positioned cues come first, in list order.
    */
   @Override
   public List getCues(long timeUs) {
      List entries = (List)this.primary;
      var result = new ArrayList();
      ArrayList unpositioned = new ArrayList();

      for(int i = 0; i < entries.size(); ++i) {
         long[] times = (long[])this.secondary;
         if(times[i * 2] <= timeUs && timeUs < times[i * 2 + 1]) {
            var entry = (CueEntry)entries.get(i);
            CueItem cue = entry.cue;
            // Cues without a set line are stacked after the positioned ones.
            if(cue.line == -3.4028235E+38f) {
               unpositioned.add(entry);
            }
            else {
               result.add(cue);
            }
         }
      }

      // Cues with no line are ordered by the ValueBox(23) comparator and then given lines -1, -2
      // and so on with line type 1, so the first sorted cue gets line -1 and the next -2.
      Collections.sort(unpositioned, new ValueBox(23));
      for(int i = 0; i < unpositioned.size(); ++i) {
         CueItemBuilder builder = ((CueEntry)unpositioned.get(i)).cue.buildUpon();
         builder.line = (float)(-1 - i);
         builder.lineType = 1;
         result.add(builder.build());
      }

      return result;
   }

   /**
    * Groups sizes under every known aspect ratio they match. The keys come from
    * collectUniqueAspectRatios, so the two default ratios are always keys, even with empty lists.
    * A size that matches several ratios appears in each group. HashMap order is unspecified, so
    * callers sort the keys themselves.
    */
   public static HashMap groupSizesByRatio(ArrayList allSizes) {
      HashMap grouped = new HashMap();
      Iterator ratioIt = TypedRecord.collectUniqueAspectRatios(allSizes).iterator();
      while(ratioIt.hasNext()) {
         grouped.put((Rational)ratioIt.next(), new ArrayList());
      }

      Iterator sizeIt = allSizes.iterator();
      while(sizeIt.hasNext()) {
         Size size = (Size)sizeIt.next();
         Iterator keyIt = grouped.keySet().iterator();
         while(keyIt.hasNext()) {
            Rational ratio = (Rational)keyIt.next();
            if(AspectRatios.matches(ratio, size)) {
               ((List)grouped.get(ratio)).add(size);
            }
         }
      }

      return grouped;
   }

   /**
    * Expects a list ordered largest first. Walking from the end, it removes the trailing sizes
    * that are not at least limitSize in both dimensions, reverses what remains, and appends the
    * removed ones when append is set. For [4000x3000, 1920x1080, 1280x720, 640x480] with limit
    * 1280x720 the result is [1280x720, 1920x1080, 4000x3000, 640x480].
    */
   public static void trimLargerSizes(List sizeList, Size limitSize, boolean append) {
      ArrayList removed = new ArrayList();
      for(int i = sizeList.size() - 1; i >= 0; --i) {
         Size size = (Size)sizeList.get(i);
         if(size.getWidth() >= limitSize.getWidth() && size.getHeight() >= limitSize.getHeight()) {
            break;
         }

         // Inserting at index 0 keeps the removed sizes in their original list order even though
         // the loop runs backwards.
         removed.add(0, size);
      }

      // removeAll drops every equal entry, so a removed size that also appears earlier in the list
      // is removed there too.
      sizeList.removeAll(removed);
      // The list is reversed even when nothing was removed, so the kept sizes always come out
      // smallest first.
      Collections.reverse(sizeList);
      if(append) {
         sizeList.addAll(removed);
      }
   }

   /**
    * Expects a list ordered largest first. It removes the leading sizes that are not at most
    * limitSize in both dimensions and appends them afterwards, smallest first, when append is set.
    * For [4000x3000, 1920x1080, 1280x720, 640x480] with limit 1280x720 it gives [1280x720,
    * 640x480, 1920x1080, 4000x3000].
    */
   public static void trimSmallerSizes(List sizeList, Size limitSize, boolean append) {
      ArrayList removed = new ArrayList();
      for(int i = 0; i < sizeList.size(); ++i) {
         Size size = (Size)sizeList.get(i);
         if(size.getWidth() <= limitSize.getWidth() && size.getHeight() <= limitSize.getHeight()) {
            break;
         }

         removed.add(0, size);
      }

      sizeList.removeAll(removed);
      if(append) {
         sizeList.addAll(removed);
      }
   }

   /**
    * Counts boundary times, two per cue, not cues.
    */
   @Override
   public int size() {
      return ((long[])this.tertiary).length;
   }

   /**
    * Starts with the two default landscape ratios and adds each size's own width/height ratio
    * unless that ratio is already listed or an existing entry already matches the size through
    * AspectRatios.matches. Earlier entries win, so near-equal ratios collapse onto the first one
    * seen.
    */
   public static ArrayList collectUniqueAspectRatios(ArrayList allSizes) {
      var result = new ArrayList();
      result.add(AspectRatios.LANDSCAPE_DEFAULT);
      result.add(AspectRatios.LANDSCAPE_WIDE);
      outer:
      for(int i = 0; i < allSizes.size(); ++i) {
         Size size = (Size)allSizes.get(i);
         Rational ratio = new Rational(size.getWidth(), size.getHeight());
         if(!result.contains(ratio)) {
            int count = result.size();
            for(int j = 0; j < count; ++j) {
               if(AspectRatios.matches((Rational)result.get(j), size)) {
                  continue outer;
               }
            }

            result.add(ratio);
         }
      }

      return result;
   }

   /**
    * Strategy 0 picks the default pair and 1 the wide pair, each in landscape or portrait form; -1
    * means no preference and returns null. Any other value is logged and also returns null, so
    * callers cannot tell it apart from -1.
    */
   public static Rational getTargetAspectRatio(int aspectRatioStrategy, boolean isLandscapeOrientation) {
      switch(aspectRatioStrategy) {
         case 0: {
            return isLandscapeOrientation ? AspectRatios.LANDSCAPE_DEFAULT : AspectRatios.PORTRAIT_DEFAULT;
         }
         case 1: {
            return isLandscapeOrientation ? AspectRatios.LANDSCAPE_WIDE : AspectRatios.PORTRAIT_WIDE;
         }
         case -1: {
            return null;
         }
      }

      LogcatWriter.error("SupportedOutputSizesCollector", "Undefined target aspect ratio: " + aspectRatioStrategy);
      return null;
   }

   /**
    * Builds the candidate output sizes for a use case. An explicit ordered list wins outright.
    * Otherwise candidates come from the per-format supported-resolutions option or from the
    * camera. Without a resolution selector they are bounded, trimmed around a target and ordered
    * by aspect ratio. With one they are grouped by ratio and each group is narrowed by the
    * selector's fallback rule.
    */
   public ArrayList collectSupportedSizes(UseCaseSettings config) {
      CameraInfoSource info = (CameraInfoSource)this.primary;
      ImageOutputSettings xcfg = (ImageOutputSettings)config;
      List<Size> exactSizes = (List)xcfg.retrieveOption(ImageOutputSettings.ORDERED_RESOLUTIONS, null);
      // Returns a copy, so the caller can change the list without touching the stored option.
      ArrayList sizes = exactSizes != null ? new ArrayList(exactSizes) : null;
      if(sizes != null) {
         return sizes;
      }

      ResolutionSelector selector = (ResolutionSelector)xcfg.retrieveOption(ImageOutputSettings.RESOLUTION_SELECTOR, null);
      List<Pair<Integer, Size[]>> formatMap = (List)xcfg.retrieveOption(ImageOutputSettings.SUPPORTED_RESOLUTIONS, null);
      int format = config.getInputFormat();
      Size[] formatSizes = null;
      if(formatMap != null) {
         Iterator it = formatMap.iterator();

         // Only the first pair whose format matches is used; later pairs for the same format are
         // ignored.
         while(true) {
            if(!it.hasNext()) {
               break;
            }
            Pair entry = (Pair)it.next();
            if(((Integer)entry.first).intValue() != format) continue;
            formatSizes = (Size[])entry.second;
            break;
         }
      }

      List obj;
      if(formatSizes != null) {
         obj = Arrays.asList(formatSizes);
      }
      else {
         obj = null;
      }

      // Falls back to the camera's own list when the option is absent or has no entry for this
      // format.
      if(obj == null) {
         obj = info.getSupportedResolutions(format);
      }

      ArrayList candidates = new ArrayList(obj);
      Collections.sort(candidates, new FlagWrapper(true));
      // An empty list is only logged; the legacy branch then returns it as is, and the selector
      // branch ends with an empty result.
      if(candidates.isEmpty()) {
         LogcatWriter.warn("SupportedOutputSizesCollector", "The retrieved supported resolutions from camera info internal is empty. Format is " + format + ".");
      }

      if(selector == null) {
         ResolutionContext context = (ResolutionContext)this.tertiary;
         if(candidates.isEmpty()) {
            return candidates;
         }

         ArrayList sorted = new ArrayList(candidates);
         Collections.sort(sorted, new FlagWrapper(true));
         ArrayList filtered = new ArrayList();
         ImageOutputSettings outputConfig = (ImageOutputSettings)config;
         Size maxSize = (Size)outputConfig.retrieveOption(ImageOutputSettings.MAX_RESOLUTION, null);
         Size largest = (Size)sorted.get(0);
         // The upper bound is the smaller of the configured maximum and the first candidate after
         // sorting. With a maximum of 4000x3000 (12,000,000) and a first candidate of 1920x1080
         // (2,073,600), the bound becomes 1920x1080.
         if(maxSize != null) {
            if(SizeUtil.area(largest) < maxSize.getWidth() * maxSize.getHeight()) {
               maxSize = largest;
            }
         }
         else {
            maxSize = largest;
         }

         Size targetSize = context.getTargetSize(outputConfig);
         Size minSize = SizeUtil.MIN_PREFERRED_SIZE;
         int minArea = SizeUtil.area(minSize);
         // When even the upper bound is below the preferred minimum there is no lower bound. When
         // a target smaller than the preferred minimum is set, the target becomes the lower bound
         // so it is not filtered away.
         if(SizeUtil.area(maxSize) < minArea) {
            minSize = SizeUtil.EMPTY_SIZE;
         }
         else if(targetSize != null && targetSize.getWidth() * targetSize.getHeight() < minArea) {
            minSize = targetSize;
         }

         for(int i = 0; i < sorted.size(); ++i) {
            Size size = (Size)sorted.get(i);
            // Keeps sizes whose area lies between the two bounds, both ends included, and drops
            // duplicates.
            if(SizeUtil.area(size) <= maxSize.getWidth() * maxSize.getHeight()
                  && size.getWidth() * size.getHeight() >= SizeUtil.area(minSize) && !filtered.contains(size)) {
               filtered.add(size);
            }
         }

         if(!filtered.isEmpty()) {
            OptionKey ratioKey = ImageOutputSettings.TARGET_ASPECT_RATIO;
            Rational targetRatio;
            // An explicit aspect-ratio option decides the ratio, using the sensor's orientation.
            // Otherwise the ratio is taken from the target size, preferring a known ratio it
            // matches over its exact width/height.
            if(outputConfig.containsOption(ratioKey)) {
               targetRatio = getTargetAspectRatio((Integer)outputConfig.getOption(ratioKey), context.isSensorLandscape);
            }
            else {
               Size target = context.getTargetSize(outputConfig);
               if(target != null) {
                  ArrayList ratios = collectUniqueAspectRatios(filtered);
                  Rational matched = null;
                  for(int i = 0; i < ratios.size(); ++i) {
                     Rational known = (Rational)ratios.get(i);
                     if(AspectRatios.matches(known, target)) {
                        matched = known;
                        break;
                     }
                  }
                  targetRatio = matched != null ? matched : new Rational(target.getWidth(), target.getHeight());
               }
               else {
                  targetRatio = null;
               }
            }

            // Falls back to the default resolution for trimming when no target size is configured.
            if(targetSize == null) {
               targetSize = (Size)outputConfig.retrieveOption(ImageOutputSettings.DEFAULT_RESOLUTION, null);
            }

            ArrayList ordered = new ArrayList();
            new HashMap<>();
            // Without a ratio the bounded sizes keep their sorted order and, given a target, are
            // trimmed so sizes at or above it come first, smallest first, followed by smaller
            // ones.
            if(targetRatio == null) {
               ordered.addAll(filtered);
               if(targetSize != null) {
                  trimLargerSizes(ordered, targetSize, true);
                  return ordered;
               }
            }
            else {
               // With a ratio, each group is trimmed around the target. Groups are then ordered by
               // RatioComparator against the target ratio and the full field-of-view ratio, and
               // flattened with duplicates skipped, because one size can sit in several groups.
               HashMap grouped = groupSizesByRatio(filtered);
               if(targetSize != null) {
                  for(Rational ratio : (Set<Rational>)grouped.keySet()) {
                     trimLargerSizes((List)grouped.get(ratio), targetSize, true);
                  }
               }

               ArrayList ratios = new ArrayList(grouped.keySet());
               Collections.sort(ratios, new RatioComparator(targetRatio, (Rational)context.fullFovRatio));
               for(int i = 0; i < ratios.size(); ++i) {
                  for(Size size : (List<Size>)grouped.get((Rational)ratios.get(i))) {
                     if(!ordered.contains(size)) {
                        ordered.add(size);
                     }
                  }
               }
            }

            return ordered;
         }

         // Returns null rather than an empty list when the bounds remove every size, so callers
         // must handle null separately from empty.
         Messages.report("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = ",
               minSize, "\nmaxSize = ", maxSize, "\ninitial size list: ", sorted);
         return null;
      }

      Size maxSize = (Size)((ImageOutputSettings)config).retrieveOption(ImageOutputSettings.MAX_RESOLUTION, null);
      xcfg.getTargetRotation();
      if(!((Boolean)config.retrieveOption(UseCaseSettings.HIGH_RESOLUTION_DISABLED, Boolean.FALSE)).booleanValue()) {
         config.getInputFormat();
      }

      ResolutionSelector activeSelector = (ResolutionSelector)xcfg.getOption(ImageOutputSettings.RESOLUTION_SELECTOR);
      Rational fovRatio = (Rational)this.secondary;
      RatioStrategy strategy = activeSelector.ratioStrategy;
      HashMap grouped = TypedRecord.groupSizesByRatio(candidates);
      // The sensor counts as landscape when its field-of-view ratio is unknown or its width is at
      // least its height.
      boolean landscape = fovRatio == null || fovRatio.getNumerator() >= fovRatio.getDenominator();
      strategy.getClass();
      Rational aspectRatio = TypedRecord.getTargetAspectRatio(0, landscape);
      var ratios = new ArrayList(grouped.keySet());
      // Groups are put into a LinkedHashMap in the sorted order, so later steps and the final
      // flattening keep that ratio preference.
      Collections.sort(ratios, new RatioComparator(aspectRatio, fovRatio));
      var sortedMap = new LinkedHashMap();
      for(int i = 0; i < ratios.size(); ++i) {
         Rational ratio = (Rational)ratios.get(i);
         sortedMap.put(ratio, (List)grouped.get(ratio));
      }

      // Drops sizes above the maximum area from each group in place; the lists are the same
      // objects as in grouped, so no map update is needed.
      if(maxSize != null) {
         Size emptySize = SizeUtil.EMPTY_SIZE;
         int maxArea = maxSize.getWidth() * maxSize.getHeight();

         for(Rational ratio : (Set<Rational>)sortedMap.keySet()) {
            List group = (List)sortedMap.get(ratio);
            var filtered = new ArrayList();
            for(Size size : (List<Size>)group) {
               if(SizeUtil.area(size) <= maxArea) {
                  filtered.add(size);
               }
            }

            group.clear();
            group.addAll(filtered);
         }
      }

      // Applies the selector's fallback rule to each non-empty group. HIGHEST_AVAILABLE leaves the
      // group unchanged. Rule 0 keeps only the bound size, or nothing if it is absent. Rules 2 and
      // 1 keep sizes at or above the bound, smallest first, with 1 also appending the smaller
      // ones. Rules 4 and 3 keep sizes at or below it, with 3 also appending the larger ones.
      ResolutionStrategy mode = activeSelector.resolutionStrategy;
      if(mode != null) {
         for(Rational ratio : (Set<Rational>)sortedMap.keySet()) {
            List group = (List)sortedMap.get(ratio);
            if(group.isEmpty()) {
               continue;
            }

            int gMode = mode.fallbackRule;
            if(mode == ResolutionStrategy.HIGHEST_AVAILABLE) {
               continue;
            }

            Size gSize = mode.boundSize;
            switch(gMode) {
               case 0: {
                  boolean containing = group.contains(gSize);
                  group.clear();
                  if(containing) {
                     group.add(gSize);
                  }

                  break;
               }

               case 2: {
                  TypedRecord.trimLargerSizes(group, gSize, false);
                  break;
               }

               case 1: {
                  TypedRecord.trimLargerSizes(group, gSize, true);
                  break;
               }

               case 4: {
                  TypedRecord.trimSmallerSizes(group, gSize, false);
                  break;
               }

               case 3: {
                  TypedRecord.trimSmallerSizes(group, gSize, true);
                  break;
               }
            }
         }
      }

      // Flattens groups in ratio order and skips sizes already added, since one size can belong to
      // more than one group.
      ArrayList sizeResult = new ArrayList();
      Iterator groupIt = sortedMap.values().iterator();
      while(groupIt.hasNext()) {
         for(Size size : (List<Size>)groupIt.next()) {
            if(!sizeResult.contains(size)) {
               sizeResult.add(size);
            }
         }
      }

      return sizeResult;
   }

   /**
    * The two kinds mirror each other. Kind 9 copies a Bundle string list into the wrapper map
    * under prefix plus key, turning null items into empty strings. Kind 10 reads the prefixed
    * array back into a fresh Bundle under the plain key, turning empty strings into null. With
    * prefix p_ and key tags the map key is p_tags.
    */
   public ArrayList readStringList(String key) {
      switch(this.kind) {
         case 9: {
            ArrayList<String> list = ((Bundle)this.primary).getStringArrayList(key);
            // A missing list gives an empty result and stores nothing, so absent and empty keys
            // differ in the map.
            if(list == null) {
               list = new ArrayList<>();
            }
            else {
               var array = new String[list.size()];
               for(int i = 0; i < list.size(); i++) {
                  String item = list.get(i);
                  if(item == null) {
                     item = "";
                  }
                  array[i] = item;
               }

               var wrapper = (TypedWrapper)this.tertiary;
               String key2 = ((String)this.secondary).concat(key);
               ((LinkedHashMap)wrapper.target).put(key2, array);
            }
            // Returns the Bundle's own list, with nulls intact; only the stored array has the
            // replacements.
            return list;
         }

         default: {
            String prefix = (String)this.secondary;
            String[] values = ((UpdateData)this.primary).getStringArray(prefix.concat(key));
            ArrayList<String> list;
            if(values == null) {
               list = new ArrayList<>();
            }
            else {
               list = new ArrayList<>(values.length);
               for(int i = 0; i < values.length; ++i) {
                  String s = values[i];
                  if(true == s.isEmpty()) {
                     s = null;
                  }
                  list.add(s);
               }
               ((Bundle)this.tertiary).putStringArrayList(key, list);
            }
            return list;
         }
      }
   }

   /**
    * Links an output consumer to its pending surface and builds the transform from the target's
    * resolution and the config's crop rect, rotation and mirroring. The SelectionController is
    * passed only when the target needs a transform. The link must happen on the main thread, while
    * the consumer is open, and only once.
    */
   public void linkConsumer(OutputEdge target, Map.Entry consumerMap) {
      OutputEdge consumer = (OutputEdge)consumerMap.getValue();
      Size eSize = target.spec.resolution;
      Rect viewport = ((OutConfig)consumerMap.getKey()).cropRect;
      SelectionController controller = target.transformNeeded ? (SelectionController)this.secondary : null;
      int rotation = ((OutConfig)consumerMap.getKey()).rotationDegrees;
      boolean mirror = ((OutConfig)consumerMap.getKey()).mirroring;
      TransformInfo settings = new TransformInfo(eSize, viewport, controller, rotation, mirror);
      int index = ((OutConfig)consumerMap.getKey()).format;
      consumer.getClass();
      Frames.checkMainThread();
      consumer.checkNotClosed();
      StateChecks.check("Consumer can only be linked once.", !consumer.consumerLinked);
      // The linked flag is set before the asynchronous work starts, so a second call fails at once
      // even while the surface future is still pending.
      consumer.consumerLinked = true;
      DeferredOutput surface = consumer.pendingSurface;
      // When the surface future completes, SurfaceTask runs on the main-thread executor; the
      // listener added next then runs a task built from this record and the consumer on the same
      // executor.
      ChainedFuture future = FutureChains.transformAsync(surface.getSurfaceFuture(), new SurfaceTask(consumer, surface, index, settings, null), MainExecutors.mainThread());
      RateHolder stage2 = new RateHolder(14, this, consumer, false);
      ScheduledExecutorService executor = MainExecutors.mainThread();
      future.addListener(new ReferenceCleanerTask(future, 0, stage2), executor);
   }

   /**
    * Kind 9 copies an int from the Bundle into the map under the prefixed key; Bundle.getInt gives
    * 0 for a missing key, so absent values are stored as 0. Kind 10 does the reverse, from
    * prefixed data into the Bundle under the plain key.
    */
   public void writeIntValue(String key) {
      switch(this.kind) {
         case 9: {
            BaseBundle bundle = (Bundle)this.primary;
            String prefix = (String)this.secondary;
            TypedWrapper wrapper = (TypedWrapper)this.tertiary;
            String prefixedKey = prefix.concat(key);
            Integer value = bundle.getInt(key);
            ((LinkedHashMap)wrapper.target).put(prefixedKey, value);
            return;
         }

         default: {
            String prefix = (String)this.secondary;
            int value = ((UpdateData)this.primary).getInt(prefix.concat(key));
            ((Bundle)this.tertiary).putInt(key, value);
            return;
         }
      }
   }

   /**
    * Kind 9 copies a long, or defaultVal when the key is missing. Kind 10 reads the raw stored
    * value and uses it only if it is a Long; any other type, such as an Integer 5, falls back to
    * defaultVal.
    */
   public void writeLongValue(long defaultVal, String key) {
      switch(this.kind) {
         case 9: {
            BaseBundle bundle = (Bundle)this.primary;
            String prefix = (String)this.secondary;
            TypedWrapper wrapper = (TypedWrapper)this.tertiary;
            String prefixedKey = prefix.concat(key);
            Long value = bundle.getLong(key, defaultVal);
            ((LinkedHashMap)wrapper.target).put(prefixedKey, value);
            return;
         }

         default: {
            String prefix = (String)this.secondary;
            UpdateData data = (UpdateData)this.primary;
            String prefixedKey = prefix.concat(key);
            data.getClass();
            Object fallback = defaultVal;
            Object stored = data.values.get(prefixedKey);
            long value = ((Number)(stored instanceof Long ? stored : fallback)).longValue();
            ((Bundle)this.tertiary).putLong(key, value);
            return;
         }
      }
   }

   /**
    * Both kinds delegate to writeLongValue with a default of 0, so the switch changes nothing.
    */
   public void writeDefaultLong(String key) {
      switch(this.kind) {
         case 9: {
            this.writeLongValue(0L, key);
            return;
         }

         default: {
            this.writeLongValue(0L, key);
            return;
         }
      }
   }

   /**
    * Kind 9 copies a string only when one is present, so missing keys leave no map entry. Kind 10
    * always writes, storing null when the prefixed key has no string.
    */
   public void writeStringValue(String key) {
      switch(this.kind) {
         case 9: {
            String value = ((Bundle)this.primary).getString(key);
            if(value != null) {
               TypedWrapper wrapper = (TypedWrapper)this.tertiary;
               String prefixedKey = ((String)this.secondary).concat(key);
               ((LinkedHashMap)wrapper.target).put(prefixedKey, value);
            }
            return;
         }

         default: {
            String prefix = (String)this.secondary;
            String value = ((UpdateData)this.primary).getString(prefix.concat(key));
            ((Bundle)this.tertiary).putString(key, value);
            return;
         }
      }
   }

   /**
    * Kind 3: returns the output sizes for a format after device-specific corrections, caching the
    * corrected array per format. Callers always get a clone, so changing the result cannot alter
    * the cache. Null or empty arrays from the map are not cached and are fetched again on each
    * call.
    */
   public Size[] getOutputSizes2(int format) {
      HashMap cache = (HashMap)this.tertiary;
      if(cache.containsKey(format)) {
         return (Size[])cache.get(format) == null ? null : (Size[])((Size[])cache.get(format)).clone();
      }

      Size[] outputSizes = ((StreamConfigurationMap)((TaskCallbackAdapter)this.primary).target).getOutputSizes(format);
      if(outputSizes != null && outputSizes.length != 0) {
         var quirks = (ActionCallback)this.secondary;
         ArrayList list = new ArrayList(Arrays.asList(outputSizes));
         // Extra sizes are added only when the extra-size quirk is present, and only for one brand
         // and model with format 34; on every other device the list is unchanged.
         if((ExtraSupportedOutputSizeQuirk)quirks.extraSizeQuirk != null) {
            Size[] extraSizes;
            if(format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
               extraSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
            }
            else {
               extraSizes = new Size[0];
            }

            if(extraSizes.length > 0) {
               list.addAll(Arrays.asList(extraSizes));
            }
         }

         CameraRef camera = (CameraRef)quirks.cameraRef;

         List sizeList;
         // Without the excluded-sizes quirk nothing is removed. With it, the exclusions are chosen
         // by Build brand, device and camera id, and may differ by format.
         if((ExcludedSupportedSizesQuirk)QuirkRegistry.quirks.get(ExcludedSupportedSizesQuirk.class) == null) {
            sizeList = new ArrayList();
         }
         else {
            String cameraId = camera.cameraId;
            String brand = Build.BRAND;

            if("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
               sizeList = new ArrayList();
               if(cameraId.equals("0") && format == 256) {
                  sizeList.add(new Size(4160, 3120));
                  sizeList.add(new Size(4000, 3000));
               }
            }
            else if("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
               sizeList = new ArrayList();
               if(cameraId.equals("0") && format == 256) {
                  sizeList.add(new Size(4160, 3120));
                  sizeList.add(new Size(4000, 3000));
               }
            }
            else if("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
               sizeList = new ArrayList();
               if(cameraId.equals("0") && (format == 34 || format == 35)) {
                  sizeList.add(new Size(720, 720));
                  sizeList.add(new Size(400, 400));
               }
            }
            else if(ExcludedSupportedSizesQuirk.c()) {
               sizeList = new ArrayList();
               if(cameraId.equals("0")) {
                  if(format != 34) {
                     if(format == 35) {
                        sizeList.add(new Size(4128, 2322));
                        sizeList.add(new Size(3088, 3088));
                        sizeList.add(new Size(3264, 2448));
                        sizeList.add(new Size(3264, 1836));
                        sizeList.add(new Size(2048, 1536));
                        sizeList.add(new Size(2048, 1152));
                        sizeList.add(new Size(1920, 1080));
                     }
                  }
                  else {
                     sizeList.add(new Size(4128, 3096));
                     sizeList.add(new Size(4128, 2322));
                     sizeList.add(new Size(3088, 3088));
                     sizeList.add(new Size(3264, 2448));
                     sizeList.add(new Size(3264, 1836));
                     sizeList.add(new Size(2048, 1536));
                     sizeList.add(new Size(2048, 1152));
                     sizeList.add(new Size(1920, 1080));
                  }
               }
               else if(cameraId.equals("1") && (format == 34 || format == 35)) {
                  sizeList.add(new Size(3264, 2448));
                  sizeList.add(new Size(3264, 1836));
                  sizeList.add(new Size(2448, 2448));
                  sizeList.add(new Size(1920, 1920));
                  sizeList.add(new Size(2048, 1536));
                  sizeList.add(new Size(2048, 1152));
                  sizeList.add(new Size(1920, 1080));
               }
            }
            else if(ExcludedSupportedSizesQuirk.b()) {
               sizeList = new ArrayList();
               if(cameraId.equals("0")) {
                  if(format != 34) {
                     if(format == 35) {
                        sizeList.add(new Size(2048, 1536));
                        sizeList.add(new Size(2048, 1152));
                        sizeList.add(new Size(1920, 1080));
                     }
                  }
                  else {
                     sizeList.add(new Size(4128, 3096));
                     sizeList.add(new Size(4128, 2322));
                     sizeList.add(new Size(3088, 3088));
                     sizeList.add(new Size(3264, 2448));
                     sizeList.add(new Size(3264, 1836));
                     sizeList.add(new Size(2048, 1536));
                     sizeList.add(new Size(2048, 1152));
                     sizeList.add(new Size(1920, 1080));
                  }
               }
               else if(cameraId.equals("1") && (format == 34 || format == 35)) {
                  sizeList.add(new Size(2576, 1932));
                  sizeList.add(new Size(2560, 1440));
                  sizeList.add(new Size(1920, 1920));
                  sizeList.add(new Size(2048, 1536));
                  sizeList.add(new Size(2048, 1152));
                  sizeList.add(new Size(1920, 1080));
               }
            }
            else if(!"REDMI".equalsIgnoreCase(brand) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {
               LogcatWriter.warn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
               sizeList = Collections.EMPTY_LIST;
            }
            else {
               sizeList = new ArrayList();
               if(cameraId.equals("0") && format == 256) {
                  sizeList.add(new Size(9280, 6944));
               }
            }
         }

         // removeAll matches by Size equality, so only exact width and height pairs are excluded.
         if(!sizeList.isEmpty()) {
            list.removeAll(sizeList);
         }

         // An empty result is only logged; it is still cached and returned as an empty array.
         if(list.isEmpty()) {
            LogcatWriter.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
         }

         Size[] corrected = (Size[])list.toArray(new Size[0]);
         cache.put(format, corrected);
         return (Size[])corrected.clone();
      }

      LogcatWriter.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
      return outputSizes;
   }

   /**
    * Builds ClientOptions only when both Boolean flags are set. A missing flag is reported and
    * null is returned instead of throwing. The name in secondary is copied without a check.
    */
   public ClientOptions buildOptions() {
      Boolean allowTestKeys = (Boolean)this.primary;
      if(allowTestKeys == null) {
         ErrorReporter.report("allowTestKeys must be set");
         return null;
      }

      if(((Boolean)this.tertiary) == null) {
         ErrorReporter.report("isGoogleOrPlatformOnly must be set");
         return null;
      }

      ClientOptions options = new ClientOptions();
      options.name = (String)this.secondary;
      options.allowTestKeys = allowTestKeys.booleanValue();
      options.googleOrPlatformOnly = ((Boolean)this.tertiary).booleanValue();
      return options;
   }

   /**
    * Removes the key from the registry while holding the registry's pending map lock, so
    * concurrent updates through that lock see a consistent map, then cancels the scheduled future
    * without interrupting it if it is already running.
    */
   @Override
   public void cancelPending(Task e) {
      PendingRegistry registry = (PendingRegistry)this.primary;
      String key = (String)this.secondary;
      Future future = (ScheduledFuture)this.tertiary;
      synchronized(registry.pending) {
         registry.pending.remove(key);
      }

      future.cancel(false);
   }

   /**
    * Obtains the opener and the key registry from the two held factories and wraps the config
    * source in a new transaction factory; each call builds a fresh bundle.
    */
   @Override
   public Object build() {
      Object opener = ((FxEMPTransaction)this.primary).obtain();
      FxEMPTransaction transactionFactory = new FxEMPTransaction(new Action2(21, ((ConfigSource)this.secondary)));
      Object registry = ((FxEMPTransaction)this.tertiary).obtain();
      return new ComponentBundle(((SuiteOpener)opener), transactionFactory, ((KeyRegistry)registry));
   }

   /**
    * Kind 25 forwards the result to onConfigFetched along with the list in primary. Otherwise it
    * handles a queued bundle upload on the worker thread. Status 200 or 204 with no error deletes
    * the bundle and uploads the next one if the network is up and more are queued, else schedules
    * a retry. Any other outcome logs, marks the bundle for retry and schedules one.
    */
   @Override
   public void onUploadResult(String packageName, int responseCode, Throwable error, byte[] responseBody, Map headers) {
      if(this.kind == 25) {
         ((MeasurementService)this.tertiary).onConfigFetched(true, responseCode, error, responseBody, (String)this.secondary, (ArrayList)this.primary);
         return;
      }

      long eventId = ((QueuedBundle)this.primary).id;
      var scope = (MeasurementService)this.tertiary;
      String appId = (String)this.secondary;
      scope.scheduler().checkOnWorkerThread();
      scope.checkInitialized();
      try {
         // A null response body is treated as empty so the failure log can still build a string.
         byte[] resp = (responseBody == null) ? new byte[0] : responseBody;
         if(responseCode == 200 || responseCode == 204) {
            if(error == null) {
               EventStore store = scope.eventStore;
               MeasurementService.ensureInitialized(store);
               store.deleteBundle(eventId);
               scope.logger().verbose.logStatus(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status");
               NetworkState network = scope.networkState;
               MeasurementService.ensureInitialized(network);
               if(network.isConnected()) {
                  EventStore pending = scope.eventStore;
                  MeasurementService.ensureInitialized(pending);
                  if(pending.hasQueuedBundles(appId)) {
                     scope.uploadNext(appId);
                     return;
                  }
               }
               scope.scheduleRetry();
               return;
            }
         }

         String responseStr = new String(resp, StandardCharsets.UTF_8);
         // Only the first 32 characters of the body are logged; a 100-character body is cut to 32,
         // a shorter one is kept whole.
         responseStr = responseStr.substring(0, Math.min(32, responseStr.length()));
         scope.logger().warning.logFailure("Network upload failed. Will retry later. appId, status, error", appId, responseCode, (error == null) ? responseStr : error);
         EventStore store = scope.eventStore;
         MeasurementService.ensureInitialized(store);
         store.markRetry(eventId);
         scope.scheduleRetry();
      }
      finally {
         // Runs on every path, including exceptions, so the uploading flag is cleared and the next
         // upload can start.
         scope.uploading = false;
         scope.finishUpload();
      }
   }

   /**
    * Builds a new ElementSession on each call from the current values of the three providers.
    */
   @Override
   public Object get() {
      return new ElementSession(((ElementContext)((ComponentProvider)this.primary).get()), ((ElementLayout)((ComponentProvider)this.secondary).get()), ((SuspendBlockDispatcher)((ValueProvider)this.tertiary).get()));
   }

   /**
    * Runs any earlier dispatch task on the calling thread before queuing the new one at the front
    * of the handler's queue. This keeps lifecycle events in order even when the handler has not
    * reached the earlier task yet.
    */
   public void postDispatch(LifecycleEventType event) {
      DispatchTask last = (DispatchTask)this.tertiary;
      if(last != null) {
         last.run();
      }

      DispatchTask task = new DispatchTask((androidx.lifecycle.LifecycleRegistry)this.primary, event);
      this.tertiary = task;
      ((Handler)this.secondary).postAtFrontOfQueue(task);
   }

   /**
    * Posts an installation request with the API key header and a JSON body carrying the
    * installation id. On success it stores a token with its expiry on the client and returns true.
    * A null response, unparsable JSON or missing fields return false, and the last two record an
    * RPC error on the request trace and the call status. Any throwable is rethrown unchecked.
    */
   @Override
   public boolean createInstallation() {
      try {
         InstallationsClient client = (InstallationsClient)this.primary;
         InstallationId installationId = (InstallationId)this.secondary;
         RequestTrace callTrace = (RequestTrace)this.tertiary;
         CallStatus status = callTrace.status;
         MetricsLogger metrics = client.metrics;
         FirebaseOptionsInfo options = client.options;
         options.getClass();
         HeaderMapBuilder headerBuilder = new HeaderMapBuilder(0);
         String apiKey = options.apiKey;
         // getClass is a null check, so a missing API key fails before any request is made.
         apiKey.getClass();
         HeaderMaps.put(headerBuilder, "x-goog-api-key", apiKey);
         HeaderMap headers = HeaderMaps.build(headerBuilder);
         String body = StringJoin.join("{fid: '", installationId.value,
               "', appId: '1:PROJECT_NUMBER:android:APP_ID', authVersion: 'FIS_v2', sdkVersion: 'o:a:mlkit:1.0.0'}");
         // The time is taken before the request, so the expiry counts from when the request was
         // sent.
         long currentTimeMillis = System.currentTimeMillis();
         RequestTrace requestTrace = new RequestTrace();
         requestTrace.start();
         String response = client.post(headers, "https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations",
               body, callTrace, requestTrace);
         requestTrace.stop();
         // The trace is logged on every path once the request has finished.
         try {
            // A null response returns false without recording an error here; the trace is still
            // logged by the finally block.
            if(response == null) {
               return false;
            }

            JsonObjectNode json;
            try {
               json = JsonParsers.parse(response).asObject();
            }
            catch(IllegalStateException | NullPointerException | JsonSyntaxError e) {
               Log.e("MLKitFbInstsRestClient",
                     "Error parsing JSON object returned from <https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations>", e);
               RpcError rpcError = RpcError.RPC_RETURNED_MALFORMED_RESULT;
               requestTrace.setError(rpcError);
               status.recordError(rpcError);
               return false;
            }

            try {
               String name = json.get("name").asString();
               InstallationId fid = new InstallationId(json.get("fid").asString());
               String refreshToken = json.get("refreshToken").asString();
               JsonObjectNode authToken = (JsonObjectNode)json.members.get("authToken");
               String token = authToken.get("token").asString();
               String expiresIn = authToken.get("expiresIn").asString();
               // The expiry is in seconds with a trailing s; 3600s becomes 3,600,000 ms added to
               // the send time. A value that is not a number throws NumberFormatException, which
               // escapes these catches and is rethrown by the outer handler.
               long expiry = Long.parseLong(expiresIn.replaceFirst("s$", "")) * 1000L + currentTimeMillis;
               Log.i("MLKitFbInstsRestClient", "installation name: " + name);
               Log.d("MLKitFbInstsRestClient", "fid: " + fid.value);
               Log.d("MLKitFbInstsRestClient", "auth token expires in: ".concat(expiresIn));
               Log.d("MLKitFbInstsRestClient", "auth token expiry: " + expiry);
               client.token = new InstallationToken(fid, refreshToken, token, expiry);
               return true;
            }
            catch(IllegalStateException | NullPointerException | ClassCastException e) {
               Log.e("MLKitFbInstsRestClient",
                     "Error traversing JSON object returned from url <https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations>", e);
               RpcError rpcError = RpcError.RPC_RETURNED_INVALID_RESULT;
               requestTrace.setError(rpcError);
               status.recordError(rpcError);
               return false;
            }
         }
         finally {
            metrics.logTrace(EventName.INSTALLATION_ID_FIS_CREATE_INSTALLATION, requestTrace);
         }
      }
      catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets only the kind and leaves all three slots null for the caller to fill.
    */
   public TypedRecord(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 29 starts with empty slots; every other kind starts with two empty RecordEntry objects
    * and an empty list.
    */
   public TypedRecord(int kind) {
      this.kind = kind;
      switch(kind) {
         case 29: {
            this.secondary = null;
            this.primary = null;
            this.tertiary = null;
            return;
         }
      }

      this.primary = new RecordEntry(0L, "", null);
      this.secondary = new RecordEntry(0L, "", null);
      this.tertiary = new ArrayList();
   }

   /**
    * Kind 4: the full field-of-view ratio comes from the given resolution, or else from the
    * largest size supported for format 256, chosen with FlagWrapper(false). It is null when the
    * camera reports none. A 4000x3000 sensor counts as landscape, and so does an unknown ratio.
    */
   public TypedRecord(CameraInfoSource info, Size resolution) {
      this.kind = 4;
      this.primary = info;
      info.getCameraId();
      info.getSensorRotation();
      Rational ratio;
      if(resolution != null) {
         ratio = new Rational(resolution.getWidth(), resolution.getHeight());
      }
      else {
         List sizes = info.getSupportedResolutions(256);
         if(sizes.isEmpty()) {
            ratio = null;
         }
         else {
            Size largest = (Size)Collections.max(sizes, new FlagWrapper(false));
            ratio = new Rational(largest.getWidth(), largest.getHeight());
         }
      }

      this.secondary = ratio;
      ResolutionContext context = new ResolutionContext();
      context.cameraId = info.getCameraId();
      context.sensorRotation = info.getSensorRotation();
      context.fullFovRatio = ratio;
      context.isSensorLandscape = ratio == null || ratio.getNumerator() >= ratio.getDenominator();
      this.tertiary = context;
   }

   /**
    * Kind 11: only three of the four factories are kept.
    */
   public TypedRecord(FxEMPTransaction keyInjector, ConfigSource valueChanger, FxEMPTransaction keyChanger, FxEMPTransaction valueInjector) {
      this.kind = 11;
      this.primary = keyInjector;
      this.secondary = valueChanger;
      this.tertiary = keyChanger;
   }

   /**
    * Kind 10 rebuilds values into a fresh Bundle held in tertiary, reading prefixed keys from the
    * UpdateData.
    */
   public TypedRecord(String typeKey, UpdateData data) {
      this.kind = 10;
      this.tertiary = new Bundle();
      this.secondary = typeKey;
      this.primary = data;
   }

   /**
    * Kind 9 copies values out of the Bundle into the wrapper's map, prefixing each key with
    * typeKey.
    */
   public TypedRecord(String typeKey, Bundle data, TypedWrapper container) {
      this.kind = 9;
      this.secondary = typeKey;
      this.primary = data;
      this.tertiary = container;
   }

   /**
    * Used for upload callbacks, where kind 25 means a config fetch and other kinds mean a queued
    * bundle.
    */
   public TypedRecord(MeasurementService scope, String eventName, Object item, int kind) {
      this.kind = kind;
      this.secondary = eventName;
      this.primary = item;
      this.tertiary = scope;
   }

   /**
    * Kind 12 keeps the owner and a separate clone of it, plus an empty list of entries.
    */
   public TypedRecord(RecordEntry owner) {
      this.kind = 12;
      this.primary = owner;
      this.secondary = owner.clone();
      this.tertiary = new ArrayList();
   }

   public TypedRecord(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * Kind 1: the no-argument Handler binds to the calling thread's Looper, so this must be
    * constructed on a thread that has one.
    */
   public TypedRecord(ServiceOwner owner) {
      this.kind = 1;
      this.primary = new androidx.lifecycle.LifecycleRegistry(owner);
      this.secondary = new Handler();
   }

   /**
    * Creates an empty linked list whose head and tail slots point at the same sentinel. Kind 19
    * uses a kind-18 sentinel, kind 17 a kind-16 one, and any other kind a ChatListState. The first
    * append therefore links directly after the sentinel.
    */
   public TypedRecord(String key, int kind) {
      this.kind = kind;
      switch(kind) {
         case 19: {
            TypedRecord head = new TypedRecord(18, false);
            this.tertiary = head;
            this.primary = head;
            this.secondary = key;
            return;
         }
         case 17: {
            TypedRecord head = new TypedRecord(16, false);
            this.tertiary = head;
            this.primary = head;
            this.secondary = key;
            return;
         }

         default: {
            ChatListState state = new ChatListState(14, false);
            this.tertiary = state;
            this.primary = state;
            this.secondary = key;
            return;
         }
      }
   }

   /**
    * Kind 8 keeps an unmodifiable copy of the cues, their start and end times as pairs in
    * secondary, and every boundary sorted in tertiary. Cues 0–1000 and 500–2000 give pairs [0,
    * 1000, 500, 2000] and sorted [0, 500, 1000, 2000].
    */
   public TypedRecord(ArrayList cues) {
      this.kind = 8;
      this.primary = Collections.unmodifiableList(new ArrayList(cues));
      this.secondary = new long[cues.size() * 2];

      for(int i = 0; i < cues.size(); ++i) {
         var entry = (CueEntry)cues.get(i);
         int offset = i * 2;
         var times = (long[])this.secondary;
         times[offset] = entry.startTimeUs;
         times[offset + 1] = entry.endTimeUs;
      }

      long[] times = (long[])this.secondary;
      long[] sorted = Arrays.copyOf(times, times.length);
      this.tertiary = sorted;
      Arrays.sort(sorted);
   }

   public TypedRecord(StreamConfigurationMap streamConfigurationMap, ActionCallback compatQuirks) {
      super();
      this.kind = 3;
      // Per-format cache used by getOutputSizes2; it starts empty and holds only corrected arrays.
      this.tertiary = new HashMap();
      new HashMap<>();
      new HashMap<>();

      this.primary = new TaskCallbackAdapter(15, streamConfigurationMap);

      this.secondary = compatQuirks;
   }

   public TypedRecord(SelectionController controller, RendererState state) {
      this.kind = 5;
      this.secondary = controller;
      this.primary = state;
   }

   public TypedRecord(PendingResult feature, ResultConsumer registry, String id) {
      this.kind = 6;
      this.primary = feature;
      this.tertiary = registry;
      this.secondary = id;
   }

   public TypedRecord(FlagConfig config, ImageView imageView, String url) {
      this.kind = 0;
      this.primary = imageView;
      this.secondary = url;
      this.tertiary = config;
   }

   public TypedRecord(Context context, LocationManager manager) {
      this.kind = 7;
      // Kind 7 keeps the context and location manager, with a fresh TwilightInfo in tertiary.
      this.tertiary = new TwilightInfo();
      this.primary = context;
      this.secondary = manager;
   }

   public TypedRecord(Context appContext, AnalyticsCore core) {
      this.kind = 20;
      // -1 marks that no throttled event has been logged yet, so the first logThrottledEvent call
      // always sends.
      this.tertiary = new AtomicLong(-1L);
      ApiOptions apiOptions = new ApiOptions("measurement:api");
      this.secondary = new TelemetryClient(appContext, null, TelemetryClient.API, apiOptions, ApiSettings.DEFAULT);
      this.primary = core;
   }

   /**
    * Kinds 19 and 17 render name{key=value, value} by walking from the sentinel's successor,
    * leaving out key= when a node has no key. An array value goes through deepToString with the
    * outer brackets cut off, so int[]{1, 2} prints as [1, 2]. Kind 15 walks the ChatListState
    * chain and prints values only.
    */
   @Override
   public String toString() {
      switch(this.kind) {
         case 19: {
            StringBuilder builder = new StringBuilder(32);
            builder.append(((String)this.secondary));
            builder.append('{');
            String separator = "";
            var node = (TypedRecord)((TypedRecord)this.primary).tertiary;
            while(node != null) {
               Object value = node.primary;
               builder.append(separator);
               String name = (String)node.secondary;
               if(name != null) {
                  builder.append(name);
                  builder.append('=');
               }

               if(value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               }
               else {
                  builder.append(value);
               }

               node = (TypedRecord)node.tertiary;
               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
         }
         case 17: {
            StringBuilder builder = new StringBuilder(32);
            builder.append(((String)this.secondary));
            builder.append('{');
            String separator = "";
            var node = (TypedRecord)((TypedRecord)this.primary).tertiary;
            while(node != null) {
               Object value = node.primary;
               builder.append(separator);
               String name = (String)node.secondary;
               if(name != null) {
                  builder.append(name);
                  builder.append('=');
               }

               if(value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               }
               else {
                  builder.append(value);
               }

               node = (TypedRecord)node.tertiary;
               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
         }
         case 15: {
            StringBuilder builder = new StringBuilder(32);
            builder.append(((String)this.secondary));
            builder.append('{');
            String separator = "";
            var node = (ChatListState)((ChatListState)this.primary).secondary;
            while(node != null) {
               EntryValue value = (EntryValue)node.primary;
               builder.append(separator);
               if(value != null && EntryValue.class.isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               }
               else {
                  builder.append(value);
               }

               node = (ChatListState)node.secondary;
               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
         }

         default:
            return super.toString();
      }
   }

   /**
    * Links a new kind-16 node after the current tail and makes it the tail; a null key makes
    * toString print the value alone.
    */
   public void appendEntry(String key, Object value) {
      TypedRecord entry = new TypedRecord(16, false);
      ((TypedRecord)this.tertiary).tertiary = entry;
      this.tertiary = entry;
      entry.primary = value;
      entry.secondary = key;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, and erasure makes the cast a no-op,
      // so the original throwable propagates unchanged while the declared return type lets callers
      // write throw.
      throw (T) thrown;
   }
}
