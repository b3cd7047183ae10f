/* Stands in for Agora RTC's io.agora.rtc.IRtcEngineEventHandler (the SDK is not served): the callbacks the app overrides, plus the join report. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
