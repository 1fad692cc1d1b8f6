/*
 * Sets up a loader for one optional module. It records the app's package and version name, starts
 * two background tasks through BoundHelper, and looks up the locally installed version of the
 * module that provides the requested id.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.content.Context;

import java.util.HashMap;

public final class OptionalModuleLoader {
   public static ImmutableArrayList instance;
   public static final ModuleNameMap moduleNames;
   public final HashMap cache;
   public final String packageName;
   public final String versionName;
   public final ModuleEventListener listener;
   public final ModuleConfig config;
   public final String moduleId;
   public final Task lazyDetector;
   public final Task lazyHelper;
   public final int localModuleVersion;

   static {
      // Optional module id followed by the module that provides it
      Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
      // Each entry is null-checked through getClass, which throws on null before the map is built.
      entries[0].getClass();
      entries[1].getClass();
      moduleNames = new ModuleNameMap(entries);
   }

   public OptionalModuleLoader(Context context, ModuleEventListener listener, ModuleConfig config, String moduleId) {
      new HashMap();
      this.cache = new HashMap();
      this.packageName = context.getPackageName();
      this.versionName = AppVersionUtils.getVersionName(context);
      this.listener = listener;
      this.config = config;
      AudioTrackBuilder.getInstance();
      this.moduleId = moduleId;
      BoundHelper.getInstance();
      this.lazyDetector = BoundHelper.submit(new IndexedTask(7, this));
      BoundHelper.getInstance();
      this.lazyHelper = BoundHelper.submit(new CallableAdapter(listener, 0));
      ModuleNameMap names = moduleNames;
      int version;
      if (names.containsKey(moduleId)) {
         // Only ids present in moduleNames are looked up, using the name of their providing
         // module; any other id gets -1.
         version = ModuleVersions.getLocalVersion(context, (String)names.get(moduleId), false);
      } else {
         version = -1;
      }

      this.localModuleVersion = version;
   }
}
