/*
 * Connects SetPhoneTipsActivity's three text views by id and releases them. The constructor
 * assigns each field from source as a required TextView; unbind clears target first, so a second
 * call throws, then nulls the fields.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class SetPhoneTipsActivity_ViewBinding implements Unbinder {
  public SetPhoneTipsActivity target;

  public SetPhoneTipsActivity_ViewBinding(SetPhoneTipsActivity target, View source) {
    this.target = target;

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvSetNow = Utils.findRequiredViewAsType(source, R.id.tv_set_now, "field 'tvSetNow'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPhoneTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tvSetNow = null;
    target.tvTips = null;
  }
}
