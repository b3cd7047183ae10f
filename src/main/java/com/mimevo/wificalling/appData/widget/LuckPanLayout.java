/*
 * Paints a red disc with a ring of bulbs behind its children, and blinkState decides the bulb
 * colours. blinkRunnable is posted when the view attaches and removed when it detaches, so
 * blinking runs only while the layout is in a window. onFinishInflate picks up the RotatePan child
 * once the XML children exist.
 */
package com.mimevo.wificalling.appData.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mimevo.wificalling.R;

import app.ui.dialog.LuckPanBlinkRunnable;

/**
 * The wheel's frame: a ring of bulbs around its RotatePan child that blink every delayTime ms,
 * and the start button (iv_go) when it is a child.
 */
public class LuckPanLayout extends FrameLayout {
    /**
     * Read only when a layout's delayTime is initialised, so a later change affects only layouts
     * created afterwards.
     */
    public static int defaultDelayTime = 500;
    public RotatePan rotatePan;
    public boolean blinkState;
    public int delayTime = defaultDelayTime;
    public LuckPanEndCallback animationEndListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LuckPanBlinkRunnable blinkRunnable = new LuckPanBlinkRunnable(this);

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the disc and bulbs would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If there are several RotatePan children the last one wins; with none, rotatePan stays
        // null.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                rotatePan = (RotatePan) getChildAt(i);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first blink comes delayTime ms after attach, so setDelayTime must run before attach
        // to change that first delay.
        postDelayed(blinkRunnable, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blinkRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(Color.rgb(200, 40, 40));
        canvas.drawCircle(cx, cy, r, paint);
        // 16 bulbs; odd and even ones swap colours on every blink
        for (int i = 0; i < 16; i++) {
            // Integer division: i * 360 / 16 gives 0, 22, 45, 67 and so on, so i = 1 lands on 22
            // degrees.
            double a = Math.toRadians(i * 360 / 16);
            // With blinkState true the even bulbs are yellow and the odd ones white; with it false
            // the colours swap.
            paint.setColor((i % 2 == 0) == blinkState ? Color.YELLOW : Color.WHITE);
            // Bulbs are centred at 0.93 r with radius 0.04 r, so their outer edge at 0.97 r stays
            // inside the disc.
            canvas.drawCircle(cx + (float) (Math.cos(a) * r * 0.93), cy + (float) (Math.sin(a) * r * 0.93), r * 0.04f, paint);
        }
    }

    public void setAnimationEndListener(LuckPanEndCallback listener) {
        this.animationEndListener = listener;
    }

    public LuckPanEndCallback getAnimationEndListener() {
        return animationEndListener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setStartBtnEnable(boolean enable) {
        View go = findViewById(R.id.iv_go);
        if (go != null) {
            go.setEnabled(enable);
        }
    }

    public interface LuckPanEndCallback {
        boolean onAnimationEnd2();
    }
}
