/*
 * Builds the default image-analysis configuration once, at class load. It sets a 640x480
 * resolution, capture mode 1, output format 0, an SDR dynamic range and a resolution selector
 * bounded by the default size.
 */
package unnamed;

import android.util.Size;

public final class AnalysisDefaults {

    public static final ImageAnalysisConfig analysisConfig;

    static {
        Size defaultResolution = new Size(640, 480);
        ColorSpaceOption colorSpaceOption = ColorSpaceOption.DEFAULT;
        Size boundSize = Resolutions.DEFAULT_RESOLUTION;
        ResolutionStrategyBuilder resolutionStrategy = new ResolutionStrategyBuilder();
        resolutionStrategy.boundSize = boundSize;
        resolutionStrategy.fallbackRule = 1;
        ResolutionSelector analysisResolutionSelector = 
            new ResolutionSelector(colorSpaceOption, resolutionStrategy);
        ConfigBuilder configBuilder = new ConfigBuilder(1);
        // Every option goes into this one holder, and the holder is wrapped into the config only
        // after the dynamic range is added, so the config sees all settings.
        OptionHolder optionHolder = configBuilder.options;
        optionHolder.setOption(ImageAnalysisKeys.resolutionKey, defaultResolution);
        optionHolder.setOption(CaptureKeys.captureModeKey, 1);
        optionHolder.setOption(ImageAnalysisKeys.outputFormatKey, 0);
        optionHolder.setOption(ImageAnalysisKeys.strategyKey, analysisResolutionSelector);
        
        // Only SDR input is supported for analysis
        ImageAnalysisConfig config = null;
        DynamicRange dynamicRange = DynamicRange.SDR;
        if (dynamicRange.equals(dynamicRange)) {
            optionHolder.setOption(DynamicRangeKeys.dynamicRange, dynamicRange);
            config = new ImageAnalysisConfig(ConfigWrapper.wrap(optionHolder));
        } else {
            Logger.warn("ImageAnalysis currently only supports SDR");
        }

        // On the warning path the field is left null, so readers of analysisConfig must allow for
        // null.
        analysisConfig = config;
    }
}
