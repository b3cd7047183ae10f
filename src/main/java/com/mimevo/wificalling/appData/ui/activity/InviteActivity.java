/*
 * Runs the invite screen, which has a ranking panel, a list of the user's own invitations and a
 * button that fetches recommended countries. initData attaches both RecyclerViews to empty lists,
 * then sends two encrypted requests, one for my invites and one for the invite rank. When replies
 * arrive, the RecommendInviteListener callbacks onInviteLoaded, onInviteResult and showRecommend
 * swap data into the adapters, fill the summary texts or open a dialog. The change button swaps
 * the two title texts and toggles which of the two lists is visible.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.InviteResBean;
import com.mimevo.wificalling.appData.model.bean.RankBean;
import com.mimevo.wificalling.appData.model.bean.RecommendBean;
import com.mimevo.wificalling.appData.model.bean.RecommendResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.ui.recommend.RecommendInviteListener;
import app.ui.dialog.RecommendCountryDialog;
import app.presenter.invite.InviteListObserver;
import app.presenter.invite.InvitePresenter;
import app.presenter.invite.InviteStatusObserver;
import app.presenter.invite.RecommendObserver;
import app.ui.adapter.MyInviteAdapter;
import app.ui.adapter.RankAdapter;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.IoMainTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class InviteActivity extends BaseActivity<InvitePresenter> implements View.OnClickListener, RecommendInviteListener {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.ll_rank)
    public LinearLayout mLLRank;
    @BindView(R.id.rv_my_invite)
    public RecyclerView mRvMyInvite;
    @BindView(R.id.rv_rank)
    public RecyclerView mRvRank;
    @BindView(R.id.tv_account)
    public TextView mTvAccount;
    @BindView(R.id.tv_change)
    public TextView mTvChange;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_invite_friends)
    public TextView mTvInviteFriends;
    @BindView(R.id.tv_rank_num)
    public TextView mTvRankNum;
    @BindView(R.id.tv_tips_1)
    public TextView mTvTips1;
    @BindView(R.id.tv_tips_2)
    public TextView mTvTips2;
    @BindView(R.id.tv_tips_3)
    public TextView mTvTips3;
    @BindView(R.id.tv_total_credits)
    public TextView mTvTotalCredits;
    @BindView(R.id.tv_type_name)
    public TextView mTvTypeName;
    /**
     * Both lists start empty and are handed to the adapters in initData. The callbacks later
     * replace each adapter's ranks reference with the reply list; they do not fill these fields.
     */
    public List<RankBean> rankList = new ArrayList();
    public List<RankBean> myInviteList = new ArrayList();
    public RankAdapter rankAdapter;
    public MyInviteAdapter myInviteAdapter;
    /**
     * Holds the button's old text only for the duration of a swap in onClick.
     */
    public String changeText;

    @Override
    public void initComponent() {
        DataManager dataManager = buildActivityComponent().appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter=new InvitePresenter(dataManager);
    }

    @Override
    public void initData() {
        // All three clicks go to onClick, which tells them apart by view id.
        mIvBack.setOnClickListener(this);
        mTvChange.setOnClickListener(this);
        mTvInviteFriends.setOnClickListener(this);
        // Html.fromHtml turns the font tags into colored spans, so only the credit amounts appear
        // in the given color.
        mTvTips1.setText(Html.fromHtml("Invite a friend to get <font color=\"#698EF6\">1,000</font> credits"));
        mTvTips2.setText(Html.fromHtml("If you invite friends from these countries,"));
        mTvTips3.setText(Html.fromHtml("you can get up to <font color=\"#698EF6\">10,000</font> bonus credits."));

        // The adapters are attached before any request is sent, so replies that arrive later find
        // them in place and can swap data in.
        mRvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rankAdapter = new RankAdapter(rankList);
        mRvRank.setAdapter(rankAdapter);

        mRvMyInvite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myInviteAdapter = new MyInviteAdapter(myInviteList);
        mRvMyInvite.setAdapter(myInviteAdapter);

        Objects.requireNonNull(presenter);
        // The body holds uuid, sip, password and platform as JSON, AES-encrypted under "data" next
        // to a "sign" field. The rank and recommend requests repeat this same shape. On any
        // exception the request is skipped, and its list stays empty.
        try {
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            String json = params.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> request = presenter.dataManager.getMyInvite(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            // The observer receives the presenter and its view, and addSubscribe hands the
            // observer to the presenter's tracking.
            InviteListObserver observer = new InviteListObserver(presenter, presenter.view);
            request.subscribe(observer);
            presenter.addSubscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Objects.requireNonNull(presenter);
        // This block has its own try, so if the first request fails, this rank request is still
        // attempted.
        try {
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            String json = params.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> request = presenter.dataManager.getInviteRank(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            InviteStatusObserver observer = new InviteStatusObserver(presenter, presenter.view);
            request.subscribe(observer);
            presenter.addSubscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_change) {
            // The texts of the two views are exchanged through changeText. For example, a button
            // showing "A" and a title showing "B" become a button showing "B" and a title showing
            // "A".
            changeText = mTvChange.getText().toString();
            mTvChange.setText(mTvTypeName.getText());
            mTvTypeName.setText(changeText);
            // If the rank panel is not VISIBLE (GONE or INVISIBLE), it is shown and the my-invite
            // list is hidden; otherwise the reverse happens. After any click the two views are
            // always in opposite states.
            boolean showRank = mLLRank.getVisibility() != View.VISIBLE;
            mLLRank.setVisibility(showRank ? View.VISIBLE : View.GONE);
            mRvMyInvite.setVisibility(showRank ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_invite_friends) {
            // Each tap sends a new recommend request, built the same way as the requests in
            // initData.
            Objects.requireNonNull(presenter);
            try {
                JSONObject params = new JSONObject();
                params.put("uuid", presenter.dataManager.getUUid());
                params.put("sip", presenter.dataManager.getSipAccount());
                params.put("password", presenter.dataManager.getPassword());
                params.put("platform", "android");
                String json = params.toString();
                JSONObject body = new JSONObject();
                body.put("sign", "");
                body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                Flowable<ResponseBean> request = presenter.dataManager.getInviteRecommend(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .compose(IoMainTransformer.io2main());
                RecommendObserver observer = new RecommendObserver(presenter, presenter.view);
                request.subscribe(observer);
                presenter.addSubscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInviteResult(InviteResBean inviteResBean) {
        // A list that AppUtils.isListEmpty reports as empty leaves the whole screen unchanged. The
        // adapter is given the list reference and redraws every row.
        List<RankBean> rankList = inviteResBean.getData();
        if (!AppUtils.isListEmpty(rankList)){
            if (rankAdapter != null){
                rankAdapter.ranks = rankList;
                rankAdapter.notifyDataSetChanged();
            }
            // The summary texts come from the last entry, not the first. For example, with 11
            // entries, index 10 fills the rank number, total credits, invite count and account.
            RankBean rankBean = rankList.get(rankList.size() - 1);
            if (rankBean != null){
                // Concatenating with "" turns each value into text, so a getter that returns a
                // null reference shows as "null".
                mTvRankNum.setText(rankBean.getRownum()+"");
                mTvTotalCredits.setText(rankBean.getTotalPoints()+"");
                mTvCount.setText(rankBean.getInviteCount()+"");
                mTvAccount.setText(rankBean.getSip()+"");
            }
        }
    }

    @Override
    public void onInviteLoaded(InviteResBean inviteResBean) {
        // Only the my-invite adapter changes here; the summary texts filled by onInviteResult are
        // left as they are.
        List<RankBean> rankList = inviteResBean.getData();
        if (!AppUtils.isListEmpty(rankList)){
            if (myInviteAdapter != null){
                myInviteAdapter.ranks = rankList;
                myInviteAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRecommend(RecommendResBean recommendResBean) {
        // Null data means no dialog is shown. Otherwise the dialog is built from the two values
        // the bean returns.
        RecommendBean recommend = recommendResBean.getData();
        if (recommend != null){
            RecommendCountryDialog recommendCountryDialog = new RecommendCountryDialog(
                    InviteActivity.this,recommend.get_$3000(), recommend.get_$10000());
            recommendCountryDialog.listener = new RecommendCountryDialog.OnDoneListener() {};
            recommendCountryDialog.show();
        }
    }
}
