/*
 * Handles the response to a rate-level request. It decrypts the payload with the shared AES key
 * and IV, parses a RateLevelResBean and passes it to showRateLevel on the DistributionPresenter's
 * view. Parse results of null and empty payloads are both ignored.
 */
package presenter.distribution;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.RateLevelResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class RateLevelCallback extends BaseSubscriber<ResponseBean> {

    public final DistributionPresenter presenter;
    public RateLevelCallback(DistributionPresenter mPresenter, BaseView view) {
        super(view);
        this.presenter = mPresenter;
    }

    @Override
    public void onNext(ResponseBean resultRespo) {
        try {
            String resEncrypt = resultRespo.getData();
            // A null or empty payload causes no decryption and no view call.
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("DistributionPresenter","decrypt-----------decrypt-----------"+decrypt);
                RateLevelResBean res = CommonUtils.fromJson(decrypt, RateLevelResBean.class);
                if (res != null) {
                    presenter.view.showRateLevel(res);
                }
            }
        } catch (Exception e) {
            // Failures are printed only; onError is not called from here.
            e.printStackTrace();
        }
    }
}
