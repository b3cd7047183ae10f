/*
 * Handles the reply to the credits-by-score request that MainEventConsumer sends on event 11. It
 * decrypts the body and parses it into a PointsResBean. When the bean carries data, it overwrites
 * the stored total credits. It then passes the whole result to the main view's showPoints.
 */
package app.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.notice.NoticePointsListener;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class CreditsByScoreObserver extends BaseSubscriber<ResponseBean> {

    public final MainPresenter presenter;

    public CreditsByScoreObserver(MainPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean resp) {

        try {
            String bodyStr = resp.getData();
            if (!TextUtils.isEmpty(bodyStr)) {
                String decrypt = CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);

                LogUtils.log("MainActivity", "getCreditsByScore-----------getCreditsByScore-----------" + decrypt);

                PointsResBean res = CommonUtils.fromJson(decrypt, PointsResBean.class);
                if (null != res) {
                    PointsBean pBean = res.getData();
                    // The total is written before showPoints runs, so the stored value is already
                    // current at that call; a missing data object skips the write but the result
                    // is still shown.
                    if (null != pBean) {
                        Log.e("isdfhkfkjksd", "in4");
                        presenter.dataManager.setTotalCredits(pBean.getTotalPoints());
                    }

                    ((NoticePointsListener) presenter.view).showPoints(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }

    }

}
