/*
 * Shows the user's distribution credit records with pull-to-refresh, and shares an invite message.
 * initData sets up the adapter and listeners, then asks the presenter for the list; each swipe
 * repeats the same request. Results come back through the DistriView methods: showDistri stops the
 * spinner and then either replaces the adapter's list or toasts the server message. The presenter
 * is created in initComponent and must exist before initData calls it.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.DistriBean;
import com.mimevo.wificalling.appData.model.bean.DistriDataBean;
import com.mimevo.wificalling.appData.model.bean.DistriPageBean;
import com.mimevo.wificalling.appData.model.bean.DistriResBean;

import app.base.BaseActivity;
import app.base.view.distri.DistriView;
import app.di.component.ActivityComponent;
import presenter.distribution.DistriListPresenter;
import app.ui.adapter.DistributionCreditsAdapter;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * desc   : distribution record
 */
public class DistriCreditsActivity extends BaseActivity<DistriListPresenter> implements DistriView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_invite_more)
    public TextView mTvInviteMore;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    /**
     * Updated from each successful response's page data.
     */
    public boolean lastPage;
    public int pageIndex = 1;
    public List<DistriBean> distriList = new ArrayList<>();
    public DistributionCreditsAdapter adapter;

    @Override
    public void showDistri(DistriResBean credits) {
        // The spinner is null-checked because bindings can be cleared by unbind before a late
        // response arrives.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        int code = credits.getCode();
        String msg = credits.getMsg();
        // A code of 0 means success; a null data object leaves the list unchanged.
        if (code == 0) {
            DistriDataBean data = credits.getData();
            if (data != null) {
                DistriPageBean pageData = data.getPageData();
                lastPage = pageData.isLastPage();
                // The list is replaced, not appended to, so each load shows exactly the returned
                // page.
                adapter.credits = pageData.getList();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Concatenating with "" turns a null msg into the text "null" instead of passing null
            // to the toast.
            ToastUtils.showToast("" + msg);
        }
    }

    @Override
    public void hideLoading() {
        mSwipeRefresh.setRefreshing(false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_invite_more) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The share text appends the user's invite code and this app's package name as query
            // parameters.
            String shareMsg = "Call anywhere in the world, the key is not to have money, please enter the invitation code for download. https://app.example/download?inviteCode=" + App.getDataComponent().getUserInfo().getInviteCode()+"&pk="+ AppUtils.getPackageName(this);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
            // Shows the system chooser with an empty title so the user can pick the app to share
            // through.
            startActivity(Intent.createChooser(shareIntent, ""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distri_credits;
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mTvInviteMore.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DistriCreditsActivity.this, RecyclerView.VERTICAL, false));
        adapter = new DistributionCreditsAdapter(distriList);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the initial request with the same argument 0, and showDistri
                // then replaces the whole list.
                presenter.loadDistriList(0);
            }
        });
        presenter.loadDistriList(0);
    }

    @Override
    public void initComponent() {
        ActivityComponent activityComponent = buildActivityComponent();
        DataManager dataManager = activityComponent.appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        // The presenter is built from the component's DataManager, and initData's loadDistriList
        // calls rely on it.
        presenter = new DistriListPresenter(dataManager);
    }
}
