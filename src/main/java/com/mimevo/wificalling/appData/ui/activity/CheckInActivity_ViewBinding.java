/*
 * Binds the five views CheckInActivity uses by id and clears them again. The constructor fails if
 * a required view is missing or has the wrong type, including the NumberRunningTextView counter.
 * unbind nulls every bound field and throws IllegalStateException when the bindings were already
 * cleared.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.widget.NumberRunningTextView;

public class CheckInActivity_ViewBinding implements Unbinder {
  public CheckInActivity target;

  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    target.mBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.btn_check_in, "field 'mBtnCheckIn'", Button.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRvCheckIn = Utils.findRequiredViewAsType(source, R.id.rv_checkIn, "field 'mRvCheckIn'", RecyclerView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'mTvTotalCredits'", NumberRunningTextView.class);
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call meets the exception instead
    // of touching the activity again.
    this.target = null;

    target.mBtnCheckIn = null;
    target.mIvBack = null;
    target.mRvCheckIn = null;
    target.mRvType = null;
    target.mTvTotalCredits = null;
  }
}
