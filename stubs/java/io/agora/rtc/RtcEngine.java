// Stands in for Agora's io.agora.rtc.RtcEngine (the native SDK can't run here): engines of this
// process that join the same channel see each other join and leave and get each other's stream
// messages; callbacks come on the engine's own thread, as the SDK's do. No media is sent.
package io.agora.rtc;

import android.content.Context;
import android.view.TextureView;

import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RtcEngine callbacks");
        thread.setDaemon(true);
        return thread;
    });
    private String channel;
    private int uid;
    private long joinedAt;
    private int lastStreamId;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableFaceDetection(boolean enabled) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (channels) {
            if (channel != null) {
                leaveChannel();
            }
            channel = channelName;
            uid = optionalUid;
            joinedAt = System.currentTimeMillis();
            List<RtcEngine> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
            post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
            for (RtcEngine other : members) {
                int otherUid = other.uid;
                post(() -> handler.onUserJoined(otherUid, 0));
                other.post(() -> other.handler.onUserJoined(optionalUid, 0));
            }
            members.add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            int leftUid = uid;
            for (RtcEngine other : members) {
                other.post(() -> other.handler.onUserOffline(leftUid, 0));
            }
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            post(() -> handler.onLeaveChannel(stats));
            channel = null;
        }
        return 0;
    }

    /** 3 (connected) while in a channel, else 1 (disconnected), as the SDK's connection states. */
    public int getConnectionState() {
        synchronized (channels) {
            return channel != null ? 3 : 1;
        }
    }

    public int createDataStream(DataStreamConfig config) {
        return ++lastStreamId;
    }

    public int sendStreamMessage(int streamId, byte[] message) {
        synchronized (channels) {
            if (channel == null) {
                return -7;
            }
            int fromUid = uid;
            for (RtcEngine other : channels.get(channel)) {
                if (other != this) {
                    byte[] copy = message.clone();
                    other.post(() -> other.handler.onStreamMessage(fromUid, streamId, copy));
                }
            }
        }
        return 0;
    }

    private void post(Runnable callback) {
        callbackThread.execute(callback);
    }
}
