// Stands in for Agora's io.agora.rtc.IRtcEngineEventHandler (the native SDK can't run here): the callbacks the app overrides.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        public int totalDuration;
    }

    public static class AgoraFacePositionInfo {
        public int x;
        public int y;
        public int width;
        public int height;
        public int distance;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {
    }
}
