/*
 * Shows a full-width panel that requests extra credits for a "type" passed in the launching
 * intent, then displays the points granted. initComponent must run before initData, because
 * initData reads the DataManager through the presenter that initComponent creates. The request
 * carries the account fields as AES-encrypted JSON. Its reply goes to an ExtraCreditsObserver
 * built from the presenter, its view and the type. showPointsList is the PointsListView callback
 * that renders a PointsResBean. The enjoy button posts an event on RxBus and closes the screen.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.base.view.pointslist.PointsListView;
import app.util2.RxBus;
import app.presenter.extra.ExtraCreditsObserver;
import app.presenter.extra.ExtraPresenter;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;

import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExtraCreditsActivity extends BaseActivity<ExtraPresenter> implements PointsListView {

    @BindView(R.id.tv_enjoy_now)
    public TextView mTvEnjoyNow;
    @BindView(R.id.tv_extra_credits)
    public TextView mTvExtraCredits;

    @Override
    public void initComponent() {
        DataManager dataManager = buildActivityComponent().appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter=new ExtraPresenter(dataManager);
    }

    @Override
    public void initData() {
        // Width fills the window and height wraps the content, so the screen is sized by its
        // layout rather than filling the display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String type = getIntent().getStringExtra("type");
        Objects.requireNonNull(presenter);
        try {
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            // If the intent had no "type" extra, type is null, and Android's JSONObject.put
            // removes the key instead of storing a null.
            params.put("type", type);
            String json = params.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            // Only the encrypted JSON string is sent under "data"; the plaintext params object
            // itself never leaves the method.
            body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            // The body is posted as UTF-8 JSON. compose is applied before subscribe so that the
            // transformer wraps the whole request.
            Flowable<ResponseBean> request = presenter.dataManager.fetchExtra(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            ExtraCreditsObserver observer = new ExtraCreditsObserver(presenter, presenter.view, type);
            request.subscribe(observer);
            // The presenter keeps the observer in its own subscription tracking after the request
            // has been started.
            presenter.addSubscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvEnjoyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts event code 4 on the bus, then closes
                RxBus.InstanceHolder.instance.processor.onNext(4);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extra_credits;
    }

    @Override
    public void showPointsList(PointsResBean pointsResBean) {
        int code = pointsResBean.getCode();
        String msg = pointsResBean.getMsg();
        // Code 0 counts as success. For example, points 500 gives "You get extra 500 credits.",
        // while a success with null data leaves the text unchanged. Any other code shows the
        // server's msg as a toast.
        if (code == 0){
            PointsBean data = pointsResBean.getData();
            if (data != null){
                mTvExtraCredits.setText("You get extra "+data.getPoints()+" credits.");
            }
        }else {
            ToastUtils.showToast(msg);
        }
    }
}
