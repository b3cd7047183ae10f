/*
 * Binds the views of a fragment's inflated layout into that fragment's fields, and later releases
 * them. The constructor looks up each view by id in the source view and casts it to the field's
 * type. Butter Knife's Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind nulls the same fields and clears target, so it may be called once per binding.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.Three.NumberRunningTextView;
import com.mimevo.wificalling.appData.widget.LuckPanLayout;
import com.mimevo.wificalling.appData.widget.RotatePan;
import com.mimevo.wificalling.appData.widget.VerticalMarqueeLayout;

public class TurnTableFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public TurnTableFragment target;

  /**
   * source is the root of the inflated layout. The fields on target are assigned directly, so they
   * must not be private. Each quoted string names the field in the exception thrown when the view
   * cannot be found or cast.
   */
  public TurnTableFragment_ViewBinding(TurnTableFragment target, View source) {
    this.target = target;

    target.mIvGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'mIvGo'", ImageView.class);
    target.mIvReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
    target.mIvStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'mIvStart'", ImageView.class);
    target.mIvTotalPoints = Utils.findRequiredViewAsType(source, R.id.iv_total_points, "field 'mIvTotalPoints'", ImageView.class);
    target.mLuckPanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'mLuckPanLayout'", LuckPanLayout.class);
    RelativeLayout relative = Utils.findRequiredViewAsType(source, R.id.mRelative, "field 'mRelative'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mRotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'mRotatePan'", RotatePan.class);
    target.mTvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'mTvCheckIn'", ImageView.class);
    target.mTvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'mTvCountTime'", TextView.class);
    target.mTvTodayCredits = Utils.findRequiredViewAsType(source, R.id.tv_today_credits, "field 'mTvTodayCredits'", TextView.class);
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'mTvTotalCredits'", NumberRunningTextView.class);
    target.mTvWatchVideo = Utils.findRequiredViewAsType(source, R.id.tv_watch_video, "field 'mTvWatchVideo'", ImageView.class);
    target.mTvWheelTime = Utils.findRequiredViewAsType(source, R.id.tv_wheel_time, "field 'mTvWheelTime'", TextView.class);
    target.marqueeRoot = Utils.findRequiredViewAsType(source, R.id.marquee_root, "field 'marqueeRoot'", VerticalMarqueeLayout.class);
    target.rlNative = Utils.findRequiredViewAsType(source, R.id.rl_native, "field 'rlNative'", RelativeLayout.class);
    target.ivSpace = Utils.findRequiredViewAsType(source, R.id.iv_space, "field 'ivSpace'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local first so the fields can still be cleared after this.target is reset.
    TurnTableFragment target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding none of the bound views after
    // unbinding.
    target.mIvGo = null;
    target.mIvReward = null;
    target.mIvStart = null;
    target.mIvTotalPoints = null;
    target.mLuckPanLayout = null;
    target.mRl = null;
    target.mRotatePan = null;
    target.mTvCheckIn = null;
    target.mTvCountTime = null;
    target.mTvTodayCredits = null;
    target.mTvTotalCredits = null;
    target.mTvWatchVideo = null;
    target.mTvWheelTime = null;
    target.marqueeRoot = null;
    target.rlNative = null;
    target.ivSpace = null;
  }
}
