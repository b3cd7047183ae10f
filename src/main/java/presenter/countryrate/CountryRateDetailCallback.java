/*
 * Handles the response to a country-rate request like CountryRateCallback does. It decrypts the
 * payload and parses a CountryRateBean, but passes it to showCountryRate on the view instead of
 * showCountryRateDetail. Failures are printed and also passed on to onError.
 */
package presenter.countryrate;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.CountryRateBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class CountryRateDetailCallback extends BaseSubscriber<ResponseBean> {

    public final CountryRatePresenter presenter;

    public CountryRateDetailCallback(CountryRatePresenter countryRatePresenter, BaseView view) {
        super(view);
        this.presenter = countryRatePresenter;
    }

    @Override
    public void onNext(ResponseBean resultResponseBean) {
        try {
            String resEncrypt = resultResponseBean.getData();
            // A null or empty payload causes no view call and no onError.
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("CountryRatePresenter","decrypt-----------decrypt-----------"+decrypt);
                CountryRateBean res = CommonUtils.fromJson(decrypt, CountryRateBean.class);
                if (res != null) {
                    presenter.view.showCountryRate(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Passing the exception to onError lets the error handling in BaseSubscriber run for
            // this request.
            onError(e);
        }
    }
}
