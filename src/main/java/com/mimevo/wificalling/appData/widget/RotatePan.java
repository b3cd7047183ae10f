/*
 * Draws eight slices of alternating colour, rotated by angle. angle is what is drawn at any
 * moment, while currentAngle changes only when onRotateFinished copies angle into it.
 * getCurrentPosition reads currentAngle, so it works from the last resting angle and never from
 * one in mid-turn.
 */
package com.mimevo.wificalling.appData.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The turning pan: eight slots drawn clockwise from the pointer at the top, turned by angle.
 * Slot i is under the pointer when the pan has turned by -i * itemAngle.
 */
public class RotatePan extends View {
    public static final int[] COLORS = {Color.rgb(255, 193, 7), Color.rgb(255, 112, 67)};
    public int angle;
    public int currentAngle;
    public int itemAngle = 360 / 8;
    public int offsetAngle;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < 360 / itemAngle; i++) {
            paint.setColor(COLORS[i % 2]);
            // Slot 0 spans -112.5 to -67.5 degrees, centred on -90 (12 o'clock), and each later
            // slot starts itemAngle further clockwise.
            canvas.drawArc(oval, -90 - itemAngle / 2f + i * itemAngle, itemAngle, true, paint);
        }
        canvas.restore();
    }

    /** The slot under the pointer for the pan's resting angle. */
    public int getCurrentPosition() {
        // Java's % keeps the sign, so adding 360 and taking % again maps any angle into 0..359.
        // For example, currentAngle -90 with offsetAngle 0 gives 270, then (360 - 270) / 45 gives
        // slot 2.
        int turned = ((currentAngle - offsetAngle) % 360 + 360) % 360;
        return (360 - turned) % 360 / itemAngle;
    }

    public void onRotateFinished() {
        currentAngle = angle;
    }
}
