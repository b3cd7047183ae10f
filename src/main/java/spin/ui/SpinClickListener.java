package spin.ui;

import android.view.View;

import com.mimevo.wificalling.appData.Three.SpinActivity;
import com.mimevo.wificalling.appData.Three.set_add.LuckyWheel;

import spin.wheel.WheelDecelerateListener;

import java.util.Random;

public class SpinClickListener implements View.OnClickListener {

    public final SpinActivity spinActivity;

    public SpinClickListener(SpinActivity spinActivity) {
        this.spinActivity = spinActivity;
    }

    @Override
    public void onClick(View view) {
        // Blocks repeated taps while the wheel spins.
        spinActivity.startButton.setEnabled(false);
        spinActivity.soundEnabled = false;
        spinActivity.luckyWheel.setActionEnabled(false);
        // Picks sector 0 to 11; WheelSpinEndListener rewards exactly these twelve.
        spinActivity. spinCount = new Random().nextInt(12) + 0;
        spinActivity.luckyWheel.setTarget(spinActivity.spinCount);
        if (spinActivity.canSpin) {
            spinActivity.soundPlayer.start();
        }

        LuckyWheel wheel = spinActivity.luckyWheel;
        int target = spinActivity.spinCount;
        wheel.isSpinning = true;
        // Instant reset to 0 degrees; its end listener starts the real spin.
        wheel.wheelView.animate().setDuration(0).rotation(0).setListener(new WheelDecelerateListener(wheel.wheelView, target));
    }
}
