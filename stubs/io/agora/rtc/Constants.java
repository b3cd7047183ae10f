/* Stands in for Agora RTC's io.agora.rtc.Constants (the SDK is not served): the constants the app passes. */
package io.agora.rtc;

public class Constants {
    public static final int AUDIO_PROFILE_MUSIC_STANDARD = 2;
    public static final int AUDIO_SCENARIO_DEFAULT = 0;
    public static final int LOG_FILTER_OFF = 0;
}
