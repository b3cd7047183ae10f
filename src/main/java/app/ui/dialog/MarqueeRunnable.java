/*
 * Advances the marquee by one view, then reposts itself on the shared static handler after
 * interval.
 */
package app.ui.dialog;

import com.mimevo.wificalling.appData.widget.VerticalMarqueeLayout;

public class MarqueeRunnable implements Runnable {

    public final VerticalMarqueeLayout layout;

    public MarqueeRunnable(VerticalMarqueeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.currentIndex++;
        // Wraps to the start. With three views, index 2 becomes 3, which is not below size 3, so
        // it resets to 0.
        if (layout.currentIndex >= layout.viewList.size()) {
            layout.currentIndex = 0;
        }
        layout.showNext();
        VerticalMarqueeLayout.handler.postDelayed(this, layout.interval);

    }
}
