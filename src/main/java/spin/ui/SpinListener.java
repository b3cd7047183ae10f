package spin.ui;

import com.mimevo.wificalling.appData.Three.SpinActivity;

import spin.wheel.WheelCallback;

/**
 * Wheel callback that carries the {@link SpinActivity} to reward when a spin ends.
 * */
public class SpinListener implements WheelCallback {

    /**
     * Read by WheelSpinEndListener after it casts the wheel callback to this type.
     */
    public final SpinActivity activity;

    public SpinListener(SpinActivity activity) {
        this.activity = activity;
    }
}
