/*
 * Gathers several unrelated, stateless behaviours behind one class, so any instance, including the
 * four identical static ones, can serve wherever one of its interfaces is wanted. The subtitle
 * methods key on a format's MIME type. isTextMimeType accepts nine types, createDecoder builds a
 * fresh parser for each of them, and getCueReplacementBehavior maps each to 1 or 2, so those three
 * lists must stay in step. Other members wrap CamcorderProfile lookups, turn JSON tokens into
 * scaled points, merge map fields and register class-to-handler pairs on an EncoderRegistry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.CamcorderProfile;
import android.os.Build;
import android.view.View;

import com.airbnb.lottie.value.Keyframe;

import java.util.AbstractMap;
import java.util.List;
import java.util.Objects;

public final class ll1 implements CamcorderProfileProvider, TextDecoderFactory, KeyframeSource, QueryTextOverride, SurfaceSource, ElementKey, PointValueReader {

    /**
     * The class has no fields and the int and no-argument constructors do nothing, so these four
     * instances behave the same.
     */
    public static final ll1 INSTANCE = new ll1(0);
    public static final ll1 DEFAULT_INSTANCE = new ll1(0);
    public static final ll1 SECONDARY_INSTANCE = new ll1(0);
    public static final ll1 TERTIARY_INSTANCE = new ll1(0);

    public ll1() {}

    public ll1(int i) {}

    public ll1(View view) {
        // Build.VERSION_CODES.R is API level 30. From that level on a ViewTask is made with 12 and
        // the view; below it a UniversalDispatcher gets the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new ViewTask(12, view).view = view;
        } else {
            int  i = 12;
            new UniversalDispatcher(i, view);
        }
    }

    public static void logEmptyCues(RequestOutcome defaultBillingResult) {
        if (defaultBillingResult.a == 0) {
            int value = AppConstants.value;
        }
    }

    // Copies a map that is not mutable before merging the other entries into it.
    public static final MutableMapField mergeInto(Object async, Object from) {
        // Both arguments must be MutableMapField; any other type fails at the cast.
        MutableMapField async2 = (MutableMapField) async;
        AbstractMap abstractMap = (MutableMapField) from;
        // An empty source returns the target itself untouched, even when it is not mutable.
        if (!abstractMap.isEmpty()) {
            if (!async2.mutable) {
                // A non-mutable target is never written to. When empty it is swapped for a new
                // map; otherwise a new map is built from it and flagged mutable. Callers must keep
                // the returned map, since it may be a different object from the one passed in.
                if (async2.isEmpty()) {
                    async2 = new MutableMapField();
                } else {
                    async2 = new MutableMapField(async2);
                    async2.mutable = true;
                }
            }
            async2.ensureMutable();
            if (!abstractMap.isEmpty()) {
                async2.putAll(abstractMap);
            }
        }
        return async2;
    }

    @Override
    public final CamcorderProfile getProfile(int i, int i2) {
        // The arguments go unchanged to CamcorderProfile.get, as camera id then quality level.
        return CamcorderProfile.get(i, i2);
    }

    @Override
    public final boolean isTextMimeType(StreamFormat format) {
        String str = format.mimeType;
        // Matches exactly, with case, the strings that createDecoder and getCueReplacementBehavior
        // switch on. A null mimeType gives false here, while those two methods send null to
        // ThrowHelpers.fail, so checking here first avoids that path.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public final boolean isReady(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Keyframe createTrackOutput() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean isSeekable(float f) {
        return false;
    }

    @Override
    public final String getOverride(String queryName, String description) {
        return null;
    }

    @Override
    public final boolean hasProfile(int i, int i2) {
        // Same argument order as getProfile: camera id, then quality level.
        return CamcorderProfile.hasProfile(i, i2);
    }

    @Override
    public final SubtitleParser createDecoder(StreamFormat format) {
        String str = format.mimeType;
        List list = format.initializationData;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs": {
                    DvbCueParser parser = new DvbCueParser();
                    // DVB needs initialization data. Its first entry holds two unsigned 16-bit
                    // values read in order, the composition page then the ancillary page, and both
                    // end up in the page selection. An empty or null list makes this line throw.
                    AmfInput reader = new AmfInput((byte[]) list.get(0));
                    int compositionPage = reader.readUnsignedShort();
                    int ancillaryPage = reader.readUnsignedShort();
                    Paint paint = new Paint();
                    // SRC makes the default paint replace whatever pixels it covers, while the
                    // fill paint's DST_OVER draws only behind content already on the canvas.
                    parser.defaultPaint = paint;
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setPathEffect(null);
                    Paint fillPaint = new Paint();
                    parser.fillPaint = fillPaint;
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    fillPaint.setPathEffect(null);
                    parser.canvas = new Canvas();
                    parser.displayDefinition = new DvbDisplayDefinition(719, 575, 0, 719, 0, 575);
                    parser.colorTable = new DvbColorTable(0, new int[]{0, -1, -16777216, -8421505}, DvbCueParser.defaultFourBitColors(), DvbCueParser.defaultEightBitColors());
                    parser.pageSelection = new DvbPageSelection(compositionPage, ancillaryPage);
                    return parser;
                }
                case "application/pgs":
                    // PGS and VobSub share BitmapSubtitleParser: PGS uses the int constructor and
                    // VobSub the one taking initialization data.
                    return new BitmapSubtitleParser(5);
                case "application/x-mp4-vtt":
                    return new ViewHolderRef(5);
                case "text/vtt":
                    return new WebvttCueParser();
                case "application/x-quicktime-tx3g":
                    // Tx3g and SSA are the only text-based formats whose parsers take the
                    // initialization data; the remaining ones are built without it.
                    return new Tx3gCueParser(list);
                case "text/x-ssa":
                    return new SsaCueParser(list);
                case "application/vobsub":
                    return new BitmapSubtitleParser(list);
                case "application/x-subrip":
                    return new SubripCueParser();
                case "application/ttml+xml":
                    return new TtmlCueParser();
            }
        }
        ThrowHelpers.fail(Analytics.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public final float getSpeed() {
        return 1.0f;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final float getVolume() {
        return 0.0f;
    }

    @Override
    public final int getCueReplacementBehavior(StreamFormat format) {
        String str = format.mimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/vobsub":
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/vtt":
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
            }
        }
        ThrowHelpers.fail(Analytics.concat("Unsupported MIME type: ", str));
        return 0;
    }

    @Override
    public final Object readPoint(JsonTokenReader reader, float f) {
        // Token kinds 1 and 3 both go to JsonPointReader.readPoint. Kind 7 reads the next two
        // numbers as x and y, scales each by f, then skips every value left while the reader has
        // more; with f = 2 and values 1.5 and 3 the point is (3, 6). Any other kind reaches
        // ThrowHelpers.fail with the token described, and null follows only if that call returns.
        int i = reader.peek();
        if (i == 1) {
            return JsonPointReader.readPoint(reader, f);
        }
        if (i == 3) {
            return JsonPointReader.readPoint(reader, f);
        }
        if (i == 7) {
            PointF f1 = new PointF((float) reader.nextDouble() * f, (float) reader.nextDouble() * f);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return f1;
        }
        ThrowHelpers.fail("Cannot convert json to point. Next token is ".concat(JsonTokens.describe(i)));
        return null;
    }

    /**
     * Registers each listed class with the shared a field of its paired class, one register call
     * per pair. The list is written out by hand, so a new pairing needs its own line here.
     */
    public void configure(EncoderRegistry registry) {
        registry.register(n87.class, ki6.a);
        registry.register(ck7.class, zz6.a);
        registry.register(b97.class, oi6.a);
        registry.register(w97.class, xi6.a);
        registry.register(n97.class, si6.a);
        registry.register(q97.class, bj6.a);
        registry.register(a47.class, cc6.a);
        registry.register(v37.class, xb6.a);
        registry.register(r67.class, ig6.a);
        registry.register(ui7.class, ax6.a);
        registry.register(u37.class, rb6.a);
        registry.register(p37.class, nb6.a);
        registry.register(nd7.class, xp6.a);
        registry.register(jm7.class, pe6.a);
        registry.register(f67.class, lf6.a);
        registry.register(t57.class, le6.a);
        registry.register(pd7.class, dq6.a);
        registry.register(mi7.class, nw6.a);
        registry.register(ni7.class, rw6.a);
        registry.register(ii7.class, jw6.a);
        registry.register(ha7.class, hk6.a);
        registry.register(im7.class, p86.a);
        registry.register(la7.class, vk6.a);
        registry.register(te7.class, or6.a);
        registry.register(ze7.class, fs6.a);
        registry.register(we7.class, xr6.a);
        registry.register(ue7.class, tr6.a);
        registry.register(cg7.class, it6.a);
        registry.register(dg7.class, mt6.a);
        registry.register(lg7.class, ut6.a);
        registry.register(hg7.class, pt6.a);
        registry.register(ea7.class, ck6.a);
        registry.register(og7.class, fu6.a);
        registry.register(rg7.class, ku6.a);
        registry.register(vg7.class, nu6.a);
        registry.register(wg7.class, su6.a);
        registry.register(hh7.class, cv6.a);
        registry.register(eh7.class, jv6.a);
        registry.register(xf7.class, us6.a);
        registry.register(i77.class, hh6.a);
        registry.register(rf7.class, ct6.a);
        registry.register(nf7.class, ys6.a);
        registry.register(uf7.class, gt6.a);
        registry.register(qi7.class, vw6.a);
        registry.register(yk7.class, w07.a);
        registry.register(i27.class, m96.a);
        registry.register(b27.class, c96.a);
        registry.register(v17.class, x86.a);
        registry.register(g27.class, h96.a);
        registry.register(m27.class, u96.a);
        registry.register(l27.class, q96.a);
        registry.register(t27.class, y96.a);
        registry.register(w27.class, ca6.a);
        registry.register(x27.class, qa6.a);
        registry.register(d37.class, ta6.a);
        registry.register(e37.class, xa6.a);
        registry.register(q06.class, c86.a);
        registry.register(z06.class, h86.a);
        registry.register(v06.class, d86.a);
        registry.register(a77.class, xg6.a);
        registry.register(l47.class, lc6.a);
        registry.register(vt5.class, v16.a);
        registry.register(rt5.class, a26.a);
        registry.register(n57.class, ae6.a);
        registry.register(du5.class, d26.a);
        registry.register(au5.class, j26.a);
        registry.register(zv5.class, d46.a);
        registry.register(xv5.class, g46.a);
        registry.register(lu5.class, n26.a);
        registry.register(ju5.class, r26.a);
        registry.register(ox5.class, a56.a);
        registry.register(kx5.class, e56.a);
        registry.register(hy5.class, o56.a);
        registry.register(cy5.class, s56.a);
        registry.register(m06.class, w76.a);
        registry.register(i06.class, z76.a);
        registry.register(my5.class, d66.a);
        registry.register(ky5.class, h66.a);
        registry.register(bz5.class, m66.a);
        registry.register(uy5.class, p66.a);
        registry.register(tl7.class, sx6.a);
        registry.register(cl7.class, mc6.a);
        registry.register(ll7.class, xj6.a);
        registry.register(kl7.class, rj6.a);
        registry.register(dl7.class, ye6.a);
        registry.register(sl7.class, jx6.a);
        registry.register(ol7.class, ix6.a);
        registry.register(wl7.class, wx6.a);
        registry.register(gl7.class, ng6.a);
        registry.register(em7.class, c17.a);
        registry.register(bm7.class, g17.a);
        registry.register(am7.class, x07.a);
        registry.register(yi7.class, cy6.a);
        registry.register(v67.class, sg6.a);
        registry.register(r77.class, mh6.a);
        registry.register(u17.class, t86.a);
        registry.register(l67.class, qf6.a);
        registry.register(d77.class, bh6.a);
        registry.register(s57.class, fe6.a);
        registry.register(r47.class, vc6.a);
        registry.register(s47.class, bd6.a);
        registry.register(o47.class, rc6.a);
        registry.register(cm2.class, ed6.a);
        registry.register(da7.class, lj6.a);
        registry.register(x97.class, gj6.a);
        registry.register(ot5.class, e16.a);
        registry.register(kk7.class, k07.a);
        registry.register(vk7.class, q07.a);
        registry.register(ok7.class, l07.a);
        registry.register(n17.class, l86.a);
        registry.register(n37.class, jb6.a);
        registry.register(k37.class, fb6.a);
        registry.register(j37.class, bb6.a);
        registry.register(ed7.class, hp6.a);
        registry.register(kd7.class, tp6.a);
        registry.register(hd7.class, mp6.a);
        registry.register(vv5.class, u36.a);
        registry.register(ov5.class, y36.a);
        registry.register(sd7.class, jq6.a);
        registry.register(ce7.class, wq6.a);
        registry.register(wd7.class, nq6.a);
        registry.register(zd7.class, rq6.a);
        registry.register(xw5.class, k46.a);
        registry.register(sw5.class, l46.a);
        registry.register(lj7.class, cz6.a);
        registry.register(kj7.class, yy6.a);
        registry.register(gk7.class, d07.a);
        registry.register(hk7.class, e07.a);
        registry.register(bf7.class, gs6.a);
        registry.register(kf7.class, ts6.a);
        registry.register(ff7.class, ls6.a);
        registry.register(jf7.class, ms6.a);
        registry.register(q67.class, dg6.a);
        registry.register(xx5.class, i56.a);
        registry.register(tx5.class, l56.a);
        registry.register(n67.class, xf6.a);
        registry.register(d67.class, ze6.a);
        registry.register(ee7.class, ar6.a);
        registry.register(ie7.class, jr6.a);
        registry.register(ge7.class, er6.a);
        registry.register(fx5.class, r46.a);
        registry.register(bx5.class, v46.a);
        registry.register(ec7.class, nn6.a);
        registry.register(hc7.class, sn6.a);
        registry.register(ic7.class, yn6.a);
        registry.register(bv5.class, e36.a);
        registry.register(xu5.class, k36.a);
        registry.register(vb7.class, an6.a);
        registry.register(xb7.class, en6.a);
        registry.register(bc7.class, in6.a);
        registry.register(wu5.class, w26.a);
        registry.register(pu5.class, z26.a);
        registry.register(kc7.class, co6.a);
        registry.register(oc7.class, ho6.a);
        registry.register(pc7.class, ko6.a);
        registry.register(sc7.class, po6.a);
        registry.register(kv5.class, n36.a);
        registry.register(gv5.class, r36.a);
        registry.register(dj7.class, fy6.a);
        registry.register(cj7.class, ky6.a);
        registry.register(u77.class, sh6.a);
        registry.register(a87.class, bi6.a);
        registry.register(x77.class, xh6.a);
        registry.register(f87.class, gi6.a);
        registry.register(kh7.class, kv6.a);
        registry.register(nh7.class, qv6.a);
        registry.register(rz5.class, c76.a);
        registry.register(nz5.class, h76.a);
        registry.register(oj7.class, iz6.a);
        registry.register(zg7.class, tu6.a);
        registry.register(ch7.class, wu6.a);
        registry.register(jz5.class, u66.a);
        registry.register(fz5.class, y66.a);
        registry.register(gj7.class, ty6.a);
        registry.register(tb7.class, dl6.a);
        registry.register(mb7.class, um6.a);
        registry.register(db7.class, dm6.a);
        registry.register(ab7.class, yl6.a);
        registry.register(gb7.class, jm6.a);
        registry.register(lb7.class, om6.a);
        registry.register(wa7.class, tl6.a);
        registry.register(oa7.class, zk6.a);
        registry.register(ta7.class, ol6.a);
        registry.register(qa7.class, il6.a);
        registry.register(yc7.class, yo6.a);
        registry.register(i57.class, rd6.a);
        registry.register(vc7.class, to6.a);
        registry.register(cd7.class, dp6.a);
        registry.register(c57.class, od6.a);
        registry.register(j57.class, wd6.a);
        registry.register(vi7.class, xx6.a);
        registry.register(ai7.class, vv6.a);
        registry.register(wj7.class, tz6.a);
        registry.register(fi7.class, fw6.a);
        registry.register(ei7.class, bw6.a);
        registry.register(sj7.class, kz6.a);
        registry.register(b06.class, l76.a);
        registry.register(wz5.class, q76.a);
        registry.register(tj7.class, pz6.a);
        registry.register(z47.class, id6.a);
    }

    @Override
    public final SurfaceHandle createSurface(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setListener(SurfaceListener listener) {
        throw new UnsupportedOperationException();
    }
}
