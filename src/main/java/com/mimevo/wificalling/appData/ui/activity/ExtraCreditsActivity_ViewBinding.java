/*
 * Binds the enjoy button and the credits text of ExtraCreditsActivity by id, and clears both in
 * unbind, which throws if it is called a second time.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class ExtraCreditsActivity_ViewBinding implements Unbinder {
  public ExtraCreditsActivity target;

  public ExtraCreditsActivity_ViewBinding(ExtraCreditsActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view is not a TextView, so the layout must
    // contain both views.
    target.mTvEnjoyNow = Utils.findRequiredViewAsType(source, R.id.tv_enjoy_now, "field 'mTvEnjoyNow'", TextView.class);
    target.mTvExtraCredits = Utils.findRequiredViewAsType(source, R.id.tv_extra_credits, "field 'mTvExtraCredits'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraCreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEnjoyNow = null;
    target.mTvExtraCredits = null;
  }
}
