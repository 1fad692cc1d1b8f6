/*
 * Defers one camera use-case state change, or one selection callback, as a Runnable. The six
 * Object fields are generic slots whose real types depend on kind, and run casts them per case, so
 * a task built with mismatched arguments fails with ClassCastException when it runs. Kinds 0 to 2
 * log the change, store the use case's settings in the camera's attach state and refresh the
 * session config. Any other kind forwards the slots to a SelectionHandler.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UseCaseStateTask implements Runnable {
   // Selects which action run() performs
   public final int kind;
   public final Object owner;
   public final Object useCaseName;
   public final Object settings;
   public final Object options;
   public final Object listener;
   public final Object items;

   public UseCaseStateTask(Object owner, Object useCaseName, Object settings, Object options, Object listener, Object items, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.useCaseName = useCaseName;
      this.settings = settings;
      this.options = options;
      this.listener = listener;
      this.items = items;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            CameraImpl camera = (CameraImpl)this.owner;
            String name = (String)this.useCaseName;
            CaptureOptions sessionOptions = (CaptureOptions)this.settings;
            CaptureKeys config = (CaptureKeys)this.options;
            StreamSettings streamSettings = (StreamSettings)this.listener;
            List captureTypes = (List)this.items;
            camera.debugLog("Use case " + name + " UPDATED", null);
            camera.attachState.updateUseCase(name, sessionOptions, config, streamSettings, captureTypes);
            camera.updateSessionConfig();
            return;
         }
         case 1: {
            CameraImpl camera = (CameraImpl)this.owner;
            String name = (String)this.useCaseName;
            CaptureOptions sessionOptions = (CaptureOptions)this.settings;
            CaptureKeys config = (CaptureKeys)this.options;
            StreamSettings streamSettings = (StreamSettings)this.listener;
            List captureTypes = (List)this.items;
            camera.debugLog("Use case " + name + " ACTIVE", null);
            // Marks the use case active, first creating its record when the name is new, and only
            // then stores the settings.
            LinkedHashMap useCases = (LinkedHashMap)camera.attachState.useCases;
            UseCaseInfo info = (UseCaseInfo)useCases.get(name);
            if (info == null) {
               info = new UseCaseInfo(sessionOptions, config, streamSettings, captureTypes);
               useCases.put(name, info);
            }

            info.active = true;
            camera.attachState.updateUseCase(name, sessionOptions, config, streamSettings, captureTypes);
            camera.updateSessionConfig();
            return;
         }
         case 2: {
            CameraImpl camera = (CameraImpl)this.owner;
            String name = (String)this.useCaseName;
            CaptureOptions sessionOptions = (CaptureOptions)this.settings;
            CaptureKeys config = (CaptureKeys)this.options;
            StreamSettings streamSettings = (StreamSettings)this.listener;
            List captureTypes = (List)this.items;
            camera.debugLog("Use case " + name + " RESET", null);
            camera.attachState.updateUseCase(name, sessionOptions, config, streamSettings, captureTypes);
            // A reset also refreshes the repeating use case and the use-case flags before the
            // session config.
            camera.updateRepeatingUseCase();
            camera.updateUseCaseFlags();
            camera.updateSessionConfig();
            // The capture session is reset only while the camera state is 9.
            if (camera.state == 9) {
               camera.resetCaptureSession();
            }

            return;
         }
         // The owner is the handler, and the five other slots become its arguments in field order.
         default:
            ((SelectionHandler)this.owner)
               .onEntry((SelectionController)this.useCaseName, (SelectionController)this.settings, (SelectionState)this.options, (SelectionState)this.listener, (Map.Entry)this.items);
      }
   }
}
