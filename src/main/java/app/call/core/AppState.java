package app.call.core;

import android.content.Context;

/**
 * State of the call engine, created once by App.
 */
public class AppState {
    public static AppState instance;

    public AppState(Context context) {
    }
}
