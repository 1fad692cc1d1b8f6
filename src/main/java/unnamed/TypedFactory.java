/*
 * Combines many unrelated interface callbacks in one class whose int kind selects what create and
 * get do. build, the lifecycle methods, receive and the media initializers behave the same for
 * every kind. The static helpers turn hex or text into a ByteString and read or write a
 * preferences map as a PreferencesProto message. Another helper gathers stored crash reports for
 * upload. Both readPreferences and writePreferences handle the same value types: boolean, float,
 * double, int, long, string, string set and byte array.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class TypedFactory implements SetupFactory, com.bumptech.glide.manager.Lifecycle, DataFactory, ValueReceiver, ComponentFactory, RequestManagerFactory, ServiceFactory, ProviderFactory {
    /**
     * Prebuilt instances. Kinds 1 and 3 have branches in create, kinds 17 to 28 have branches in
     * get, and kind 29 reaches the default branch of get. Calling create on any kind other than 1,
     * 3, 16 or 19 returns a DefaultProvider.
     */
    public static final TypedFactory EXECUTOR_FACTORY = new TypedFactory(1);
    public static final TypedFactory DATA_FACTORY = new TypedFactory(3);
    public static final TypedFactory TYPE_17_FACTORY = new TypedFactory(17);
    public static final TypedFactory TYPE_18_FACTORY = new TypedFactory(18);
    public static final TypedFactory TYPE_20_FACTORY = new TypedFactory(20);
    public static final TypedFactory TYPE_21_FACTORY = new TypedFactory(21);
    public static final TypedFactory TYPE_23_FACTORY = new TypedFactory(23);
    public static final TypedFactory TYPE_24_FACTORY = new TypedFactory(24);
    public static final TypedFactory TYPE_25_FACTORY = new TypedFactory(25);
    public static final TypedFactory TYPE_26_FACTORY = new TypedFactory(26);
    public static final TypedFactory TYPE_27_FACTORY = new TypedFactory(27);
    public static final TypedFactory TYPE_28_FACTORY = new TypedFactory(28);
    public static final TypedFactory TYPE_29_FACTORY = new TypedFactory(29);

    /**
     * Set in the constructor and read only by create and get.
     */
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycleListener, com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context) {
        return new com.bumptech.glide.RequestManager(glide, lifecycleListener, requestManagerTreeNode, context);
    }

    /**
     * Each pair of characters becomes one byte: the first character gives the high four bits and
     * the second the low four, so a four-character key yields two bytes. An odd length is reported
     * through Checks.report, and the method returns null instead of a ByteString.
     */
    public static ByteString hexToBytes(String key) {
        int keyLength = key.length();
        if (keyLength % 2 != 0) {
            Checks.report("Unexpected hex string: ".concat(key));
            return null;
        } else {
            int keyHalfLength = keyLength / 2;
            byte[] keyBytes = new byte[keyHalfLength];
            for (int i = 0; i < keyHalfLength; ++i) {
                // The sum is cast to byte, and Java bytes are signed, so a pair worth 255 is
                // stored as -1.
                keyBytes[i] = (byte) ((HexUtils.digitValue(key.charAt(i * 2)) << 4) + HexUtils.digitValue(key.charAt(i * 2 + 1)));
            }

            return new ByteString(keyBytes);
        }
    }

    /**
     * Encodes with TextCharsets.DEFAULT and also stores the original string in the result's text
     * field. A null str throws NullPointerException at getClass, before anything is encoded.
     */
    public static ByteString stringToBytes(String str) {
        str.getClass();
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        Objects.requireNonNull(bytes);

        ByteString byteString = new ByteString(bytes);

        byteString.text = str;
        return byteString;
    }

    public static void logFormatted(LogSource source, String tag, String message, Object... args) {
        // A null tag throws NullPointerException here, before the lock is touched.
        tag.getClass();
        synchronized (BatchLock.lock) {
        }
    }

    public static void log(LogSource source, String tag, String message) {
        tag.getClass();
        synchronized (BatchLock.lock) {
        }
    }

    /**
     * T is erased, so the cast does nothing at run time, and the original Throwable, checked or
     * not, leaves unchanged without a throws clause. The RuntimeException return type lets callers
     * write throw rethrow(e) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Parses a PreferencesProto from the source and converts each stored PreferenceValue to the
     * matching boxed value, string set or byte array under a PreferenceKey with the same name. The
     * result is returned as a new MutablePreferences over an insertion-ordered copy. Entries whose
     * case maps to -1 or 9 end in DataStoreException, and other mappings end in TypedException.
     */
    public static MutablePreferences readPreferences(BufferedSource bufferedSource) {
        try {
            // The source is wrapped in SourceInputStream, which parseFrom then reads.
            SourceInputStream sourceInputStream = new SourceInputStream(bufferedSource);
            PreferencesProto properties;
            try {
                // Keeps the catch below valid for the checked parse exception
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                properties = PreferencesProto.parseFrom(sourceInputStream);
            } catch (InvalidProtocolBufferException e) {
                // A malformed message becomes a DataStoreException that carries the parse error as
                // its cause.
                throw new DataStoreException("Unable to parse preferences proto.", e);
            }
            PreferenceFilter[] preferenceKeys = {};
            MutablePreferences mutableProperties = new MutablePreferences(false);
            PreferenceFilter[] arrayPreferenceFilters = Arrays.copyOf(preferenceKeys, 0);

            if (!mutableProperties.mutableState.isSet()) {
                if (arrayPreferenceFilters.length > 0) {
                    PreferenceFilter preferenceFilter = arrayPreferenceFilters[0];

                    throw null;
                } else {
                    Map props = properties.getPreferences();
                    props.getClass();
                    Iterator iterator = props.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, PreferenceValue> preferenceItem = (Map.Entry) iterator.next();

                        String preferenceKey = preferenceItem.getKey();
                        PreferenceValue preferenceValue = preferenceItem.getValue();
                        preferenceKey.getClass();
                        preferenceValue.getClass();
                        byte[] byteArrayValue;
                        PreferenceKey preferenceKeyValue;

                        int valueCase = preferenceValue.getValueCase();
                        // A case value of 0 is mapped straight to -1 and rejected. Other values
                        // are looked up in ValueCaseSwitchMap.cases at the position from
                        // Analytics.ordinalOf, and results 1 to 8 choose the Java type stored
                        // below.
                        switch (valueCase == 0 ? -1 : ValueCaseSwitchMap.cases[Analytics.ordinalOf(valueCase)]) {
                            case -1:
                                throw new DataStoreException("Value case is null.", null);

                            case 1:
                                mutableProperties.setValue(new PreferenceKey(preferenceKey), Boolean.valueOf(preferenceValue.getBoolean()));
                                break;

                            case 2:
                                mutableProperties.setValue(new PreferenceKey(preferenceKey), Float.valueOf(preferenceValue.getFloat()));
                                break;

                            case 3:
                                mutableProperties.setValue(new PreferenceKey(preferenceKey), Double.valueOf(preferenceValue.getDouble()));
                                break;

                            case 4:
                                mutableProperties.setValue(new PreferenceKey(preferenceKey), Integer.valueOf(preferenceValue.getInteger()));
                                break;

                            case 5:
                                mutableProperties.setValue(new PreferenceKey(preferenceKey), Long.valueOf(preferenceValue.getLong()));
                                break;

                            case 6:
                                PreferenceKey preferenceKeyItem = new PreferenceKey(preferenceKey);
                                String stringValue = preferenceValue.getString();
                                stringValue.getClass();

                                mutableProperties.setValue(preferenceKeyItem, stringValue);
                                break;

                            case 7:
                                PreferenceKey preferenceKeyObject = new PreferenceKey(preferenceKey);
                                StringSet set = preferenceValue.getStringSet().getStrings();
                                set.getClass();

                                mutableProperties.setValue(preferenceKeyObject, CollectionUtils.toSet(set));
                                break;

                            case 8:
                                preferenceKeyValue = new PreferenceKey(preferenceKey);
                                ByteBufferSlice byteSlice = preferenceValue.getBytes();
                                int size = byteSlice.size();
                                // An empty bytes value reuses EmptyBytes.EMPTY. Otherwise exactly
                                // size bytes are copied into a new array, so a 3-byte value gives
                                // a new byte[3].
                                if (size == 0) {
                                    byteArrayValue = EmptyBytes.EMPTY;

                                } else {
                                    byteArrayValue = new byte[size];
                                    byteSlice.copyTo(size, byteArrayValue);
                                }

                                byteArrayValue.getClass();
                                mutableProperties.setValue(preferenceKeyValue, byteArrayValue);
                                break;

                            case 9:
                                throw new DataStoreException("Value not set.", null);

                            default:
                                throw new TypedException(8, false);
                        }

                        continue;
                    }

                    Map preferences = mutableProperties.toPreferenceMap();
                    // The LinkedHashMap keeps the order in which toPreferenceMap's entries
                    // iterate, and this copy backs the returned MutablePreferences.
                    Map linkedHashMap = new LinkedHashMap();

                    linkedHashMap.putAll(preferences);

                    return new MutablePreferences((LinkedHashMap) linkedHashMap, true);
                }
            } else {
                String str = "Do mutate preferences once returned to DataStore.";

                ErrorHelper.fail(str);
                return null;
            }

        } catch (Throwable exception) {
            // Covers the DataStoreException and TypedException thrown above as well as any failure
            // from the stream or the parser.
            throw rethrow(exception);
        }
    }

    /**
     * Unless reporting is disabled, loads every report file that ReportFileFilter(3) accepts and
     * keeps those whose isValid is true. It then sorts them with CrashReportComparator(0) and
     * sends the first of them as a JSON array under the name crash_reports.
     */
    public static void uploadCrashReports() {
        if (Assertions.isReportingDisabled()) {
            return;
        }
        File directory = CrashReportStore.getReportsDirectory();
        File[] files;
        // A null directory, or a null from listFiles (which java.io.File returns when the path is
        // not a directory or an I/O error occurs), is treated as no reports.
        if (directory == null) {
            files = new File[0];
        } else {
            files = directory.listFiles(new ReportFileFilter(3));
            if (files == null) {
                files = new File[0];
            }
        }
        ArrayList reports = new ArrayList<>(files.length);
        int length = files.length;
        for (int i = 0; i < length; i++) {
            reports.add(CrashReport.load(files[i]));
        }
        ArrayList validReports = new ArrayList<>();
        int size = reports.size();
        int i = 0;
        while (i < size) {
            Object report = reports.get(i);
            i++;
            if (((CrashReport) report).isValid()) {
                validReports.add(report);
            }
        }
        // The sorted list is used both to fill the array and for the upload callback below.
        List sortedReports = CollectionUtils.sortedWith(validReports, new CrashReportComparator(0));
        JSONArray array = new JSONArray();
        // At most the first five reports are sent
        Iterator iterator = Ranges.range(0, Math.min(sortedReports.size(), 5)).iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasMore) {
                break;
            }
            array.put(sortedReports.get(rangeIterator.nextInt()));
        }
        // The callback gets the whole sorted list, including reports that were not placed in the
        // array.
        CrashReportStore.send("crash_reports", array, new CrashUploadCallback(0, sortedReports));
    }

    /**
     * Converts each entry to a PreferenceValue by its runtime type, then writes the whole message
     * to the sink. An unsupported type ends in ErrorHelper.fail before anything is written. A null
     * value throws NullPointerException when the failure message is built.
     */
    public static void writePreferences(Object preferences, OutputSink sink) throws IOException {
        // Any object that is not a MutablePreferences fails here with ClassCastException.
        Map map = ((MutablePreferences) preferences).toPreferenceMap();
        MessageBuilder builder = PreferencesProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValue preferenceValue;
            // The instanceof chain picks the setter. Boolean, Float, Double, Integer, Long,
            // String, Set and byte[] are tested in that order, and each has its own
            // PreferenceValue setter.
            if (value instanceof Boolean) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setInteger(intValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setLong(longValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                String stringValue = (String) value;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setString(stringValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                StringSetBuilder setBuilder = StringSetProto.newBuilder();
                // The whole Java set goes into one StringSetProto, which becomes the entry's
                // value.
                setBuilder.addAllStrings((Set) value);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setStringSet((StringSetProto) setBuilder.build());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else {
                if (!(value instanceof byte[])) {
                    ErrorHelper.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] byteArray = (byte[]) value;
                // The slice covers the whole array, from offset 0 to its length.
                ByteBufferSlice bytes = ByteBufferSlice.copyFrom(0, byteArray.length, byteArray);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBytes(bytes);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            }
            builder.getClass();
            // A key with a null name throws NullPointerException here, before its entry is stored.
            name.getClass();
            builder.copyOnWrite();
            ((PreferencesProto) builder.instance).getMutablePreferencesMap().put(name, preferenceValue);
        }
        PreferencesProto message = (PreferencesProto) builder.build();
        SinkOutputStream outputStream = new SinkOutputStream(sink);
        int serializedSize = message.getSerializedSize(null);
        // The buffer is the serialized size capped at 4096 bytes, so a 100-byte message gets a
        // 100-byte buffer and a 10000-byte message gets 4096.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedOutput output = new CodedOutput(outputStream, bufferSize);
        message.writeTo(output);
        // Bytes still held in CodedOutput's buffer after writeTo reach outputStream only through
        // this flush.
        if (output.position > 0) {
            output.flush();
        }
    }

    /**
     * addListener keeps no reference to any listener, so removing one has nothing to undo.
     */
    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public void onActivity(Activity activity) {
    }

    /**
     * Calls onStart at once and stores nothing, so a listener added here gets no later lifecycle
     * calls from this object.
     */
    @Override
    public final void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * obj must be an AssetFileDescriptor or the cast throws ClassCastException. Only the range
     * from its start offset, for its length, is given to the extractor.
     */
    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;

        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Builds a component for the given kind, taking its dependencies from the container.
     */
    @Override
    public final Object create(ComponentContainer modelLoader) {
        switch (this.kind) {
            case 1: {
                // The executor is looked up under a key qualified with BackgroundQualifier and
                // turned into a coroutine dispatcher by ExecutorsKt.from. A missing executor
                // throws NullPointerException at getClass.
                Object executor = modelLoader.getQualified(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                executor.getClass();
                return kotlinx.coroutines.ExecutorsKt.from((Executor) executor);
            }

            case 3:
                // Kind 3 takes both ConfigService and DefaultProvider from the container.
                return new ConfigSessionManager((ConfigService) modelLoader.get(ConfigService.class), (DefaultProvider) modelLoader.get(DefaultProvider.class));

            case 16:
                return new CacheRegistry();

            case 19: {
                AsyncLoader loader = new AsyncLoader((Context) modelLoader.get(Context.class), (LifecycleObject) modelLoader.get(LifecycleObject.class));
                // The task is handed to the background executor, so the loader can be returned before
                // that task has run.
                IndexedRunnable task = new IndexedRunnable(14, loader);
                BatchLock.getExecutor().execute(task);
                return loader;
            }

            default:
                // Reached by every kind not listed above, including kinds 17 to 29, which are
                // meant for get.
                return new DefaultProvider(modelLoader.getProvider(DependencyProvider.class));
        }
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;

        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Stores the marker ACCESS_TOKEN_REMOVED under key in ThreadSafety.tokens while this
     * instance's monitor is held. A null key throws NullPointerException before the map changes.
     */
    public void markTokenRemoved(String key) {
        synchronized (this) {
            key.getClass();
            synchronized (BatchLock.lock) {
            }
            synchronized (this) {
                ThreadSafety.tokens.put(key, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public final void receive(Object obj) {
    }

    /**
     * Reads one config value chosen by kind. Most branches first call
     * ConfigProvider.INSTANCE.get() and discard the result, then read from ConfigKeys. Branches
     * that return an int narrow a Long with a cast, so 4294967297L comes back as 1.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 17: {
                DefaultEventParameterFlags measurementFlags = (DefaultEventParameterFlags) SharedProvider.INSTANCE.lazy.value;
                // A null flag throws NullPointerException on unboxing; otherwise the flag comes
                // back wrapped in a new Boolean.
                boolean measurementFlag = (Boolean) MeasurementFlags.enabledFlag.getValue();
                return new Boolean(measurementFlag);
            }

            case 18: {
                ConfigProvider.INSTANCE.get();
                // The string is returned as read, so a null config value is returned as null.
                return (String) ConfigKeys.stringConfig.getValue();
            }

            case 20: {
                ConfigProvider.INSTANCE.get();
                Long configItem = (Long) ConfigKeys.longConfig.getValue();
                // getClass turns a null value into a NullPointerException instead of returning it;
                // kinds 21 and 27 do the same.
                configItem.getClass();
                return configItem;
            }

            case 21: {
                ConfigProvider.INSTANCE.get();
                Long configItem = (Long) ConfigKeys.secondaryLongConfig.getValue();
                configItem.getClass();
                return configItem;
            }

            case 23: {
                ConfigProvider.INSTANCE.get();
                // Only the low 32 bits of the Long are kept, and a null value throws
                // NullPointerException on unboxing. Kinds 25 and 28 and the default branch behave
                // the same way.
                return (int) ((Long) ConfigKeys.intConfig.getValue()).longValue();
            }

            case 24: {
                return FlagValues.current();
            }

            case 25: {
                ConfigProvider.INSTANCE.get();
                return (int) ((Long) ConfigKeys.secondaryIntConfig.getValue()).longValue();
            }

            case 26: {
                ConfigProvider.INSTANCE.get();
                return (String) ConfigKeys.secondaryStringConfig.getValue();
            }

            case 27: {
                ConfigProvider.INSTANCE.get();
                Boolean configChecked = (Boolean) ConfigKeys.booleanConfig.getValue();
                configChecked.getClass();
                return configChecked;
            }

            case 28: {
                ConfigValue configValue = (ConfigValue) SharedConfig.INSTANCE.lazy.value;
                // The SharedConfig lazy value is read first, but the int returned comes from the
                // static ConfigValue.limitFlag.
                return (int) ((Long) ConfigValue.limitFlag.getValue()).longValue();
            }

            default: {
                // Covers kind 29 and any kind without its own case here, such as 1 or 3.
                ConfigProvider.INSTANCE.get();
                return (int) ((Long) ConfigKeys.tertiaryIntConfig.getValue()).longValue();
            }
        }
    }
}
