/*
 * Darkens the screen during a call when the proximity sensor reports something close, and restores
 * the activity's saved brightness when it moves away. It does this by changing the shared window
 * layout params and applying them to the activity's window again.
 */
package app.ui.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.WindowManager;

import com.mimevo.wificalling.appData.ui.activity.ConversationActivity;

import f.i.a.g.util.LogUtils;

public class ProximityListener implements SensorEventListener {

    public final WindowManager.LayoutParams windowParams;
    public final ConversationActivity activity;

    public ProximityListener(ConversationActivity activity, WindowManager.LayoutParams windowParams) {
        this.activity = activity;
        this.windowParams = windowParams;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (event.values.length > 0) {
                // Only a reading of exactly 0 counts as near; any other distance restores the
                // brightness.
                if (event.values[0] == 0) {
                    // Log "Close to the phone"
                    LogUtils.log("", "Close to the phone");
                    // A brightness of 0 sets the window to its dimmest level.
                    windowParams.screenBrightness = 0;
                } else {
                    // Log "Stay away from the phone"
                    LogUtils.log("", "Stay away from the phone");
                    windowParams.screenBrightness = activity.originalBrightness;
                }
                // Changing the params object alone has no effect until it is set on the window
                // again.
                activity.getWindow().setAttributes(windowParams);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 传感器准确度变化时的回调，此处不需要处理
    }
}
