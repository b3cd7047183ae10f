/*
 * Connects the activity's view fields to the views of its layout. The constructor finds each id in
 * the source view and assigns it to the matching field, failing at once when a required view is
 * missing or has the wrong type. unbind clears every field, and a second unbind throws.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  public ConversationActivity target;

  /**
   * The descriptive string names the field in the error that findRequiredViewAsType raises when a
   * view is missing or has the wrong type.
   */
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", ImageView.class);
    target.mIvHandsFree = Utils.findRequiredViewAsType(source, R.id.iv_handsfree, "field 'mIvHandsFree'", ImageView.class);
    target.mIvHangup = Utils.findRequiredViewAsType(source, R.id.iv_hangup, "field 'mIvHangup'", ImageView.class);
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    target.mTvCallState = Utils.findRequiredViewAsType(source, R.id.tv_call_state, "field 'mTvCallState'", TextView.class);
    target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
    target.mTvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'mTvCredits'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'mTvPhoneNum'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.rlNative = Utils.findRequiredViewAsType(source, R.id.rl_native, "field 'rlNative'", RelativeLayout.class);
    target.ivSpace = Utils.findRequiredViewAsType(source, R.id.iv_space, "field 'ivSpace'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mIvCountry = null;
    target.mIvHandsFree = null;
    target.mIvHangup = null;
    target.mIvMute = null;
    target.mTvCallState = null;
    target.mTvCountryName = null;
    target.mTvCredits = null;
    target.mTvMin = null;
    target.mTvPhoneNum = null;
    target.mTvRate = null;
    target.mTvTime = null;
    target.rlNative = null;
    target.ivSpace = null;
  }
}
