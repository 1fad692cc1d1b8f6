/*
 * Implements several callback and factory interfaces in one class, where an integer type chosen at
 * construction decides what most interface methods build or return, so each instance acts as a
 * different strategy. Static helpers turn a protocol list into a length-prefixed byte encoding and
 * list the running processes that share this app's uid. getCurrentProcess builds on that list to
 * find the caller's own process, or creates an entry for it when the list has none. The media
 * methods let MediaExtractor and MediaMetadataRetriever read from an in-memory ByteBuffer.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppProcessHelper
    implements ByteRangeCopier, BitmapDecodeCallbacks, PoolFactory, ComponentCreator, MediaSourceInitializer, FlagValueSupplier, ValueSupplier {
    public static AppProcessHelper cachedInstance;
    public static AppProcessHelper sharedInstance;
    /**
     * Prebuilt instances for common type values. In createComponent, type 1 picks the executor
     * dispatcher. In getDefaultValue, types 17 through 28 pick individual flag readers. A value a
     * switch does not list, such as 2, 16 or 29 in getDefaultValue, goes to that method's default
     * branch.
     */
    public static final AppProcessHelper TYPE_1 = new AppProcessHelper(1);
    public static final AppProcessHelper TYPE_2 = new AppProcessHelper(2);
    public static final AppProcessHelper TYPE_16 = new AppProcessHelper(16);
    public static final AppProcessHelper TYPE_17 = new AppProcessHelper(17);
    public static final AppProcessHelper TYPE_18 = new AppProcessHelper(18);
    public static final AppProcessHelper TYPE_19 = new AppProcessHelper(19);
    public static final AppProcessHelper TYPE_20 = new AppProcessHelper(20);
    public static final AppProcessHelper TYPE_21 = new AppProcessHelper(21);
    public static final AppProcessHelper TYPE_23 = new AppProcessHelper(23);
    public static final AppProcessHelper TYPE_24 = new AppProcessHelper(24);
    public static final AppProcessHelper TYPE_26 = new AppProcessHelper(26);
    public static final AppProcessHelper TYPE_27 = new AppProcessHelper(27);
    public static final AppProcessHelper TYPE_28 = new AppProcessHelper(28);
    public static final AppProcessHelper TYPE_29 = new AppProcessHelper(29);
    /**
     * Fixed at construction and read by createComponent, createTarget and getDefaultValue to
     * choose their behaviour.
     */
    public final int type;

    public AppProcessHelper(int type) {
        this.type = type;
    }

    /**
     * Keeps the input order, drops every HTTP_1_0 entry by identity and maps the rest to their
     * protocol strings. For example [HTTP_1_0, A, B] gives [A.protocol, B.protocol], and an empty
     * list gives an empty list. A null element passes the filter and then throws
     * NullPointerException when its name is read.
     */
    public static ArrayList protocolNames(List protocols) {
        ArrayList kept = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                kept.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(kept, 10));
        int size = kept.size();
        int i = 0;
        while (i < size) {
            Object protocol = kept.get(i);
            i++;
            names.add(((Protocol) protocol).protocol);
        }
        return names;
    }

    // Each protocol name is written as a length byte followed by its characters.
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        // Writes each name as one length byte followed by its text. The length is name.length(),
        // which counts chars, so the prefix equals the number of text bytes only when writeUtf8
        // writes one byte per char. For example, a two-char ASCII name becomes the byte 2 followed
        // by its two bytes.
        SegmentedBuffer buffer = new SegmentedBuffer();
        ArrayList names = protocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object o = names.get(i);
            i++;
            String name = (String) o;
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        // Reads the buffer's full size into the returned array, so the result holds every prefix
        // and name in order.
        return buffer.readByteArray(buffer.size);
    }

    public static ArrayList getAppProcesses(Context context) {
        // getClass() works as a null check: a null context throws NullPointerException before any
        // other work.
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // If the service is missing, has another type, or returns null for the process list, the
        // method uses an empty list. Callers always get a list, which may be empty.
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        Iterable runningAppProcesses;
        if (manager == null || (runningAppProcesses = manager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList nonNull = new ArrayList<>();
        // The first of three passes drops null entries. The second keeps only processes with this
        // app's uid. The third turns each kept process into a ProcessInfo.
        for (Object process : runningAppProcesses) {
            if (process != null) {
                nonNull.add(process);
            }
        }
        ArrayList sameUid = new ArrayList<>();
        int size = nonNull.size();
        int i = 0;
        // i is left at 0 here and used later as the index for the third pass, while j walks the
        // second pass.
        int j = 0;
        while (j < size) {
            Object process = nonNull.get(j);
            j++;
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUid.add(process);
            }
        }
        ArrayList result = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(sameUid, 10));
        int sameUidSize = sameUid.size();
        while (i < sameUidSize) {
            Object process = sameUid.get(i);
            i++;
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) process;
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.setProcessName(info.processName);
            builder.setPid(info.pid);
            builder.setImportance(info.importance);
            // A process is marked as the default when its name equals the application's configured
            // processName. areEqual also treats two nulls as equal.
            builder.setDefaultProcess(Intrinsics.areEqual(info.processName, processName));
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public byte[] copyRange(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Type 1 wraps the background-qualified Executor in a coroutine dispatcher. Type 22 builds
        // a ModelComponent from three container lookups. Every other type creates a new cleaner
        // registry.
        switch (type) {
            case 1:
                {
                    Object executor = container.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
                    // Throws NullPointerException if the container lookup returned null.
                    executor.getClass();
                    return TypefaceLoader.asCoroutineDispatcher((Executor) executor);
                }
            case 22:
                {
                    ModelManager modelManager = (ModelManager) container.get(ModelManager.class);
                    ExecutorSelector executorSelector = (ExecutorSelector) container.get(ExecutorSelector.class);
                    SessionHolder sessionHolder = (SessionHolder) container.get(SessionHolder.class);
                    return new ModelComponent(modelManager, executorSelector, sessionHolder);
                }
            default:
                {
                    // Adds a sentinel CleanupReference to the registry's own reference set and
                    // queue. It then starts a daemon thread that runs ReferenceCleanerTask over
                    // that same queue and set. Each call starts its own thread, and because the
                    // thread is a daemon it does not keep the process alive.
                    CleanerRegistry registry = new CleanerRegistry();
                    RetrainingApi cleanupAction = new RetrainingApi(3);
                    ReferenceQueue queue = registry.queue;
                    Set references = registry.references;
                    references.add(new CleanupReference(registry, queue, references, cleanupAction));
                    ReferenceCleanerTask task = new ReferenceCleanerTask(queue, 15, references);
                    Thread thread = new Thread(task, "MlKitCleaner");
                    thread.setDaemon(true);
                    thread.start();
                    return registry;
                }
        }
    }

    @Override
    public Object createTarget() {
        // Type 8 returns an empty ArrayList. Every other type returns a SHA-256 digest wrapper. If
        // the platform has no SHA-256, the exception is logged and null is returned, so callers
        // must handle null.
        if (type != 8) {
            Object target;
            try {
                target = new DigestWrapper(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
                AppMessageLogger.log(e);
                target = null;
            }
            return target;
        } else {
            return new ArrayList<>();
        }
    }

    public ProcessInfo getCurrentProcess(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        ArrayList processes = getAppProcesses(context);
        int size = processes.size();
        int i = 0;
        Object candidate;
        // Searches the list for the entry whose pid equals this process's pid. When the list runs
        // out, the loop leaves candidate null, and that includes an empty list.
        do {
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = processes.get(i);
            i++;
        } while (((ProcessInfoData) (ProcessInfo) candidate).pid != myPid);
        ProcessInfo current = (ProcessInfo) candidate;
        // When no entry matches, a fallback entry is built with this pid, importance 0 and the
        // default flag off.
        if (current == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            String processName;
            // How the name is found depends on API level. Above 33 the Process API is used and its
            // result is null-checked. From 28 to 33 Application.getProcessName() is used, with
            // null mapped to "". Below 28 the name is always "".
            if (sdkInt > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (sdkInt >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.setProcessName(processName);
            builder.setPid(myPid);
            builder.setImportance(0);
            builder.setDefaultProcess(false);
            return builder.build();
        }
        return current;
    }

    @Override
    public Object getDefaultValue() {
        // Each case returns one flag value, boxed: Booleans for 17, 18 and 28, Strings for 19 and
        // 26, Integers for 20, 24 and 27, and Longs for 21 and 23. Any other type returns
        // FlagDefaults.defaultValue().
        switch (type) {
            case 17:
                {
                    ServiceFeatureFlags flags = (ServiceFeatureFlags) ServiceFeature.INSTANCE.holder.value;
                    boolean booleanValue = (Boolean) ServiceFeatureFlags.enabledFlag.value();
                    return new Boolean(booleanValue);
                }
            case 18:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ClientFeatureFlags flags = (ClientFeatureFlags) ClientFeature.INSTANCE.holder.value;
                    Boolean value = (Boolean) ClientFeatureFlags.enabledFlag.value();
                    // getClass() throws NullPointerException for a null flag value instead of
                    // returning it. The String cases return null without such a check.
                    value.getClass();
                    return value;
                }
            case 19:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (String) ConfigFlags.textFlag.value();
                }
            case 20:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    // Unboxing throws on a null Long. The int cast keeps only the low 32 bits, so
                    // 4294967297 becomes 1.
                    return (int) ((Long) ConfigFlags.countFlag.value()).longValue();
                }
            case 21:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    Long value = (Long) ConfigFlags.longFlag.value();
                    value.getClass();
                    return value;
                }
            case 23:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    Long value = (Long) ConfigFlags.secondLongFlag.value();
                    value.getClass();
                    return value;
                }
            case 24:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) ConfigFlags.secondCountFlag.value()).longValue();
                }
            case 26:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (String) ConfigFlags.secondTextFlag.value();
                }
            case 27:
                {
                    List registeredFlags = FlagRegistry.registered;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) ConfigFlags.thirdCountFlag.value()).longValue();
                }
            case 28:
                {
                    List registeredFlags = FlagRegistry.registered;
                    SessionFeatureFlags flags = (SessionFeatureFlags) SessionFeature.INSTANCE.holder.value;
                    Boolean value = (Boolean) SessionFeatureFlags.enabledFlag.value();
                    value.getClass();
                    return value;
                }
            default:
                {
                    List registeredFlags = FlagRegistry.registered;
                    return FlagDefaults.defaultValue();
                }
        }
    }

    /**
     * Does nothing: this helper ignores decoded bitmaps and empty results.
     */
    @Override
    public void onBitmap(BitmapRecycler decoder, Bitmap bitmap) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // source must be a ByteBuffer, or the cast throws ClassCastException. Wrapping it in
        // ByteBufferDataSource lets the extractor read from memory.
        ByteBuffer buffer = (ByteBuffer) source;
        extractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // Same ByteBuffer rule as setExtractorSource, applied to the metadata retriever.
        ByteBuffer buffer = (ByteBuffer) source;
        retriever.setDataSource(new ByteBufferDataSource(buffer));
    }
}
