/*
 * Text view that shows a number by animating a count from 0 up to it. Values below minNum, or
 * values that cannot be parsed, are shown as plain text. Duration (default 1000 ms), runWhenChange
 * (default true) and minNum (default 3) come from XML attributes. setContent optionally skips
 * repeated values before delegating to animateToNumber. Each animation frame is passed to a
 * NumberAnimatorUpdateListener bound to this view.
 */
package com.mimevo.wificalling.appData.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.mimevo.wificalling.R;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.NumberAnimatorUpdateListener;

import java.text.DecimalFormat;

public class NumberRunningTextView extends AppCompatTextView {
    /**
     * The indices passed to getInt, getBoolean and getFloat refer to positions in this array, so
     * its order must match those reads.
     */
    public static final int[] attrIds = new int[]{R.attr.duration, R.attr.minMoney, R.attr.minNum, R.attr.runWhenChange, R.attr.textType, R.attr.useCommaFormat};
    public String currentText;
    public int duration;
    public boolean runWhenChange;
    public int minNum;

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        new DecimalFormat("0.00");

        TypedArray attrArray = context.obtainStyledAttributes(attrs, attrIds);
        this.duration = attrArray.getInt(0, 1000);
        attrArray.getInt(4, 0);
        attrArray.getBoolean(5, true);

        this.runWhenChange = attrArray.getBoolean(3, true);
        this.minNum = attrArray.getInt(2, 3);
        attrArray.getFloat(1, 0.1F);
        attrArray.recycle();
    }

    public final void animateToNumber(String newNumber) {
        try {

            // Commas and minus signs are stripped, so "-1,234" animates to 1234. Text beyond the
            // int range throws and is shown unchanged.
            int numberInt = Integer.parseInt(newNumber.replace(",", "").replace("-", ""));
            // With the default minNum of 3, "2" is set directly with no animation.
            if (numberInt < minNum) {
                setText(newNumber);
                return;
            }

            ValueAnimator countAnim = new ValueAnimator();
            // Every animation restarts from 0 rather than from the previously shown number.
            countAnim.setIntValues(0, numberInt);
            countAnim.setDuration(duration);
            countAnim.addUpdateListener(new NumberAnimatorUpdateListener(this));
            countAnim.start();

        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(newNumber);
        }
    }

    public void setContent(String newNumber) {
        if (runWhenChange) {
            // The first value is always animated and remembered.
            if (TextUtils.isEmpty(currentText)) {
                currentText = newNumber;
                animateToNumber(newNumber);
                return;
            }

            // A repeated value is ignored. When runWhenChange is false, every call animates and
            // currentText is never updated.
            if (currentText.equals(newNumber))
                return;
            else
                currentText = newNumber;
        }
        animateToNumber(newNumber);
    }
}
