/*
 * Handles the response to a distribution detail request. It decrypts the payload with the shared
 * AES key and IV, parses it into a DistriResBean and shows it through showDistriDetail on the
 * DistributionPresenter's view. Failures are printed only.
 */
package presenter.distribution;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class DistriCallback  extends BaseSubscriber<ResponseBean> {

    public final DistributionPresenter presenter;
    public DistriCallback(DistributionPresenter mPresenter, BaseView view) {
        super(view);
        this.presenter = mPresenter;
    }

    @Override
    public void onNext(ResponseBean resultRespo) {
        try {
            String resEncrypt = resultRespo.getData();
            // A null or empty payload is dropped without updating the view.
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("DistributionPresenter","decrypt-----------decrypt-----------"+decrypt);
                DistriResBean res = CommonUtils.fromJson(decrypt, DistriResBean.class);
                if (res != null) {
                    presenter.view.showDistriDetail(res);
                }
            }
        } catch (Exception e) {
            // Failures are printed only; onError is not called from here.
            e.printStackTrace();
        }
    }
}
