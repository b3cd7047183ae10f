/*
 * Subscriber that decrypts a rate reply's data field, parses it as RateResBean and passes it to
 * the presenter's view, which must implement RateListener. An empty data field does nothing.
 */
package app.presenter.phone;

import android.text.TextUtils;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.ui.rate.RateListener;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.RateResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class PhoneRateObserver extends BaseSubscriber<ResponseBean> {
    public final PhonePresenter presenter;

    public PhoneRateObserver(PhonePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean responseBean) {
        try{
            String decryptData = responseBean.getData();
            if(!TextUtils.isEmpty(decryptData)){
                decryptData = CommonUtils.aesDecrypt(decryptData, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("PhonePresenter","decrypt-----------decrypt-----------"+decryptData);
                RateResBean rate = CommonUtils.fromJson(decryptData, RateResBean.class);
                // A view that is not a RateListener throws ClassCastException on the next line,
                // which is caught below like a decrypt or parse failure.
                if(rate!=null){
                    ((RateListener)presenter.view).showRate(rate);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Besides being printed, the exception is passed to onError.
            onError(e);
        }

    }
}
