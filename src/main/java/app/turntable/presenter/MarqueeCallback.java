/*
 * Handles the marquee reply. It decrypts and parses the data into a MarqueeResBean, passes it to
 * the view's showMarquee and stores its return time in the presenter's DataManager. As in the
 * other callbacks, empty data skips everything, and exceptions inside the try are printed and
 * dropped.
 */
package app.turntable.presenter;

import android.text.TextUtils;

import app.base.BaseView;
import f.i.a.g.util.LogUtils;
import app.ui.dialog.BaseSubscriber;
import app.ui.marquee.MarqueeListener;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.MarqueeResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class MarqueeCallback extends BaseSubscriber<ResponseBean> {
    public final TurnTablePresenter presenter;

    public MarqueeCallback(TurnTablePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBean responseBean) {
        // This runs before the try block, so an exception from toString here is not caught by the
        // handler below.
        LogUtils.log("TurnTablePresenter",
                "getMarquee-----------getMarquee-----------" + responseBean.toString());
        try {
            String data = responseBean.getData();
            if (!TextUtils.isEmpty(data)) {
                String decrypted = CommonUtils.aesDecrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("TurnTablePresenter", "getMarquee-----------getMarquee-----------" + decrypted);
                MarqueeResBean marqueeResBean =
                        CommonUtils.fromJson(decrypted, MarqueeResBean.class);
                if (marqueeResBean != null) {
                    ((MarqueeListener)presenter.view).showMarquee(marqueeResBean);
                    // The return time is saved only when the nested data object is present, but
                    // the view has already been given the bean either way.
                    if (marqueeResBean.getData() != null) {
                        presenter.dataManager.setReturnTime(
                                marqueeResBean.getData().getReturnTime());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
