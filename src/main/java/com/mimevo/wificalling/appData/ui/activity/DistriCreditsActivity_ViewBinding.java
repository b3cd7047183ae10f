/*
 * Butter Knife binding for DistriCreditsActivity. The constructor finds the back button, list,
 * refresh layout and invite text by ID in source and assigns them to the activity's fields; a
 * missing or mistyped view throws. unbind clears those fields and the stored target.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class DistriCreditsActivity_ViewBinding implements Unbinder {
  public DistriCreditsActivity target;

  public DistriCreditsActivity_ViewBinding(DistriCreditsActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvInviteMore = Utils.findRequiredViewAsType(source, R.id.tv_invite_more, "field 'mTvInviteMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DistriCreditsActivity target = this.target;
    // Because target is cleared on the next line, any second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mTvInviteMore = null;
  }
}
