/*
 * Connects SettingActivity's six views by id and releases them. The constructor looks up each view
 * in source as a required view cast to the field's type, including the two SwitchButton fields.
 * unbind releases the binding once and nulls every field the constructor set.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type raises an error that names the quoted field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", RelativeLayout.class);
    target.mSbNumber = Utils.findRequiredViewAsType(source, R.id.sb_number, "field 'mSbNumber'", SwitchButton.class);
    target.mSbSensor = Utils.findRequiredViewAsType(source, R.id.sb_sensor, "field 'mSbSensor'", SwitchButton.class);
    target.mSbTones = Utils.findRequiredViewAsType(source, R.id.sb_tones, "field 'mSbTones'", SwitchButton.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.mIvBack = null;
    target.mRlNum = null;
    target.mSbNumber = null;
    target.mSbSensor = null;
    target.mSbTones = null;
    target.mTvPrivacy = null;
  }
}
