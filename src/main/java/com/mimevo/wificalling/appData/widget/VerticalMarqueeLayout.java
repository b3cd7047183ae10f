/*
 * Cycles its child views through ViewAnimator: each switch slides the old line up and out while
 * the next one slides up from below. setViewList resets the state and hands the list to a
 * MarqueeStartRunnable on the main-thread handler.
 */
package com.mimevo.wificalling.appData.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

import app.ui.dialog.MarqueeStartRunnable;

import java.util.List;

/**
 * Shows one line at a time and scrolls the next one up from below every interval ms.
 */
public class VerticalMarqueeLayout extends ViewAnimator {
    /**
     * Static, so one handler and its queue serve every marquee in the process.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public int currentIndex;
    public List<View> viewList;
    public int interval = 3000;

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height, where 1 is one height below and -1 one
     * height above. Both moves take 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setViewList(List<View> views) {
        // Clears everything queued on the handler first, so no step for an earlier list runs once
        // the new one starts.
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        currentIndex = 0;
        viewList = views;
        // Posted rather than run directly, so the start happens on a later main-loop turn, after
        // this call returns.
        handler.post(new MarqueeStartRunnable(this, views));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
