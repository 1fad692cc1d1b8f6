/*
 * Adapts one wrapped object to several callback and registry interfaces. Each method casts it to
 * the type that method needs, so only methods matching what was wrapped run without
 * ClassCastException. A countdown latch is released by success, failure or cancellation, and a
 * 4-byte buffer feeds Integer values into a message digest. A pair of registries answers type
 * lookups, a trace is converted to a metric message, and an analytics core checks an installed
 * package version.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class MultiTypeWrapper
        implements CacheKeyUpdater,
                   EventConsumer,
                   SuccessListener,
                   ErrorCallback,
                   CancelListener,
                   ServiceRegistry {

    public final Object wrapped;

    public MultiTypeWrapper(int i) {
        // Code 3 wraps a latch with count 1; every other code, including 0 or negatives, wraps a
        // reusable 4-byte buffer.
        switch (i) {
            case 3:
                wrapped = new CountDownLatch(1);
                return;
            default:
                wrapped = ByteBuffer.allocate(4);
                return;
        }
    }

    public MultiTypeWrapper(ValueHolder scope) {
        this.wrapped = scope.getValue();
    }

    public MultiTypeWrapper(Object value) {
        this.wrapped = value;
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) wrapped).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) wrapped).countDown();
    }

    @Override
    public void accept(SinkEvent event) {
        ((EventSink) this.wrapped).accept(event);
    }

    @Override
    public boolean isSupported(Class cls) {
        // Only the first two array entries are consulted, and the first match wins.
        for (int i = 0; i < 2; i++) {
            if (((ServiceRegistry[]) this.wrapped)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The shared buffer is rewound and filled under its own lock; putInt is big-endian, so 258
        // adds bytes 00 00 01 02 after the key.
        synchronized ((ByteBuffer) this.wrapped) {
            ((Buffer) (ByteBuffer) this.wrapped).position(0);
            messageDigest.update(((ByteBuffer) this.wrapped).putInt(num.intValue()).array());
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.wrapped).countDown();
    }

    @Override
    public MessageTypeInfo messageInfoFor(Class cls) {
        // Returns info from the first of the two registries that supports the class; with none,
        // Errors.fail is called and null is returned if it comes back.
        for (int i = 0; i < 2; i++) {
            ServiceRegistry registry = ((ServiceRegistry[]) this.wrapped)[i];
            if (registry.isSupported(cls)) {
                return registry.messageInfoFor(cls);
            }
        }
        Errors.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    public TraceMetricProto buildTraceMetric() {
        TraceMetricProtoBuilder builder = TraceMetricProto.newBuilder();
        builder.setName(((Trace) this.wrapped).b0);
        builder.setStartMicros(((Trace) this.wrapped).i0.X);
        Trace trace = (Trace) this.wrapped;
        builder.setDurationMicros(trace.i0.c(trace.j0));
        for (TraceCounter counter : (Collection<TraceCounter>) ((Trace) this.wrapped).c0.values()) {
            String name = counter.name;
            builder.putCounter(counter.count.get(), name);
        }
        ArrayList subtraces = ((Trace) this.wrapped).f0;
        if (!subtraces.isEmpty()) {
            int size = subtraces.size();
            int i = 0;
            while (i < size) {
                Object item = subtraces.get(i);
                i++;
                Trace subtrace = (Trace) item;
                // Each subtrace is converted recursively through a new wrapper, so nesting depth
                // sets recursion depth.
                builder.addSubtrace(new MultiTypeWrapper(subtrace).buildTraceMetric());
            }
        }
        Map<String, String> customAttributes = ((Trace) this.wrapped).getAttributes();
        builder.copyOnWrite();
        ((TraceMetricProto) builder.instance).mutableCustomAttributes().putAll(customAttributes);
        Trace sessionTrace = (Trace) this.wrapped;
        List sessions;
        // Sessions are copied under the list's own lock, dropping null entries, before conversion.
        synchronized (sessionTrace.e0) {
            ArrayList nonNullSessions = new ArrayList();
            for (SessionData session : (List<SessionData>) sessionTrace.e0) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        SessionProto[] sessionProtos = SessionData.buildProtos(sessions);
        // A null array from buildProtos adds no sessions.
        if (sessionProtos != null) {
            List sessionList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            ((TraceMetricProto) builder.instance).addAllSessions(sessionList);
        }
        return (TraceMetricProto) builder.build();
    }

    public boolean supportsInstallReferrer() {
        AnalyticsCore core = (AnalyticsCore) this.wrapped;
        try {
            // Any exception while reading the package info is logged and treated as unsupported.
            return PackageManagerAccess.of(core.getContext()).getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            core.getLogger().warn().log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
