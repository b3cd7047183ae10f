/*
 * Edit text whose right compound drawable works as a clear button. The drawable is shown only
 * while the field is focused and holds text, and tapping it empties the field.
 * setCompoundDrawables caches the first non-null drawable for each side, so
 * updateCompoundDrawables can hide the right one and restore it later. The constructor and every
 * focus change refresh the drawables, and a CustomEditTextWatcher is attached to this view.
 */
package com.mimevo.wificalling.appData.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.dialog.CustomEditTextWatcher;

public class CustomEditText extends AppCompatEditText {
    public Drawable mDrawableBottom;
    public Rect mDrawableRectRight;
    public Drawable mDrawableLeft;
    public Drawable mDrawableRight;
    public Drawable mDrawableTop;

    public CustomEditText(Context context, AttributeSet atts) {
        super(context, atts);
        // Applies the show/hide rule from the start, so the clear drawable is hidden unless the
        // field is already focused and non-empty.
        updateCompoundDrawables();
        addTextChangedListener(new CustomEditTextWatcher(this));
    }

    public void updateCompoundDrawables() {
        Drawable drawable;
        // Passing null hides the right drawable without losing it, because setCompoundDrawables
        // only fills cache fields that are still empty.
        if (length() == 0 || !isFocused()) {
            drawable = null;
        } else {
            drawable = mDrawableRight;
        }
        setCompoundDrawables(mDrawableLeft, mDrawableTop, drawable, mDrawableBottom);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        mDrawableLeft = null;
        mDrawableTop = null;
        mDrawableRight = null;
        mDrawableBottom = null;
        mDrawableRectRight = null;
    }

    @Override
    public void onFocusChanged(boolean arg0, int arg1, Rect arg2) {
        super.onFocusChanged(arg0, arg1, arg2);
        updateCompoundDrawables();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the right drawable clears the text and cancels the gesture.
        if ((null != mDrawableRight) && (event.getAction() == MotionEvent.ACTION_UP)) {
            this.mDrawableRectRight = mDrawableRight.getBounds();
            mDrawableRight.getIntrinsicWidth();

            // event.getX() is relative to this view, and getRight() - getLeft() is its width. So
            // the hit zone is the last two drawable widths. For example, a 400px-wide field with a
            // 48px drawable clears on a release past x = 304.
            if (((int) event.getX()) > (getRight() - this.mDrawableRectRight.width() * 2 - getLeft())) {
                setText("");
                // Super then sees a cancel rather than an up, so the release is not also handled
                // as an ordinary tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only empty slots are filled, so a later call with null for a side keeps the previously
        // cached drawable.
        if (null == mDrawableLeft) {
            mDrawableLeft = left;
        }
        if (null == mDrawableTop) {
            mDrawableTop = top;
        }
        if (null == mDrawableRight) {
            mDrawableRight = right;
        }
        if (null == mDrawableBottom) {
            mDrawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
