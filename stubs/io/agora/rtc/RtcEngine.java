/*
 * Stands in for Agora RTC's io.agora.rtc.RtcEngine (the SDK is not served, and its native media engine cannot run here):
 * one engine at a time that joins a channel and reports it on the main looper, and keeps mute and speaker as state.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtcEngine {
    public static RtcEngine engine;

    public final IRtcEngineEventHandler handler;
    public String channel;
    public boolean muted;
    public boolean speakerOn;

    RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (engine == null) engine = new RtcEngine(handler);
        return engine;
    }

    public static synchronized void destroy() {
        engine = null;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        // Reports the uid as passed, even 0, where the SDK assigns a uid for 0 and reports that
        // one; elapsed is always 0.
        new Handler(Looper.getMainLooper()).post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        muted = mute;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerOn = enabled;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }
}
