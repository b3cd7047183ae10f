/*
 * Handles the wheel spin reply. It decrypts the data, parses a PointsResBean, shows the points won
 * and updates the stored credit totals in DataManager. Total credits are overwritten with the
 * server's total. Today's credits are added up locally from each reply's points. Failures are
 * printed and swallowed, so a failed update leaves the earlier totals in place.
 */
package app.turntable.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.base.BaseView;
import f.i.a.g.util.LogUtils;
import app.ui.dialog.BaseSubscriber;
import app.ui.marquee.MarqueeListener;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class PointsCallback extends BaseSubscriber<ResponseBean> {
    public final TurnTablePresenter presenter;

    public PointsCallback(TurnTablePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBean responseBean) {
        try {
            String data = responseBean.getData();
            if (!TextUtils.isEmpty(data)) {
                String val = CommonUtils.aesDecrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                Log.e("sasas", "sasas" + val);
                // The decrypted text is parsed twice: once just for this log line and again below.
                LogUtils.log("TurnTablePresenter",
                        "decrypt-----------decrypt-----------" + CommonUtils.fromJson(val,
                                PointsResBean.class));
                PointsResBean pointsResBean =
                        CommonUtils.fromJson(val, PointsResBean.class);
                // When the inner data is missing, the view is shown a count of 0 and the stored
                // credits are not touched.
                if (pointsResBean != null) {
                    ((MarqueeListener)presenter.view).showPointsWithCount(pointsResBean,
                            pointsResBean.getData() != null ? pointsResBean.getData().getPoints() : 0);
                    PointsBean pointsBean = pointsResBean.getData();
                    if (pointsBean != null) {
                        presenter.dataManager.setTotalCredits(pointsBean.getTotalPoints());
                        // Example: today's credits of 30 and a win of 5 points store 35. The
                        // addition runs once per reply, so a reply delivered twice is counted
                        // twice.
                        presenter.dataManager.setTodayCredits(
                                presenter.dataManager.getTodayCredits() + pointsBean.getPoints());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
