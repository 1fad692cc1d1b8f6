/*
 * Builds a per-use-case camera configuration. It holds default session options and default capture
 * request settings, each with a template number picked from the use case ordinal and the device
 * requirement. It adds option unpackers, a target rotation read from the current display, a
 * maximum size for previews only, and a streaming flag for video or stream sharing. The builder is
 * returned wrapped by ConfigWrapper.from.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.Set;

public final class CaptureConfigProvider implements CameraConfigFactory {
    public final CameraHelper cameraHelper;

    public CaptureConfigProvider(Context context) {
        this.cameraHelper = CameraHelper.getInstance(context);
    }

    @Override
    public final KeyValueStore createConfig(UseCaseType _useCaseType, int deviceMinRequirement) {
        ConfigBuilder b = ConfigBuilder.create();

        ArrayMap sessionTags = TagMapBuilder.create().tags;
        int sessionOrdinal = _useCaseType.ordinal();
        // Ordinal 3 gives template 3 and any ordinal other than 0 or 3 gives 1. Ordinal 0 gives 5
        // when deviceMinRequirement is 2, else 1; e.g. ordinal 0 with requirement 2 yields 5.
        int sessionTemplate = sessionOrdinal != 0 ? sessionOrdinal != 3 ? 1 : 3 : deviceMinRequirement == 2 ? 5 : 1;
        Object sessionDefault = CaptureOptions.DEFAULT;
        Object captureDefault = CaptureRequestBuilder.DEFAULT;
        BaseMapWrapper emptySessionTags = BaseMapWrapper.EMPTY;
        // Tags are copied key by key into a new ArrayMap, so the session request builder holds its
        // own map rather than the tag builder's.
        ArrayMap sessionTagsCopy = new ArrayMap<>();
        for (String key : (Set<String>) sessionTags.keySet()) {
            sessionTagsCopy.put(key, sessionTags.get(key));
        }

        b.put(CaptureKeys.SESSION_DEFAULTS, new CaptureOptions(
                        new ArrayList<>(),
                        new ArrayList<>(),
                        new ArrayList<>(),
                        new ArrayList<>(),
                        new CaptureRequestBuilder(
                                new ArrayList<>(),
                                ConfigWrapper.from(ConfigBuilder.create()),
                                sessionTemplate,
                                new ArrayList<>(),
                                false,
                                new BaseMapWrapper(sessionTagsCopy),
                                null
                        ), null, null, null)
        );

        b.put(CaptureKeys.SESSION_UNPACKER, SessionOptionUnpacker.INSTANCE);

        ConfigBuilder b2 = ConfigBuilder.create();
        ArrayMap captureTags = TagMapBuilder.create().tags;
        int captureOrdinal = _useCaseType.ordinal();
        // Unlike the session template, the first use case type falls back to 2 here
        int captureTemplate = captureOrdinal != 0 ? captureOrdinal != 3 ? 1 : 3 : deviceMinRequirement == 2 ? 5 : 2;
        BaseMapWrapper emptyCaptureTags = BaseMapWrapper.EMPTY;
        ArrayMap captureTagsCopy = new ArrayMap<>();
        for (String key : (Set<String>) captureTags.keySet()) {
            captureTagsCopy.put(key, captureTags.get(key));
        }

        b.put(CaptureKeys.CAPTURE_DEFAULTS,  new CaptureRequestBuilder(
                new ArrayList<>(),
                ConfigWrapper.from(b2),
                captureTemplate,
                new ArrayList<>(),
                false,
                new BaseMapWrapper(captureTagsCopy),
                null
        ));

        // Image capture gets ZslCaptureOption.INSTANCE2 as its capture unpacker; every other use
        // case shares CaptureRequestConfigurer.INSTANCE.
        b.put(CaptureKeys.CAPTURE_UNPACKER, _useCaseType == UseCaseType.IMAGE_CAPTURE
                ? ZslCaptureOption.INSTANCE2 : CaptureRequestConfigurer.INSTANCE);


        // Only previews get a maximum resolution, taken from the helper's preview size.
        if (_useCaseType == UseCaseType.PREVIEW) {
            Size maxSize = this.cameraHelper.getPreviewSize();
            b.put(OutputKeys.MAX_RESOLUTION, maxSize);
        }

        // Every use case gets a target rotation from the current display, read at the moment the
        // config is created.
        int rotation = this.cameraHelper.getDisplay(true).getRotation();

        b.put(OutputKeys.TARGET_ROTATION, rotation);

        // Both video capture and stream sharing are marked as streaming use cases; other types
        // leave the key unset.
        if (_useCaseType == UseCaseType.VIDEO_CAPTURE || _useCaseType == UseCaseType.STREAM_SHARING) {
            b.put(CaptureKeys.STREAMING_USE_CASE, true);
        }
        return ConfigWrapper.from(b);
    }

}
