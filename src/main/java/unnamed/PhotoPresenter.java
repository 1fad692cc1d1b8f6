package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tellavan.dating.model.TranslationStatus;
import com.tellavan.dating.model.VideoChatModel;

import java.util.concurrent.Executor;

/**
 * Receives the outcome of a text translation and shows it where the text came from.
 * Kind 1: a call chat message (payload the VideoChatModel, callback the TaskRunner that refreshes
 * its row). Kind 3: a chat row (callback the ChatRowItem, payload the original text).
 * Kind 2: listens to a translation task and hands its result to the inner presenter.
 * Kind 4 wraps an ImageReader and hands out its frames; busy, routeHolder and billing are the
 * state of the chat input that owns it.
 */
public class PhotoPresenter implements OnCompleteListener<Object> {
    public final int kind;
    public final Object callback;
    public final Object payload;
    public final boolean flag;
    public final ImageReader reader;
    public boolean busy;
    public Object routeHolder;
    public Object billing;
    private int status;

    public PhotoPresenter(VideoChatModel model, TaskRunner refresh, boolean isPrimary) {
        this(1, refresh, model, isPrimary, null);
    }

    public PhotoPresenter(ChatRowItem item, String rawText, boolean forced) {
        this(3, item, rawText, forced, null);
    }

    public PhotoPresenter(TranslationService service, String text, PhotoPresenter inner, boolean modelWasAvailable) {
        this(2, inner, service, modelWasAvailable, null);
    }

    public PhotoPresenter(ImageReader reader) {
        this(4, null, null, false, reader);
    }

    private PhotoPresenter(int kind, Object callback, Object payload, boolean flag, ImageReader reader) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.flag = flag;
        this.reader = reader;
    }

    public void onSuccess(String translated) {
        switch (this.kind) {
            case 2:
                ((PhotoPresenter) this.callback).onSuccess(translated);
                return;
            case 3: {
                ChatRowItem item = (ChatRowItem) this.callback;
                item.translatedText.setValue(translated);
                item.translationStatus.setValue(TranslationStatus.SUCCESS);
                return;
            }
            default: {
                VideoChatModel model = (VideoChatModel) this.payload;
                model.setTranslatedText(translated);
                model.setTranslationStatus(TranslationStatus.SUCCESS);
                ((TaskRunner) this.callback).run();
            }
        }
    }

    /** The text stays untranslated and is marked failed, so the user may try again. */
    public void onError(Exception error) {
        switch (this.kind) {
            case 2:
                ((PhotoPresenter) this.callback).onError(error);
                return;
            case 3:
                ((ChatRowItem) this.callback).translationStatus.setValue(TranslationStatus.FAILED);
                return;
            default:
                ((VideoChatModel) this.payload).setTranslationStatus(TranslationStatus.FAILED);
                ((TaskRunner) this.callback).run();
        }
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            onSuccess((String) task.getResult());
        } else {
            Exception error = task.getException();
            onError(error != null ? error : new RuntimeException("Translation was cancelled"));
        }
    }

    public Surface getSurface() {
        return this.reader.getSurface();
    }

    public int getWidth() {
        return this.reader.getWidth();
    }

    public int getHeight() {
        return this.reader.getHeight();
    }

    public int getCapacity() {
        return this.reader.getMaxImages();
    }

    public synchronized int getStatus() {
        return this.status;
    }

    /** Calls the listener (a Runnable) on the executor whenever a new frame is available. */
    public void addListener(Object listener, Executor executor) {
        this.reader.setOnImageAvailableListener(r -> {
            if (listener instanceof Runnable) {
                executor.execute((Runnable) listener);
            }
        }, null);
    }

    /** The newest frame, dropping older ones; null when none is waiting. */
    public VideoFrame getFrame() {
        Image image = this.reader.acquireLatestImage();
        return image == null ? null : new ImageFrame(image);
    }

    /** The oldest waiting frame; null when none is waiting. */
    public VideoFrame getFrameAlias() {
        Image image = this.reader.acquireNextImage();
        return image == null ? null : new ImageFrame(image);
    }

    /** Stops frame delivery; the reader stays open. */
    public synchronized void release() {
        this.reader.setOnImageAvailableListener(null, null);
        this.status = 1;
    }

    public synchronized void close() {
        this.reader.close();
        this.status = 2;
    }

    /** A frame read from the reader; close() returns its buffer. */
    private static final class ImageFrame implements VideoFrame {
        private final Image image;

        ImageFrame(Image image) {
            this.image = image;
        }

        @Override
        public int getWidth() {
            return this.image.getWidth();
        }

        @Override
        public int getHeight() {
            return this.image.getHeight();
        }

        @Override
        public Info getInfo() {
            long timestamp = this.image.getTimestamp();
            return () -> timestamp;
        }

        @Override
        public void close() {
            this.image.close();
        }
    }
}
