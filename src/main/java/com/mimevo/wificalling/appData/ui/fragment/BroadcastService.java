/*
 * Runs as a started, unbound service. Each start command starts a 100 ms countdown that broadcasts
 * the remaining time on COUNTDOWN_BR and finally a finish flag, then the service stops itself. On
 * Android O and later, the same start also creates a low-importance notification channel and moves
 * the service to the foreground with a notification on it.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.mimevo.wificalling.R;

public class BroadcastService extends Service {
    private final static String TAG = "BroadcastService";

    public static final String COUNTDOWN_BR = "com.wifi.customxcallfree.countdown_br";

    /**
     * A single Intent is reused for every broadcast, so extras collect on it; once set, "onfinish"
     * stays on it.
     */
    public Intent countdownIntent = new Intent(COUNTDOWN_BR);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "Starting timer...");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Starting timer...");

        // 100 ms total with a 1 ms interval, so onTick can fire many times, with
        // millisUntilFinished counting down from below 100 toward 0.
        new CountDownTimer(100, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("connnut", "Countdown seconds remaining: " + millisUntilFinished);

                countdownIntent.putExtra("countdown", millisUntilFinished);
                sendBroadcast(countdownIntent);
            }

            @Override
            public void onFinish() {
                countdownIntent.putExtra("onfinish", true);
                sendBroadcast(countdownIntent);
                // Stopping here ends the service once the countdown has been broadcast.
                stopSelf();

                Log.e("connnut", "Timer finished");
            }
        }.start();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Notification channels exist only from O, which is why the inner check is the one
            // that matters. The channel id must match the one given to the builder below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                NotificationChannel mChannel = new NotificationChannel("Forground Service ID", "Forground Service ID", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification builder = new Notification.Builder(this, "Forground Service ID")
                    .setContentText("Service is Running")
                    .setSmallIcon(R.drawable.ic_smalllogo)
                    .build();
            // Foreground promotion is skipped before O, where the service runs as an ordinary
            // started service.
            startForeground(1001, builder);
        }

        // Sticky: if the system kills the process, it may recreate the service and call this
        // method again, possibly with a null intent, which starts a new countdown.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("connnut", "onTaskRemoved=");
        super.onTaskRemoved(rootIntent);

    }

    @Override
    public void onDestroy() {
        Log.e("connnut", "Timer cancelled");
        super.onDestroy();

    }
}
