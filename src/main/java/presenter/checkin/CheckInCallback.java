/*
 * Processes a check-in response. It decrypts the payload and parses a PointsResBean. When that
 * carries a PointsBean, it stores the server's total credits and adds the earned points to today's
 * running credits before showing the result on the PointsView. Today's credits rely on
 * CheckInPresenter.attachView resetting them when the date changes.
 */
package presenter.checkin;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.base.view.points.PointsView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class CheckInCallback extends BaseSubscriber<ResponseBean> {

    public final CheckInPresenter presenter;
    public CheckInCallback(CheckInPresenter checkInPresenter, BaseView view) {
        super(view);
        this.presenter = checkInPresenter;
    }

    @Override
    public void onNext(ResponseBean resultBase) {
        try {
            String resEncrypt = resultBase.getData();
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("CheckInPresenter","decrypt-----------decrypt-----------"+decrypt);

                PointsResBean res = CommonUtils.fromJson(decrypt, PointsResBean.class);
                // The view is still shown when the inner bean is null; only the stored credits are
                // skipped then.
                if (res != null) {
                    PointsBean bean = res.getData();
                    if(bean != null) {
                        presenter.dataManager.setTotalCredits(bean.getTotalPoints());
                        // Today's credits accumulate instead of being replaced: with 5 stored and
                        // getPoints returning 3, 8 is written.
                        presenter.dataManager.setTodayCredits(presenter.dataManager.getTodayCredits()+bean.getPoints());
                    }

                    ((PointsView) presenter.view).showPoints(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
