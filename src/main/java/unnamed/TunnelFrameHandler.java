/*
 * Receives per-frame render notices from the cx2 codec and applies them to the vx2 renderer. The
 * constructor builds a handler for this callback with m15.l and registers both through codec.q, so
 * notices arrive as messages. handleMessage rebuilds the 64-bit presentation time and passes it to
 * renderFrame. renderFrame acts only while this object is still the renderer's k2 and H0 is set,
 * so later calls after either changes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class TunnelFrameHandler implements Handler.Callback {

    public final vx2 renderer;
    public final Handler handler;

    public TunnelFrameHandler(vx2 renderer, cx2 codec) {
        this.renderer = renderer;
        this.handler = m15.l(this);
        codec.q(this, handler);
    }

    public final void renderFrame(long presentationTimeUs) {
        vx2 vx2 = this.renderer;
        DownloadTask downloadTask = vx2.C1;
        if (this == vx2.k2 && vx2.H0 != null) {
            // Long.MAX_VALUE is a marker rather than a time: it only sets p1 and skips all frame
            // work.
            if (presentationTimeUs == Long.MAX_VALUE) {
                vx2.p1 = true;
                return;
            }
            try {
                vx2.y0(presentationTimeUs);
                v55 format = vx2.f2;
                // The format goes to downloadTask only when it is not v55.d and differs from the
                // last one stored in g2, so a run of frames with one format reports it once.
                if (!format.equals(v55.d) && !format.equals(vx2.g2)) {
                    vx2.g2 = format;
                    downloadTask.b(format);
                }
                vx2.r1.e++;

                f55 videoFrameReleaseControl = vx2.F1;

                // Only the change of e into 3 posts the fq0 notice with the surface and the
                // current time and sets T1. Later frames find e already at 3 and skip that block.
                boolean started = videoFrameReleaseControl.e != 3;
                videoFrameReleaseControl.e = 3;
                videoFrameReleaseControl.l.getClass();
                videoFrameReleaseControl.g = m15.G(SystemClock.elapsedRealtime());

                if (started) {
                    Surface surface = vx2.Q1;
                    if (surface != null) {
                        Handler handler = downloadTask.a;
                        if (handler != null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            handler.post(new fq0(downloadTask, surface, elapsedRealtime));
                        }
                        vx2.T1 = true;
                    }
                }

                vx2.d0(presentationTimeUs);
            } catch (hf1 e) {
                vx2.q1 = e;
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages whose what is not 0 are left unhandled by returning false.
        if (msg.what != 0) {
            return false;
        }
        // Masking both halves with 0xffffffffL prevents sign extension: arg1 = 1 and arg2 = -1
        // give 0x1FFFFFFFF, not -1.
        int arg1 = msg.arg1;
        int arg2 = msg.arg2;
        String utilTag = m15.a;
        // arg1 carries the high 32 bits and arg2 the low 32 bits of the timestamp
        this.renderFrame(
                (arg1 & 0xffffffffL) << 32 | 0xffffffffL & arg2
        );
        return true;
    }
}
