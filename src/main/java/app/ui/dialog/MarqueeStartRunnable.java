/*
 * Adds the given views to the marquee and starts rotation by posting a MarqueeRunnable, but only
 * when viewList holds more than one entry. Otherwise it just resets currentIndex to 0.
 */
package app.ui.dialog;

import android.view.View;

import com.mimevo.wificalling.appData.widget.VerticalMarqueeLayout;

import java.util.List;

public class MarqueeStartRunnable implements Runnable {

    public final VerticalMarqueeLayout layout;
    public final List<View> views;

    public MarqueeStartRunnable(VerticalMarqueeLayout layout, List<View> views) {
        this.layout = layout;
        this.views = views;
    }

    /**
     * Views are added before viewList is checked.
     */
    @Override
    public void run() {
        for (final View v : views) {
            layout.addView(v);
        }

        if (layout.viewList == null) {
            layout.currentIndex = 0;
            return;
        }

        // With one view nothing is scheduled, so a single item stays still. With two or more, the
        // first switch comes after interval.
        if (layout.viewList.size() > 1) {
            VerticalMarqueeLayout.handler.postDelayed(new MarqueeRunnable(layout), layout.interval);
        } else if (layout.viewList.size() > 0) {
            layout.currentIndex = 0;
        } else {
            layout.currentIndex = 0;
        }
    }
}
