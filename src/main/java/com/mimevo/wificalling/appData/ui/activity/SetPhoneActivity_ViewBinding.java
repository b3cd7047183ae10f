/*
 * Connects SetPhoneActivity's six view fields to their views in the layout and releases them
 * again. The constructor looks up each view by id in source and casts it to the field's type.
 * unbind nulls the same fields and works only once per binding.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  public SetPhoneActivity target;

  public SetPhoneActivity_ViewBinding(SetPhoneActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing view or a view of the wrong type raises an error that
    // names the quoted field.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'mEtPhoneNum'", EditText.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", ImageView.class);
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mTvDone'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mIvBack = null;
    target.mIvCountry = null;
    target.mTvChoose = null;
    target.mTvCountryName = null;
    target.mTvDone = null;
  }
}
