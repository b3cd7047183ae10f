/*
 * Shows an integer string as a count-up animation, either from zero to the new value or from one
 * given value to another. Each path strips commas and minus signs, parses the rest as an int and
 * runs a ValueAnimator whose frames go to a NumberUpdateListener bound to this view. Values below
 * minNum, and strings that fail to parse, are set as plain text with no animation. With
 * runWhenChange on, lastContent holds the last string accepted so that a repeat of it does
 * nothing.
 */
package com.mimevo.wificalling.appData.Three;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.mimevo.wificalling.R;

import androidx.appcompat.widget.AppCompatTextView;

import spin.ui.NumberUpdateListener;

import java.text.DecimalFormat;

public class NumberRunningTextView extends AppCompatTextView {
    /**
     * Position in this array is the index read from the TypedArray: 0 duration, 1 minMoney, 2
     * minNum, 3 runWhenChange, 4 textType, 5 useCommaFormat.
     */
    public static final int[] ATTRIBUTES;
    /**
     * Animation length in milliseconds for both animation paths, 1000 unless the layout sets it.
     */
    public int duration;
    /**
     * Last content accepted while runWhenChange is on; null or empty marks the first call.
     */
    public String lastContent;
    /**
     * Parsed values under this bound skip the animation, default 3.
     */
    public int minNum;
    public boolean runWhenChange;

    static {
        ATTRIBUTES = new int[]{R.attr.duration, R.attr.minMoney, R.attr.minNum, R.attr.runWhenChange,
                R.attr.textType, R.attr.useCommaFormat};
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        new DecimalFormat("0.00");
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRIBUTES);
        this.duration = array.getInt(0, 1000);
        array.getInt(4, 0);
        array.getBoolean(5, true);
        this.runWhenChange = array.getBoolean(3, true);
        this.minNum = array.getInt(2, 3);
        array.getFloat(1, 0.1F);
        array.recycle();
    }

    public final void animateBetween(String from, String to) {
        try {
            // Stripping gives "-1,250" the value 1250, so the sign is lost; text such as "12.5"
            // throws and falls through to plain setText.
            int fromNumber = Integer.parseInt(from.replace(",", "").replace("-", ""));
            int toNumber = Integer.parseInt(to.replace(",", "").replace("-", ""));
            // Only the start value is tested: with minNum 3, from "2" to "500" just shows "500".
            if (fromNumber < this.minNum) {
                this.setText(to);
                return;
            }
            Log.e("conccc", "-" + fromNumber + "-" + toNumber);
            // The animator counts down when the end value is smaller than the start value.
            ValueAnimator animator = ValueAnimator.ofInt(fromNumber, toNumber);
            animator.setDuration(this.duration);
            animator.addUpdateListener(new NumberUpdateListener(this));
            animator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.setText(to);
        }
    }

    public final void animateToNumber(String content) {
        try {
            int number = Integer.parseInt(content.replace(",", "").replace("-", ""));
            if (number < this.minNum) {
                this.setText(content);
                return;
            }
            // With a value of at least minNum, the count always starts at zero.
            ValueAnimator animator = ValueAnimator.ofInt(0, number);
            animator.setDuration(this.duration);
            animator.addUpdateListener(new NumberUpdateListener(this));
            animator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.setText(content);
        }
    }

    public void animateContentChange(String from, String to) {
        if (this.runWhenChange) {
            if (TextUtils.isEmpty(this.lastContent)) {
                this.lastContent = to;
                this.animateBetween(from, to);
                return;
            }

            // A repeat of the last accepted end value returns without touching the text; with
            // runWhenChange off, this check and the update of lastContent are both skipped.
            if (this.lastContent.equals(to)) {
                return;
            }

            this.lastContent = to;
        }

        this.animateBetween(from, to);
    }

    public void setContent(String content) {
        if (this.runWhenChange) {
            if (TextUtils.isEmpty(this.lastContent)) {
                this.lastContent = content;
                this.animateToNumber(content);
                return;
            }

            // Same rule as animateContentChange: "100" after "100" does nothing, "120" after "100"
            // is stored and animates from zero.
            if (this.lastContent.equals(content)) {
                return;
            }

            this.lastContent = content;
        }

        this.animateToNumber(content);
    }
}
