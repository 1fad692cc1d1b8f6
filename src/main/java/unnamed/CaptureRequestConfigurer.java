/*
 * Fills a capture request builder from a config. It starts from the config's default request if
 * one is set, taking its template type, callbacks and options. The config can then override the
 * template type, a capture callback is added, and options extracted from the config are merged
 * last. INSTANCE holds no state.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureRequestConfigurer {

    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    public void configure(OptionSource config, Task captureRequestBuilder) {
        CaptureRequestBuilder val = (CaptureRequestBuilder) config.retrieve(CaptureKeys.DEFAULT_REQUEST, null);
        CaptureOptionSet wrapper = CaptureOptionSet.DEFAULT;
        CaptureOption key = CaptureRequestBuilder.DEFAULT_OPTION;
        HashSet set = new HashSet<>();
        ConfigBuilder builder = ConfigBuilder.create();
        ArrayList list = new ArrayList<>();
        BaseMapWrapper tags = MapWrapperFactory.create();
        ArrayList surfaces = new ArrayList<>(set);
        CaptureOptionSet options = CaptureOptionSet.from(builder);
        ArrayList callbacks = new ArrayList<>(list);
        BaseMapWrapper emptyTags = BaseMapWrapper.DEFAULT;
        ArrayMap map = new ArrayMap<>();
        ArrayMap values = tags.values;
        for (String s : (Set<String>) values.keySet()) {
            map.put(s, values.get(s));
        }
        BaseMapWrapper tagsCopy = new BaseMapWrapper(map);
        new CaptureRequestBuilder(surfaces, options, -1, callbacks, false, tagsCopy, null);
        int templateType;
        // Without a default request, the template type starts at -1 and the options stay
        // CaptureOptionSet.DEFAULT.
        if (val != null) {
            templateType = val.templateType;
            captureRequestBuilder.addAllCallbacks(val.callbacks);
            wrapper = val.options;
        } else {
            templateType = -1;
        }
        captureRequestBuilder.options = ConfigBuilder.copyOf(wrapper);
        Object templateKey = SessionOptionKeys.TEMPLATE_TYPE;
        // The config's own template type wins over the default request's; with neither present, -1
        // remains.
        captureRequestBuilder.templateType = (Integer) config.retrieve(SessionOptionKeys.TEMPLATE_TYPE, templateType);
        CallbackStub stub = new CallbackStub();
        // When no callback is configured, the stub is wrapped instead, so one callback is always
        // added here.
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) config.retrieve(SessionOptionKeys.CAPTURE_CALLBACK, stub);
        captureRequestBuilder.addCallback(new CaptureCallbackAdapter(callback));
        // Applied after the copy made above, so these options go on top of the default request's
        // options.
        captureRequestBuilder.mergeOptions(CaptureOptionsExtractor.from(config).build());
    }
}
