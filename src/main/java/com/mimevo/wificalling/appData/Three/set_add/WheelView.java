/*
 * Redraws the wheel from wheelItems on every draw pass. The colour and padding setters call
 * invalidate so the next frame picks up the change, while the two listener setters only store
 * their listener.
 */
package com.mimevo.wificalling.appData.Three.set_add;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import spin.wheel.SpinIndex;
import spin.wheel.WheelCallback;
import spin.wheel.WheelStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel's disc: a circle in the background colour split into one arc per item, each
 * filled with the item's colour. Sector i ends at i * sweep degrees (clockwise from 3 o'clock),
 * so the callers' rotation brings it under the arrow at the top. Callers turn it with animate().
 */
public class WheelView extends View {
    public List<SpinIndex> wheelItems = new ArrayList<>();
    public WheelCallback callback;
    public WheelStateListener stateListener;
    public int backgroundColor;
    public int padding;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * r is the smaller half-side, so the disc fits a view that is not square. The background disc
     * is drawn before the empty check, so a wheel with no items still shows a plain disc.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(backgroundColor);
        canvas.drawCircle(cx, cy, r, paint);
        if (wheelItems.isEmpty()) return;
        // With 4 items sweep is 90: item 0 spans -90 to 0 (12 to 3 o'clock), item 1 spans 0 to 90,
        // and so on.
        float sweep = 360f / wheelItems.size();
        // Shrinking the oval by padding on every side leaves a ring of background colour that wide
        // around the wedges.
        oval.set(cx - r + padding, cy - r + padding, cx + r - padding, cy + r - padding);
        for (int i = 0; i < wheelItems.size(); i++) {
            // Each item's value is used directly as its colour, and useCenter true fills whole pie
            // wedges.
            paint.setColor(wheelItems.get(i).value);
            canvas.drawArc(oval, (i - 1) * sweep, sweep, true, paint);
        }
    }

    public void setOnRotationListener(WheelStateListener listener) {
        this.stateListener = listener;
    }

    public void setWheelListener(WheelCallback callback) {
        this.callback = callback;
    }

    public void setWheelBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setItemsImagePadding(int padding) {
        this.padding = padding;
        invalidate();
    }
}
