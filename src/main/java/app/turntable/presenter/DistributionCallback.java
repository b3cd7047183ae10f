/*
 * Handles the reply to a distribution request. The ResponseBean data string is AES-decrypted with
 * the shared key and IV, parsed from JSON into a DistriResBean and handed to the presenter's view,
 * cast to MarqueeListener. An empty data string does nothing. Any exception from decrypting,
 * parsing or the view call is printed and swallowed, so onNext never passes an error on to the
 * subscription.
 */
package app.turntable.presenter;

import android.text.TextUtils;

import app.base.BaseView;
import f.i.a.g.util.LogUtils;
import app.ui.dialog.BaseSubscriber;
import app.ui.marquee.MarqueeListener;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class DistributionCallback extends BaseSubscriber<ResponseBean> {
    public final TurnTablePresenter presenter;

    public DistributionCallback(TurnTablePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override public void onNext(final ResponseBean responseBean) {
        try {
            String data = responseBean.getData();
            if (!TextUtils.isEmpty(data)) {
                String decrypt = CommonUtils.aesDecrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("TurnTablePresenter",
                        "decrypt-----------decrypt-----------" + decrypt);
                DistriResBean distriResBean = CommonUtils.fromJson(decrypt, DistriResBean.class);
                // If the parse yields null, the view is not called.
                if (distriResBean != null) {
                    ((MarqueeListener) presenter.view).showDistri(distriResBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
