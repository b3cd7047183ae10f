/*
 * Each run flips the layout's blink flag, redraws the layout, and reposts itself after delayTime.
 * It has no stop condition of its own.
 */
package app.ui.dialog;

import com.mimevo.wificalling.appData.widget.LuckPanLayout;

public class LuckPanBlinkRunnable implements Runnable {

    public LuckPanBlinkRunnable(LuckPanLayout layout) {
        this.layout = layout;
    }

    public final LuckPanLayout layout;

    @Override
    public void run() {
        layout.blinkState = !layout.blinkState;
        layout.invalidate();
        layout.postDelayed(this, layout.delayTime);
    }
}
