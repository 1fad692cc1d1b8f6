package com.tellavan.dating.videocall;

import unnamed.AgoraEngineManager;

/**
 * The call engine as the V1 code names it: the calls go to the one engine manager,
 * AgoraEngineManager. ServerType is the video server whose app id is kept in the video_app_id
 * preference (DataKeeper.getServerType).
 */
public final class VideoCaller {
    private static VideoCaller instance;

    public enum ServerType {
        DEFAULT("YOUR_AGORA_APP_ID");

        public final String serverAppId;

        ServerType(String serverAppId) {
            this.serverAppId = serverAppId;
        }
    }

    public static synchronized VideoCaller getInstance() {
        if (instance == null) {
            instance = new VideoCaller();
        }
        return instance;
    }

    public void clearChannel() {
        AgoraEngineManager.getInstance().leaveChannel();
    }

    public void sendStreamMessage(String message) {
        AgoraEngineManager.getInstance().sendMessage(message);
    }

    public void switchCamera() {
        AgoraEngineManager manager = AgoraEngineManager.getInstance();
        if (manager.rtcEngine != null && manager.joined) {
            manager.rtcEngine.switchCamera();
        }
    }
}
