/*
 * Shows a thanks layout, then two seconds later calls finishAffinity, which closes this activity
 * and the activities below it in the task that share its affinity.
 */
package com.mimevo.wificalling.dashboard;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevo.wificalling.R;

public class ThanksScreenActivity extends AppCompatActivity {
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks_screen);
        // Fires after 2000 ms on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        },2000);
    }
}
