/*
 * Butter Knife binding for CountryRateActivity. The constructor looks up four views by ID in
 * source and assigns them to the activity's @BindView fields; findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind nulls those fields and drops the target.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class CountryRateActivity_ViewBinding implements Unbinder {
  public CountryRateActivity target;

  public CountryRateActivity_ViewBinding(CountryRateActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvWorld = Utils.findRequiredViewAsType(source, R.id.iv_world, "field 'mIvWorld'", ImageView.class);
    target.mRvRate = Utils.findRequiredViewAsType(source, R.id.rv_rate, "field 'mRvRate'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryRateActivity target = this.target;
    // Because target is cleared below, a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvWorld = null;
    target.mRvRate = null;
    target.mTvName = null;
  }
}
