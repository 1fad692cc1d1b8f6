package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.tellavan.dating.services.CameraCaptureService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The process-wide camera provider: knows the device's cameras (read from the system camera
 * service) and binds use cases to a lifecycle owner. Binding hands every preview its surface;
 * binding also opens the chosen camera, and once the preview's surface is ready a capture session
 * streams the preview into it. While a camera is open, CameraCaptureService shows its notification.
 * The bound use cases are dropped and the camera closed again (the service stopped) by h() or when
 * the owner is destroyed.
 */
public final class Result {
    /** Resolution asked for a preview when neither it nor another bound use case names one. */
    public static final Size DEFAULT_RESOLUTION = new Size(640, 480);

    private static Result instance;

    public final Object lock = new Object();
    public final LinkedHashSet cameras = new LinkedHashSet();
    public final List<Object> boundUseCases = new ArrayList<>();
    public LifecycleOwner boundOwner;
    public AvailableCamera boundCamera;
    private final CameraManager manager;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The opened camera device, the preview surface and the capture session streaming into it. */
    public CameraDevice device;
    public Surface previewSurface;
    public CameraCaptureSession session;
    private final LifecycleEventObserver ownerObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && source == boundOwner) {
            h();
        }
    };

    private Result(Context context) {
        this.context = context;
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // Lenses are numbered as the system numbers them, 0 front, 1 back; external cameras
                // are left out.
                if (facing == null || facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    continue;
                }
                cameras.add(new LensCamera(id, facing));
            }
        } catch (CameraAccessException | RuntimeException ex) {
        }
    }

    /** The provider for the application of context; the cameras are read on first use. */
    public static ListenableFuture e(Context context) {
        synchronized (Result.class) {
            if (instance == null) {
                instance = new Result(context.getApplicationContext());
            }
            return Futures.immediateFuture(instance);
        }
    }

    private ArrayList cameraInfos() {
        ArrayList infos = new ArrayList();
        for (Object camera : cameras) {
            infos.add(((AvailableCamera) camera).n());
        }
        return infos;
    }

    public boolean hasCamera(CameraSelector selector) {
        synchronized (lock) {
            return !selector.filter(cameraInfos()).isEmpty();
        }
    }

    /**
     * Binds the use cases to the camera the selector picks, for as long as owner lives. A preview
     * is handed its surface at once, on its surface executor.
     */
    public AvailableCamera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        AvailableCamera camera;
        synchronized (lock) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create use case for a destroyed lifecycle");
            }
            camera = selector.select(cameras);
            if (camera == null) {
                return null;
            }
            if (boundOwner != null && (boundOwner != owner || boundCamera != camera)) {
                h();
            }
            if (boundOwner == null) {
                boundOwner = owner;
                owner.getLifecycle().addObserver(ownerObserver);
            }
            if (boundCamera != camera) {
                boundCamera = camera;
                open((LensCamera) camera);
                if (boundCamera != camera) {
                    return null;
                }
            }
            for (Object useCase : useCases) {
                if (!boundUseCases.contains(useCase)) {
                    boundUseCases.add(useCase);
                }
            }
        }
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewUseCase) {
                PreviewUseCase preview = (PreviewUseCase) useCase;
                PreviewUseCase.SurfaceProvider provider = preview.surfaceProvider;
                if (provider != null) {
                    Size resolution = resolutionFor(preview, useCases);
                    java.util.concurrent.Executor executor = preview.surfaceExecutor != null
                            ? preview.surfaceExecutor : PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
                    executor.execute(() -> provider.onSurfaceRequested(resolution, this::onPreviewSurface));
                }
            }
        }
        return camera;
    }

    private void open(LensCamera camera) {
        // The camera's ongoing notification stays up until h() lets the camera go.
        ContextCompat.startForegroundService(context, new Intent(context, CameraCaptureService.class));
        try {
            manager.openCamera(camera.id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice opened) {
                    synchronized (lock) {
                        if (boundCamera != camera) {
                            opened.close();
                            return;
                        }
                        device = opened;
                    }
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice closed) {
                    closed.close();
                    releaseLost(camera, closed);
                }

                @Override
                public void onError(CameraDevice failed, int error) {
                    failed.close();
                    releaseLost(camera, failed);
                }
            }, mainHandler);
        } catch (CameraAccessException | RuntimeException ex) {
            h();
        }
    }

    /** Lets go of the bound camera when its device is lost, so a later bind opens it again. */
    private void releaseLost(LensCamera camera, CameraDevice lost) {
        synchronized (lock) {
            if (boundCamera != camera || (device != null && device != lost)) {
                return;
            }
        }
        h();
    }

    private void onPreviewSurface(Surface surface) {
        synchronized (lock) {
            previewSurface = surface;
        }
        startPreview();
    }

    /** Opens the capture session once both the camera and the preview surface are there. */
    private void startPreview() {
        final CameraDevice camera;
        final Surface surface;
        synchronized (lock) {
            camera = device;
            surface = previewSurface;
            if (camera == null || surface == null || session != null) {
                return;
            }
        }
        try {
            camera.createCaptureSession(java.util.Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    synchronized (lock) {
                        if (device != camera) {
                            configured.close();
                            return;
                        }
                        session = configured;
                    }
                    try {
                        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(surface);
                        configured.setRepeatingRequest(request.build(), null, mainHandler);
                    } catch (CameraAccessException | RuntimeException ex) {
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession failed) {
                    failed.close();
                }
            }, mainHandler);
        } catch (CameraAccessException | RuntimeException ex) {
        }
    }

    private static Size resolutionFor(PreviewUseCase preview, Object[] useCases) {
        Object own = preview.settings.options.get(OutputConfigOptions.TARGET_RESOLUTION);
        if (own instanceof Size) {
            return (Size) own;
        }
        for (Object useCase : useCases) {
            if (useCase instanceof AnalysisUseCase) {
                Object other = ((AnalysisUseCase) useCase).config.options.get(OutputConfigOptions.TARGET_RESOLUTION);
                if (other instanceof Size) {
                    return (Size) other;
                }
            }
        }
        return DEFAULT_RESOLUTION;
    }

    /** Unbinds every use case, closes the camera and lets go of the owner. */
    public void h() {
        context.stopService(new Intent(context, CameraCaptureService.class));
        synchronized (lock) {
            boundUseCases.clear();
            boundCamera = null;
            if (session != null) {
                session.close();
                session = null;
            }
            if (device != null) {
                device.close();
                device = null;
            }
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
            if (boundOwner != null) {
                boundOwner.getLifecycle().removeObserver(ownerObserver);
                boundOwner = null;
            }
        }
    }

    /** One camera of the device, which is also its own information. */
    static final class LensCamera implements AvailableCamera, CameraLensInfo {
        final String id;
        final int lensFacing;

        LensCamera(String id, int lensFacing) {
            this.id = id;
            this.lensFacing = lensFacing;
        }

        @Override
        public CameraLensInfo n() {
            return this;
        }

        @Override
        public int e() {
            return lensFacing;
        }
    }
}
