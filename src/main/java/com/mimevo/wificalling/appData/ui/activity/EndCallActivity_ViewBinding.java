/*
 * Wires the end-of-call screen's views into the public fields of EndCallActivity and later clears
 * them. The constructor looks up each view by id inside the given source view and assigns it to
 * the matching activity field. unbind then nulls those same fields, and it may run only once for
 * each binding.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class EndCallActivity_ViewBinding implements Unbinder {
  public EndCallActivity target;

  /**
   * Each lookup throws if its id is absent from source or the view found is not of the requested
   * class. The quoted field name is used only in that error message.
   */
  public EndCallActivity_ViewBinding(EndCallActivity target, View source) {
    this.target = target;

    target.callCountry = Utils.findRequiredViewAsType(source, R.id.callCountry, "field 'callCountry'", ImageView.class);
    target.callCountryName = Utils.findRequiredViewAsType(source, R.id.callCountryName, "field 'callCountryName'", TextView.class);
    target.callDurationTime = Utils.findRequiredViewAsType(source, R.id.callDurationTime, "field 'callDurationTime'", TextView.class);
    target.callNumber = Utils.findRequiredViewAsType(source, R.id.callNumber, "field 'callNumber'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", ImageView.class);
    target.remainBalance = Utils.findRequiredViewAsType(source, R.id.remainBalance, "field 'remainBalance'", TextView.class);
    target.rlNative = Utils.findRequiredViewAsType(source, R.id.rl_native, "field 'rlNative'", RelativeLayout.class);
    target.ivSpace = Utils.findRequiredViewAsType(source, R.id.iv_space, "field 'ivSpace'", ImageView.class);
  }

  @Override
  public void unbind() {
    EndCallActivity target = this.target;
    // A second call finds target already null and throws, so each constructed binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCountry = null;
    target.callCountryName = null;
    target.callDurationTime = null;
    target.callNumber = null;
    target.mTvClose = null;
    target.remainBalance = null;
    target.rlNative = null;
    target.ivSpace = null;
  }
}
