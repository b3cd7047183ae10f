/*
 * Connects AccountFragment to its layout. The constructor looks up each required view by id and
 * stores it in the matching field, checking its type; butterknife's findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind clears the target reference and all the
 * assigned fields, and calling it a second time throws. Bind once and unbind once per view.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class AccountFragment_ViewBinding implements Unbinder {
  public AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // The result is not stored, so this lookup only requires that iv_head exists in the layout
    // with the ImageView type.
    Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", LinearLayout.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'mTvCredits'", TextView.class);
    target.mTvFeeback = Utils.findRequiredViewAsType(source, R.id.tv_feeback, "field 'mTvFeeback'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRateUs = Utils.findRequiredViewAsType(source, R.id.tv_rate_us, "field 'mTvRateUs'", TextView.class);
    target.privacy_policy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacy_policy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; iv_head was never stored.
    target.mIvSetting = null;
    target.mTvAbout = null;
    target.mTvAccount = null;
    target.mTvCredits = null;
    target.mTvFeeback = null;
    target.mTvInviteCode = null;
    target.mTvPrice = null;
    target.mTvRateUs = null;
    target.privacy_policy = null;
  }
}
