/*
 * Reads the "referrer" string extra from an incoming broadcast. When the first "&"-separated
 * segment contains "fromInviteCode", it stores the text after that segment's first "=" through the
 * app's preference helper. Nothing is stored for a null, empty or non-matching referrer.
 */
package com.mimevo.wificalling.appData.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mimevo.wificalling.appData.app.App;

import f.i.a.g.util.LogUtils;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        String refer = intent.getStringExtra("referrer");

        LogUtils.log("", "install referrer:" + refer);

        if (refer != null && refer.length() > 0) {


            LogUtils.log("", "install referrer:" + refer);

            if (!TextUtils.isEmpty(refer) && refer.contains("fromInviteCode")) {
                // Only the first segment is checked: "fromInviteCode=AB12&utm=x" stores "AB12",
                // while "utm=x&fromInviteCode=AB12" stores nothing.
                String[] split = refer.split("&");
                if (split[0].contains("fromInviteCode")) {
                    String inviteCode = split[0];
                    if (!TextUtils.isEmpty(inviteCode)) {
                        String[] pair = inviteCode.split("=");
                        if (pair.length > 1 && !TextUtils.isEmpty(pair[1])) {
                            App.getDataComponent().preferenceHelper().setReferrer(pair[1]);
                        }
                    }
                }
            }

        }
    }
}
