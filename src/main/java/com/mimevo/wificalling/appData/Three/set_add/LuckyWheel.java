/*
 * Frame layout that inflates a wheel view and an arrow image, styles them from layout attributes
 * and starts a spin from a swipe. Touches are ignored until a non-negative target is set, actions
 * are enabled and no spin is running. On release it picks a random sector from 0 to 11. It then
 * runs a zero-length rotation to 0 with a WheelDecelerateListener given the wheel and that sector.
 * Target callbacks are passed on to the WheelView through setLuckyWheelReachTheTarget.
 */
package com.mimevo.wificalling.appData.Three.set_add;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mimevo.wificalling.R;

import spin.wheel.WheelCallback;
import spin.wheel.WheelDecelerateListener;
import spin.wheel.WheelStateListener;

import java.util.Random;

public class LuckyWheel extends FrameLayout implements View.OnTouchListener ,WheelStateListener{


    public MediaPlayer soundPlayer;
    /**
     * Set on a swipe; while true, onTouch refuses all events.
     */
    public boolean isSpinning=false;
    public float downX,upX;
    public float downY;
    public float deltaX, deltaY;

    public WheelView wheelView;
    public ImageView arrowImage;

    /**
     * False until setActionEnabled(true), which SpinActivity.startSpin calls.
     */
    public boolean actionEnabled=false;
    /**
     * -1 means no target; onTouch ignores touches while this is negative.
     */
    public int targetIndex=-1;


    /**
     * Position here is the TypedArray index: 0 arrow image, 1 background colour, 2 image padding,
     * 3 square layout.
     */
    public static final int[] ATTRIBUTES = new int[] { R.attr.arrow_image,
            R.attr.background_color, R.attr.image_padding,
            R.attr.square_layout};



    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the findViewById lookups below can
        // find the wheel and arrow.
        inflate(getContext(), R.layout.lucky_wheel_layout, this);

        setOnTouchListener(this);


        wheelView = (WheelView) findViewById(R.id.wv_main_wheel);
        wheelView.setOnRotationListener(this);


        arrowImage = (ImageView) findViewById(R.id.iv_arrow);

        soundPlayer  =  MediaPlayer.create(getContext(),R.raw.spin);

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                ATTRIBUTES, 0, 0);

        try {
            // indices follow the order of ATTRIBUTES
            int backgroundColor = a.getColor(1, Color.GREEN);
            // Without the attribute, the arrow shows wheel_default.
            int imageResource = a.getResourceId(0,
                    R.drawable.wheel_default);
            int imagePadding = a.getDimensionPixelSize(2, 0);


            wheelView.setWheelBackgroundColor(backgroundColor);



            wheelView.setItemsImagePadding(imagePadding);


            arrowImage.setImageResource(imageResource);

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the array is recycled even when a read fails and is caught.
        a.recycle();


    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered to this
        // listener.
        if(this.targetIndex < 0 || this.isSpinning || !actionEnabled ) {
            return false;
        }


        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //On Touch down
                // get x,y
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                Log.e("Luckyweel","action down ....");
                break;
            case MotionEvent.ACTION_UP:
                //On Touch up
                upX = motionEvent.getX();
                float upY = motionEvent.getY();

                // Swipe distances in pixels between touch down and touch up, positive right and
                // down.
                deltaX = upX - downX;
                deltaY = upY - downY;
                Random rand = new Random();

                // A random sector 0 to 11 replaces any target given through setTarget.
                targetIndex = rand.nextInt(12);

                float duration;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // left and right
                    if (deltaX < 0) {

                        // left
                        if (Math.abs(deltaX) <= 100) {
                            duration = 2000f;
                        } else if (Math.abs(deltaX) > 100) {

                            duration = 3000f;
                        }
                    } else {


                    }
                } else {
                    // bottom and top
                    if (deltaY > 0) {
                        if (Math.abs(deltaY) <= 100) {

                            duration = 2000f;
                        } else if (Math.abs(deltaY) > 100) {

                            duration = 3000f;
                        }
                    } else {

                    }
                }
                Log.e("Luckyweel","action up ....");
                // The swipe spins the wheel to that sector, as the start button does.
                isSpinning = true;
                // The zero-duration rotation to 0 resets the wheel at once. The attached
                // WheelDecelerateListener is given the wheel and the chosen sector.
                wheelView.animate().setDuration(0).rotation(0).setListener(new WheelDecelerateListener(wheelView, targetIndex));
                break;
        }
        // Consuming ACTION_DOWN is what lets the matching ACTION_UP reach this listener.
        return true;



    }

    /**
     * Any value from 0 up unlocks touches, but the swipe replaces it with its own random sector.
     */
    public void setTarget(int target) {
        this.targetIndex = target;
    }

    public void setActionEnabled(boolean actionEnabled) {
        this.actionEnabled = actionEnabled;
    }
    /**
     * The callback is stored on the WheelView, not on this layout.
     */
    public void setLuckyWheelReachTheTarget(WheelCallback wheelCallback) {
        wheelView.setWheelListener(wheelCallback);
    }

    public void setSoundEnabled(boolean soundEnabled) {


    }




}
