/*
 * Starts a camera preview and frame analysis inside one of two call screens once the camera
 * provider future is available. kind 0 targets a FaceToFaceActivity and any other value a
 * VideoCallActivity. Both branches store the provider result in the activity, choose a lens and
 * build an analysis use case at the given size plus a preview use case. They then add the preview
 * view to the screen and bind both use cases to the activity's lifecycle. Nothing is bound when
 * the activity has no binding or the device reports neither a back nor a front camera.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import android.util.Size;

import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;

import java.util.LinkedHashSet;

public final class CameraStartTask implements Runnable
{
    public final ListenableFuture provider;
    public final BaseActivity activity;
    public final PreviewSurfaceView previewView;
    public final int width;
    public final int height;
    public final int kind;
    
    public CameraStartTask(final BaseActivity activity, final ListenableFuture provider, final int width, final int height, final PreviewSurfaceView previewView, final int kind) {
        this.kind = kind;
        this.provider = provider;
        this.width = width;
        this.height = height;
        this.previewView = previewView;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final int height = this.height;
        final int width = this.width;
        final ListenableFuture provider = this.provider;
        final BaseActivity activity = this.activity;
        final PreviewSurfaceView previewView = this.previewView;
        switch (kind) {
            case 0: {
                final FaceToFaceActivity faceToFaceActivity = (FaceToFaceActivity)activity;
                try {
                    // With a null binding there is no view container to add the preview to, so the
                    // task does nothing.
                    if (faceToFaceActivity.binding != null) {
                        // get blocks until the provider future completes, and its result is stored
                        // in the activity's cameraHelper, which the lens checks and the final bind
                        // then use.
                        final boolean hasBack = (faceToFaceActivity.cameraHelper = (Result) provider.get()).hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
                        final boolean hasFront = faceToFaceActivity.cameraHelper.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                        final ShopViewModel viewModel = (ShopViewModel)faceToFaceActivity.delegate;
                        // Before any camera check, the view model's loaded flag is cleared and
                        // properties 28 and 108 are announced, even when no camera is found
                        // afterwards.
                        viewModel.isVideoLoaded = false;
                        viewModel.notifyPropertyChanged(28);
                        viewModel.notifyPropertyChanged(108);
                        if (!hasBack && !hasFront) {
                        }
                        else {
                            // The back camera is preferred: lens value 0 when one exists,
                            // otherwise 1 for the front camera.
                            final int lensFacing = hasBack ? 0 : 1;
                            final ConfigBuilder config = new UseCaseBuilder(1).config;
                            // For example, width 640 and height 480 request a 640x480 target
                            // resolution for the analysis output.
                            final Size size = new Size(width, height);
                            config.put(OutputConfigOptions.TARGET_RESOLUTION, size);
                            config.put(ImageAnalysisConfig.ANALYSIS_MODE, 0);
                            final ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(ConfigWrapper.from(config));
                            OutputConfigOptions.validate(analysisConfig);
                            final AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
                            // Analysis callbacks run on the main thread through the activity's
                            // main executor.
                            analysis.setAnalyzer(ContextCompat.getMainExecutor(faceToFaceActivity), new AudioTrackBuilder());
                            new OrientationListener(faceToFaceActivity, 0).enable();
                            final PreviewUseCase preview = new TaskCallbackAdapter(8).buildRequest();
                            ((FaceToFaceLikeBinding)faceToFaceActivity.binding).homeIncludeToolbar.videoContainer.addView(previewView);
                            final LinkedHashSet set = new LinkedHashSet();
                            GraphUtils.requireCondition("The specified lens facing is invalid.", lensFacing != -1);
                            set.add(new LensFacingFilter(lensFacing));
                            final CameraSelector selector = new CameraSelector(set);
                            // The preview's surface comes from the view just added, then both use
                            // cases are bound together with the selector, tied to the activity's
                            // lifecycle.
                            preview.setSurfaceProvider(previewView.getSurfaceProvider());
                            faceToFaceActivity.cameraHelper.bindToLifecycle(faceToFaceActivity, selector, analysis, preview);
                        }
                    }
                }
                catch (Exception ex) {
                    // Any exception, including one from get or from binding, ends the task here;
                    // toString is called and its result dropped, so nothing reaches the caller.
                    ex.toString();
                }
                return;
            }
            default: {
                final VideoCallActivity videoCallActivity = (VideoCallActivity)activity;
                try {
                    if (videoCallActivity.binding != null) {
                        final boolean hasBack = (videoCallActivity.cameraHelper = (Result) provider.get()).hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
                        final boolean hasFront = videoCallActivity.cameraHelper.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                        if (!hasBack && !hasFront) {
                        }
                        else {
                            final int lensFacing = hasBack ? 0 : 1;
                            final ConfigBuilder config = new UseCaseBuilder(1).config;
                            final Size size = new Size(width, height);
                            config.put(OutputConfigOptions.TARGET_RESOLUTION, size);
                            config.put(ImageAnalysisConfig.ANALYSIS_MODE, 0);
                            final ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(ConfigWrapper.from(config));
                            OutputConfigOptions.validate(analysisConfig);
                            final AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
                            // Unlike the face-to-face branch, a different analyzer is set here,
                            // the orientation listener gets 1 instead of 0, and the preview goes
                            // into overlayCard rather than the toolbar's video container.
                            analysis.setAnalyzer(ContextCompat.getMainExecutor(videoCallActivity), new BillingConfig(12));
                            new OrientationListener(videoCallActivity, 1).enable();
                            final PreviewUseCase preview = new TaskCallbackAdapter(8).buildRequest();
                            videoCallActivity.binding.overlayCard.addView(previewView);
                            final LinkedHashSet set = new LinkedHashSet();
                            GraphUtils.requireCondition("The specified lens facing is invalid.", lensFacing != -1);
                            set.add(new LensFacingFilter(lensFacing));
                            final CameraSelector selector = new CameraSelector(set);
                            preview.setSurfaceProvider(previewView.getSurfaceProvider());
                            videoCallActivity.cameraHelper.bindToLifecycle(videoCallActivity, selector, analysis, preview);
                        }
                    }
                }
                catch (Exception ex) {
                    ex.toString();
                }
                return;
            }
        }
    }
}
