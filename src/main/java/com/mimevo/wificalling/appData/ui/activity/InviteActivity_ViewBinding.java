/*
 * Connects the fourteen view fields of InviteActivity to views in the inflated layout, and
 * releases them again. InviteActivity's initData and onClick use these fields directly, so they
 * hold views only between the construction of this binding and unbind. unbind nulls every field,
 * and calling it a second time throws.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class InviteActivity_ViewBinding implements Unbinder {
  public InviteActivity target;

  /**
   * target is assigned before the lookups run. The first missing or mistyped view throws, and
   * every field after it is left unassigned.
   */
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Each class given here must match both the view in the layout and the field's declared type.
    // If the layout switches a view to another type, this line and the field must change with it.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLLRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'mLLRank'", LinearLayout.class);
    target.mRvMyInvite = Utils.findRequiredViewAsType(source, R.id.rv_my_invite, "field 'mRvMyInvite'", RecyclerView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvInviteFriends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'mTvInviteFriends'", TextView.class);
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'mTvRankNum'", TextView.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips2'", TextView.class);
    target.mTvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'mTvTips3'", TextView.class);
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'mTvTotalCredits'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these lines run, any later read of these fields by the activity gets null rather than a
    // view.
    target.mIvBack = null;
    target.mLLRank = null;
    target.mRvMyInvite = null;
    target.mRvRank = null;
    target.mTvAccount = null;
    target.mTvChange = null;
    target.mTvCount = null;
    target.mTvInviteFriends = null;
    target.mTvRankNum = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvTips3 = null;
    target.mTvTotalCredits = null;
    target.mTvTypeName = null;
  }
}
