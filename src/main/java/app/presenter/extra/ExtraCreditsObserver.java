/*
 * Handles the server reply for an extra-credits request. It records which extra-credits type the
 * reply belongs to, then decrypts the body and hands the parsed points list to the view. It also
 * updates the stored total and today's credit counters in the presenter's DataManager.
 * MainTokenConsumer compares that stored type against the daily click count.
 */
package app.presenter.extra;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class ExtraCreditsObserver extends BaseSubscriber<ResponseBean> {

    public final ExtraPresenter presenter;
    public final String extraCreditsType;

    public ExtraCreditsObserver(ExtraPresenter presenter, BaseView view, String type) {
        super(view);
        this.presenter = presenter;
        extraCreditsType = type;
    }

    @Override
    public void onNext(ResponseBean resp) {

        // Stored before any decoding, so the type is recorded even when the body is empty or when
        // decryption or parsing fails.
        presenter.dataManager.setExtraCreditsType(extraCreditsType);

        try {
            String bodyStr = resp.getData();
            if (!TextUtils.isEmpty(bodyStr)) {
                String decrypt = CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);

                LogUtils.log("ExtraPresenter", "decrypt-----------decrypt-----------" + decrypt);

                PointsResBean res = CommonUtils.fromJson(decrypt, PointsResBean.class);
                if (null != res) {
                    presenter.view.showPointsList(res);

                    PointsBean bean = res.getData();
                    // Today's count is added to rather than replaced: with 20 stored and points of
                    // 5 it becomes 25, while the total is overwritten with the server's value.
                    if (null != bean) {
                        // include “totalPoints”
                        presenter.dataManager.setTotalCredits(bean.getTotalPoints());
                        // include only “points”
                        presenter.dataManager.setTodayCredits(presenter.dataManager.getTodayCredits() + bean.getPoints());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in decryption, parsing or the view call is printed and then passed to
            // the base subscriber's error path.
            onError(e);
        }

    }

}
