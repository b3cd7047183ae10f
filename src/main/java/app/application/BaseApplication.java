/*
 * Application entry point; onCreate adds nothing beyond the platform's default startup.
 */
package app.application;

import android.app.Application;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
