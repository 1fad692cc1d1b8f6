/*
 * Holds one shared RtcEngine for video calls. The engine is created with video enabled and a fixed
 * portrait encoder setup when getInstance first builds the manager. resubscribe cancels the
 * previous background engine task and can first leave the current channel. It then runs a new task
 * on the io scheduler and hands its result on the main thread to an ActionHandler bound to this
 * manager. clearCallState leaves the channel and resets the channel name, data stream id and
 * joined flag, while sendMessage needs a joined channel and opens one data stream per channel on
 * first use.
 */
package unnamed;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AgoraEngineManager {
   /**
    * Set only by getInstance; while it is null, resubscribe does nothing but read a log tag.
    */
   public static AgoraEngineManager instance;
   public final AgoraEventHandler engineEventHandler = new AgoraEventHandler(this);
   public String channelName;
   public ConsumerSingleObserver subscription;
   public boolean joined;
   /**
    * Null until the first sendMessage after joining, and reset by clearCallState, so each channel
    * gets its own stream.
    */
   public Integer dataStreamId;
   public RtcEngine rtcEngine;
   /**
    * False only when RtcEngine.create throws; a null engine returned by create still leaves this
    * true.
    */
   public boolean engineReady;
   public VideoCallActivity activity;

   public AgoraEngineManager() {
      this.initEngine();
   }

   public static void restart() {
      resubscribe(true);
   }

   public static void resubscribe(boolean leave) {
      if (instance == null) {
         int logTag = AppConstants.LOG_TAG;
      } else if (!instance.engineReady) {
         int logTag = AppConstants.LOG_TAG;
      } else {
         int logTag = AppConstants.LOG_TAG;
         AgoraEngineManager manager = instance;
         ConsumerSingleObserver current = manager.subscription;
         if (current != null) {
            // Disposing first keeps an older task's result from reaching the main thread after the
            // new task has started.
            DisposableHelper.dispose(current);
            manager.subscription = null;
         }

         if (leave) {
            manager.leaveChannel();
         }

         EngineTask task = new EngineTask(1);
         // The callable runs on an io thread; ObserverWrapper with the main-thread scheduler hands
         // the result to ActionHandler or the error to ResultHandler on the UI thread.
         Single stream = (Single.fromCallable(task)).subscribeOn(Schedulers.io());
         Scheduler scheduler = AndroidSchedulers.mainThread();
         ActionHandler onNext = new ActionHandler(26, manager);
         ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onNext, new ResultHandler(7));

         try {
            stream.subscribe(new ObserverWrapper(subscriber, scheduler));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
         }

         // Stored after subscribing so the next resubscribe can cancel it.
         manager.subscription = subscriber;
      }
   }

   public static AgoraEngineManager getInstance() {
      if (instance == null) {
         instance = new AgoraEngineManager();
      }

      return instance;
   }

   public final synchronized void leaveChannel() {
      this.clearCallState(true);
   }

   public final synchronized void clearCallState(boolean clearActivity) {
      // Channel state is reset only when a channel name is set, and it is cleared even when no
      // engine exists.
      if (this.channelName != null) {
         RtcEngine engine = this.rtcEngine;
         if (engine != null) {
            int leaveResult = engine.leaveChannel();
            int logTag = AppConstants.LOG_TAG;
            // A nonzero leave result restarts the engine task with leave false, so resubscribe
            // does not call back into this method.
            if (leaveResult != 0) {
               resubscribe(false);
            }
         }

         this.channelName = null;
         this.dataStreamId = null;
         this.joined = false;
      }

      if (clearActivity) {
         VideoCallActivity callActivity = this.activity;
         if (this.activity != null) {
            Objects.toString(callActivity);
            int logTag = AppConstants.LOG_TAG;
            this.activity = null;
         }
      }

   }

   public final synchronized void initEngine() {
      RtcEngine engine;
      try {
         engine = RtcEngine.create(BaseApplication.instance.getApplicationContext(), "YOUR_AGORA_APP_ID", this.engineEventHandler);
         this.rtcEngine = engine;
      } catch (Exception e) {
         e.toString();
         int logTag = AppConstants.LOG_TAG;
         this.engineReady = false;
         return;
      }

      if (engine == null) {
         int logTag = AppConstants.LOG_TAG;
      } else {
         engine.enableVideo();
         // Encodes 640x360 at 15 fps with bitrate argument -1 and orientation fixed to portrait.
         this.rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
      }

      this.engineReady = true;
   }

   public final void sendMessage(String message) {
      if (message == null) {
         int logTag = AppConstants.LOG_TAG;
      } else if (this.rtcEngine == null) {
         int logTag = AppConstants.LOG_TAG;
      } else if (!this.joined) {
         int logTag = AppConstants.LOG_TAG;
      } else {
         Integer streamId = this.dataStreamId;
         // Created once per channel and cached, with the stream configured as ordered.
         if (streamId == null) {
            DataStreamConfig config = new DataStreamConfig();
            config.ordered = true;
            streamId = this.rtcEngine.createDataStream(config);
            this.dataStreamId = streamId;
            int logTag = AppConstants.LOG_TAG;
         }

         byte[] data = message.getBytes(StandardCharsets.UTF_8);
         this.rtcEngine.sendStreamMessage(streamId, data);
      }
   }
}
