/*
 * Handles the response to a distribution credits request. It decrypts the payload and parses a
 * PointsResBean. When inner data is present, it stores the total points as the user's total
 * credits, then always shows the response through showPointsDetail. Unlike CheckInCallback,
 * today's credits are left unchanged.
 */
package presenter.distribution;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class DistriCreditsCallback extends BaseSubscriber<ResponseBean> {

    public final DistributionPresenter presenter;
    public DistriCreditsCallback(DistributionPresenter mPresenter,BaseView view) {
        super(view);
        this.presenter = mPresenter;
    }

    @Override
    public void onNext(ResponseBean result) {
        try {
            String resEncrypt = result.getData();
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("DistributionPresenter","getDistriCredits-----------getDistriCredits-----------"+decrypt);
                PointsResBean res = CommonUtils.fromJson(decrypt, PointsResBean.class);
                if (res != null) {
                    // The total is stored only when inner data exists, but the view is shown
                    // either way.
                    if (res.getData() != null) {
                        presenter.dataManager.setTotalCredits(res.getData().getTotalPoints());
                    }
                    presenter.view.showPointsDetail(res);
                }
            }
        } catch (Exception e) {
            // Failures are printed only and do not reach onError.
            e.printStackTrace();
        }
    }
}
