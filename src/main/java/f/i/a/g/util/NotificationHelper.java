/*
 * Context wrapper that fetches the system NotificationManager on demand and, on Android 8.0 and
 * later, registers a notification channel with id default when it is built. The channel uses red
 * lights, vibration with a short pattern and hidden lockscreen content, and asks to bypass Do Not
 * Disturb.
 */
package f.i.a.g.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

public class NotificationHelper extends ContextWrapper {
    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel("default",
                    "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
            nc.canBypassDnd();
            nc.enableLights(true);
            nc.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            nc.setLightColor(Color.RED);
            nc.canShowBadge();
            nc.enableVibration(true);
            nc.getAudioAttributes();
            nc.getGroup();
            nc.setBypassDnd(true);
            nc.setVibrationPattern(new long[]{100, 100, 200});
            nc.shouldShowLights();

            // Creating a channel with an existing id does not add a second one, so building the
            // helper more than once still leaves a single channel.
            getNotificationManager().createNotificationChannel(nc);
        }
    }


    public final NotificationManager getNotificationManager() {
        // Cached after the first lookup; on 8.0 and later the constructor already triggers that
        // lookup.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

}
