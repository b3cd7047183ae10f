/*
 * Receives broadcasts and starts BroadcastService in the foreground only when the action is
 * boot-completed; other actions are only logged.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class newService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("connnut","Service tried to stop");
        if ( intent.getAction().equals( Intent.ACTION_BOOT_COMPLETED ) ) {
            Log.e("connnut","===Service tried to stop");
            // startForegroundService requires API level 26 or later.
            context.startForegroundService(new Intent(context,BroadcastService.class));
        }
    }
}
