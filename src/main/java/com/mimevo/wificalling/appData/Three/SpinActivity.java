/*
 * Full-screen spin screen that hosts a twelve-sector wheel, a start button and credit text views.
 * onCreate fills the wheel with twelve coloured items, registers a SpinListener as the wheel's
 * callback and gives the start button a SpinClickListener bound to this activity. startSpin turns
 * on wheel touches and plays a burst of twelve coin views that fly along curved paths to the coin
 * counter. 800 ms later, a SpinStarter runs with the same target. One MediaPlayer holds the spin
 * sound; it is stopped on back or stop and released on destroy.
 */
package com.mimevo.wificalling.appData.Three;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.Three.set_add.LuckyWheel;
import com.mimevo.wificalling.appData.Three.set_add.WheelView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import spin.anim.ViewRemovalListener;
import spin.ui.SpinClickListener;
import spin.ui.SpinListener;
import spin.ui.SpinStarter;
import spin.wheel.SpinIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinActivity extends AppCompatActivity {
    public LuckyWheel luckyWheel;


    public TextView startButton;
    /**
     * Read in onBackPressed; startSpin sets it back to true.
     */
    public boolean soundEnabled=true;
    public boolean canSpin=true;

    public TextView countText,coinText;
    public int spinCount = 0;
    public NumberRunningTextView totalCreditsView;

    /**
     * Created in onCreate; MediaPlayer.create returns null when creation fails, which is why each
     * use checks for null.
     */
    public MediaPlayer soundPlayer;

    public SpinActivity() {
        new ArrayList<Integer>();
    }

    @Override
    public void onBackPressed() {
        // The spin sound is stopped only when it exists and is currently playing.
        if (soundEnabled && soundPlayer!=null && soundPlayer.isPlaying())
            soundPlayer.stop();

        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Window features must be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE) ;


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin) ;

        // Set wheel items

        ArrayList<SpinIndex> wheelData = new ArrayList<>();

        // The lookup only works after setContentView has inflated the layout.
        luckyWheel = (LuckyWheel) findViewById(R.id.lwv);

       // Twelve segments, four colours repeated three times. LuckyWheel picks a sector from 0 to
       // 11 to match this count.
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorYellow)));
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightGreen)));
      wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorDeepOrange)));
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightBlue)));

       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorYellow)));
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightGreen)));
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorDeepOrange)));
       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightBlue)));

       wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorYellow)));
        wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightGreen)));

        wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorDeepOrange)));
        wheelData.add(new SpinIndex(ContextCompat.getColor(this, R.color.colorLightBlue)));


        // The list is assigned straight to the wheel's field, so the invalidate is what makes the
        // wheel redraw with the new sectors.
        WheelView wheelView = luckyWheel.wheelView;
        wheelView.wheelItems = wheelData;
        wheelView.invalidate();
        // The wheel's target callbacks go to SpinListener, which holds this activity.
        luckyWheel.setLuckyWheelReachTheTarget(new SpinListener(this));



        startButton = findViewById(R.id.btn_start) ;
        coinText = findViewById(R.id.tv_coin) ;
        totalCreditsView = findViewById(R.id.tv_total_credits);
        countText = findViewById(R.id.tv_count_nl);

        soundPlayer = MediaPlayer.create(this,R.raw.spin) ;
        AnimationUtils.loadAnimation(this, R.anim.push_down);
        startButton.setOnClickListener(new SpinClickListener(this));

    }

    /**
     * A stopped MediaPlayer must be prepared again before it can play.
     */
    @Override
    public void onStop() {
        // Stop sound if playing while activity is stopped
        if (soundPlayer!=null && soundPlayer.isPlaying())
            soundPlayer.stop();
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // The player's native resources go with the screen.
        if (soundPlayer != null)
            soundPlayer.release();
        super.onDestroy();
    }

    /**
     * Unlocks swipes on the wheel; the spin with the target is deferred until after the coin burst
     * starts.
     */
    public void startSpin(int target){
        soundEnabled = true ;
        luckyWheel.setActionEnabled(true);
        playCoinAnimation(target);

    }
    public void playCoinAnimation(final int target){
        final FrameLayout container = (FrameLayout)findViewById(R.id.frame_layout_coin_animation);
        View targetView = findViewById(R.id.llcoin);

        Random random= new Random();
        double angle;
        float x,y;
        float radius;

        AnimatorSet animatorSet=new AnimatorSet();
        int duration;
        int position;

        // Twelve durations, 500, 550 … 1050 ms. Each coin draws one at random and removes it, so
        // the twelve coins all get different lengths. With twelve entries for twelve coins, the
        // pool is never empty when drawn.
        List<Integer> durationPool = new ArrayList<>();
        for(int i=0;i<12;i++) {
            durationPool.add(500+(i*50));
        }

        // A size of 20 dp in pixels taken from the system density; at density 2.0 that is 40 px.
        int imgSize= Math.round(20* Resources.getSystem().getDisplayMetrics().density);
        float dX = 0, dY = 0;
        // The target's X and Y are relative to its parent, so the parent's offset is added to
        // reach the coordinates one level up.
        ViewParent vpParent = targetView.getParent();
        if (vpParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) vpParent;
            dX = parent.getX();
            dY = parent.getY();
        }

        // This centres the coin on the target: a 100 px wide target with a 40 px coin gives 30 px,
        // so the coin spans 30 to 70.
        float offset = ((targetView.getWidth() - imgSize) * .5f);
        float toX = targetView.getX() + offset + dX;
        offset = ((targetView.getHeight() - imgSize) * .5f);
        float toY = targetView.getY() + offset + dY;
        Point targetPoint = new Point((int) toX, (int) toY);


        for (int i = 0; i < 12; i++){

            final View gift = new View(this);

            container.addView(gift, new ViewGroup.LayoutParams(imgSize, imgSize));
            gift.setBackgroundResource(R.mipmap.total_points);

            if(i == 10) {
                gift.setTag(5);
            } else {

                gift.setTag(0);
            }


            // Coins start at half the width and 40% of the height of the container, shifted by the
            // container's own position.
            float startX = container.getWidth() * 0.5f ;
            float startY = container.getHeight() * 0.40f ;

            startX += container.getX();
            startY += container.getY();




            // The radius is 20% to 29% of the container's smaller side; a 1000 px side with
            // nextInt 5 gives 250 px.
            radius=Math.min(container.getWidth(),container.getHeight())*(0.2f+(random.nextInt(10)*0.01f));


            // Angles run 180°, 195° … 345°, where sine is zero or negative. Subtracting radius·sin
            // therefore moves each point down the screen, and the coins fan over the lower
            // half-circle. At i = 6 (270°), x stays at startX and y becomes startY + radius.
            angle= Math.toRadians(180+(15*i));


            Path path = new Path();
            float imgCorrection=imgSize*0.5f;

            x=startX;
            y=startY;
            x+=(float)(radius*Math.cos(angle));
            y-=(float)(radius*Math.sin(angle));


            // Shifts by half the coin so that its centre, not its corner, sits on the fan point.
            x-=imgCorrection;
            y-=imgCorrection;


            path.moveTo(startX, startY);
            path.lineTo(x, y);
            // The control point is pulled outward: x is halved for points left of or at the start
            // and multiplied by 1.5 on the right, and y is multiplied by 1.5. This bends each
            // curve before it ends on the target.
            path.quadTo((x <= startX) ? x * .5f : x * 1.5f, y * 1.5f, targetPoint.x, targetPoint.y);

            // Animates X and Y together from the path's two coordinates.
            ObjectAnimator pathAnimator = ObjectAnimator.ofFloat(gift, View.X, View.Y, path);



            pathAnimator.setInterpolator(new AccelerateInterpolator());

            //random duration
            if(durationPool.size()>0) {
                position=random.nextInt(durationPool.size());
            }else {
                position = 0;
            }
            duration = durationPool.get(position);
            durationPool.remove(position);
            pathAnimator.setDuration(duration);
            pathAnimator.addListener(new ViewRemovalListener(container,gift));
            // Each call adds this coin's animator to the set, so all twelve begin together at
            // start.
            animatorSet.playTogether(pathAnimator);


        }

        animatorSet.start();
        // new Handler() binds to the calling thread's looper, so SpinStarter runs on that thread
        // 800 ms after the burst starts.
        new Handler().postDelayed(
                new SpinStarter(this,target),
                800);

        }

}
