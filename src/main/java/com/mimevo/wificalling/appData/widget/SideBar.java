/*
 * Vertical index bar that draws A–Z plus # stacked evenly down its height and turns the finger's
 * position into one of those letters. Touches update selectedIndex, notify the registered listener
 * and show the letter in an optional hint TextView. onDraw then renders the selected letter in
 * bold. The listener and the hint are both optional and are set through the two setters.
 */
package com.mimevo.wificalling.appData.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import f.i.a.g.util.AppUtils;

public class SideBar extends View {

    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I","J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"};
    public int selectedIndex = -1;
    public OnTouchingLetterChangedListener listener;
    public Paint paint = new Paint();

    public TextView letterHint;

    public SideBar(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // The old index is kept so callbacks fire only when the finger crosses into a different
        // letter, not on every move event.
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;

        // Map the vertical touch position to a letter index
        final int selectedIndex = (int) (y / this.getHeight() * letters.length);
        // Lifting the finger clears the selection and background and hides the hint; every other
        // action, including down and move, goes to the change branch.
        if (action == MotionEvent.ACTION_UP) {
            this.setBackground(new ColorDrawable(0x00000000));
            this.selectedIndex = -1;
            invalidate();
            if (letterHint != null)
                letterHint.setVisibility(View.INVISIBLE);
        } else {
            // With height 540 and 27 letters, y=100 gives 100/540*27 = 5.0, so "F"; dragging to
            // y=540 or lower yields 27 or more, which this range check drops.
            if (oldSelectedIndex != selectedIndex && selectedIndex >= 0 && selectedIndex < letters.length) {
                if (listener != null)
                    listener.onTouchingLetterChanged(letters[selectedIndex]);
                if (letterHint != null) {
                    letterHint.setText(letters[selectedIndex]);
                    letterHint.setVisibility(VISIBLE);
                }
                this.selectedIndex = selectedIndex;
                invalidate();
            }
        }
        // Returning true consumes every event, so the view keeps receiving the later move and up
        // events of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // Integer division leaves any remainder of the height unused below the last letter.
        int letterHeight = viewHeight / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#F4F3F3"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(AppUtils.dpToPx(getContext(), 13.0F));
            if (i == selectedIndex) {
                // The selected letter keeps the same colour and stands out only through fake bold.
                paint.setColor(Color.parseColor("#F4F3F3"));
                paint.setFakeBoldText(true);
            }

            float letterWidth = paint.measureText(letters[i]);
            float x = (viewWidth / 2) - letterWidth / 2;
            // The text baseline sits at the bottom of slot i, that is (i+1)*letterHeight.
            float y = i * letterHeight + letterHeight;
            canvas.drawText(letters[i], x, y, paint);

            // reset clears the selected letter's fake bold, which is why every style is set again
            // at the top of each pass.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.letterHint = textView;
    }

    /**
     * Receives the letter string itself, once for each change of letter during a drag.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
