/*
 * View binder for DistributionActivity. The constructor looks up each of the screen's views by id
 * in the given root and stores it in the activity's matching field. unbind nulls those fields
 * again so the activity stops holding the views. It can run only once per binder.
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

public class DistributionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    public DistributionActivity target;

    public DistributionActivity_ViewBinding(DistributionActivity target, View source) {
        this.target = target;

        // Each lookup is required: if a view with the id is missing or of another type, the
        // ButterKnife helper throws, and the quoted field name appears in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
        target.mLlClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'mLlClick'", LinearLayout.class);
        target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
        target.mRvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'mRvLevel'", RecyclerView.class);
        target.mRvMyInvite = Utils.findRequiredViewAsType(source, R.id.rv_my_invite, "field 'mRvMyInvite'", RecyclerView.class);
        target.mTvCreditsB = Utils.findRequiredViewAsType(source, R.id.tv_credits_b, "field 'mTvCreditsB'", TextView.class);
        target.mTvCreditsG = Utils.findRequiredViewAsType(source, R.id.tv_credits_g, "field 'mTvCreditsG'", TextView.class);
        target.mTvCreditsQ = Utils.findRequiredViewAsType(source, R.id.tv_credits_q, "field 'mTvCreditsQ'", TextView.class);
        target.mTvCreditsS = Utils.findRequiredViewAsType(source, R.id.tv_credits_s, "field 'mTvCreditsS'", TextView.class);
        target.mTvCreditsSw = Utils.findRequiredViewAsType(source, R.id.tv_credits_sw, "field 'mTvCreditsSw'", TextView.class);
        target.mTvCreditsW = Utils.findRequiredViewAsType(source, R.id.tv_credits_w, "field 'mTvCreditsW'", TextView.class);
        target.mTvDetailTxt = Utils.findRequiredViewAsType(source, R.id.tv_detail_txt, "field 'mTvDetailTxt'", TextView.class);
        target.mTvGetRewards = Utils.findRequiredViewAsType(source, R.id.tv_get_rewards, "field 'mTvGetRewards'", TextView.class);
        target.mTvInviteFriends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'mTvInviteFriends'", TextView.class);
        target.mTvInviteMore = Utils.findRequiredViewAsType(source, R.id.tv_invite_more, "field 'mTvInviteMore'", TextView.class);
    }

    @Override
    public void unbind() {
        DistributionActivity target = this.target;
        // A second call throws instead of nulling fields again, since target was cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, a handler message that reads mTvGetRewards sees null, which
        // DistributionActivity's handler checks for.
        target.mIvBack = null;
        target.mIvDetail = null;
        target.mLlClick = null;
        target.mLlDetail = null;
        target.mRvLevel = null;
        target.mRvMyInvite = null;
        target.mTvCreditsB = null;
        target.mTvCreditsG = null;
        target.mTvCreditsQ = null;
        target.mTvCreditsS = null;
        target.mTvCreditsSw = null;
        target.mTvCreditsW = null;
        target.mTvDetailTxt = null;
        target.mTvGetRewards = null;
        target.mTvInviteFriends = null;
        target.mTvInviteMore = null;
    }
}
