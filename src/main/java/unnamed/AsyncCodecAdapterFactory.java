package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import com.google.common.base.Supplier;

import java.io.IOException;

/**
 * Creates codec adapters that take the codec's callbacks on a thread of their own and queue input
 * on another; both threads come from the given suppliers, one pair per adapter.
 */
public final class AsyncCodecAdapterFactory implements CodecAdapterFactory {
    public final Supplier<HandlerThread> callbackThreadSupplier;
    public final Supplier<HandlerThread> queueingThreadSupplier;
    public final boolean synchronizeCodecInteractionsWithQueueing;

    public AsyncCodecAdapterFactory(Supplier<HandlerThread> callbackThreadSupplier,
                                    Supplier<HandlerThread> queueingThreadSupplier,
                                    boolean synchronizeCodecInteractionsWithQueueing) {
        this.callbackThreadSupplier = callbackThreadSupplier;
        this.queueingThreadSupplier = queueingThreadSupplier;
        this.synchronizeCodecInteractionsWithQueueing = synchronizeCodecInteractionsWithQueueing;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        String name = ((FilterRule) configuration.codecInfo).name;
        MediaCodec codec = null;
        AsyncCodecAdapter adapter = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            adapter = new AsyncCodecAdapter(codec, callbackThreadSupplier.get(), queueingThreadSupplier.get());
            Trace.endSection();
            adapter.start((MediaFormat) configuration.format, (Surface) configuration.surface,
                    (MediaCrypto) configuration.crypto);
            return adapter;
        } catch (IOException | RuntimeException e) {
            // The adapter owns the codec once made, so only one of them is released.
            if (adapter != null) {
                adapter.release();
            } else if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
