/*
 * Subscriber for a server reply whose encrypted data field holds points. It decrypts and parses
 * them, shows them on the presenter's view and updates the credit totals in the presenter's
 * DataManager; any failure is printed and the reply dropped.
 */
package app.presenter.phone;

import android.text.TextUtils;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class BindPhoneObserver extends BaseSubscriber<ResponseBean> {

    public final PhoneBasePresenter presenter;

    public BindPhoneObserver(PhoneBasePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onNext(ResponseBean responseBean) {
        LogUtils.log("CountryRatePresenter",responseBean.toString());
        try{
            String decryptData = responseBean.getData();
            if(!TextUtils.isEmpty(decryptData)){
                // aesDecrypt gives null on bad ciphertext and Gson parses null as null, so a
                // corrupt payload stops at the point check.
                decryptData = CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("SetPhonePresenter","decrypt-----------decrypt-----------"+ decryptData);
                PointsResBean point = CommonUtils.fromJson(decryptData, PointsResBean.class);
                if(point!=null){
                    presenter.view.showPointsDetail(point);
                    PointsBean bean = point.getData();
                    if(bean!=null){
                        presenter.dataManager.setTotalCredits(bean.getTotalPoints());
                        // The total is replaced by the server's figure while today's count is
                        // added to: stored 30 plus points 10 gives 40, so the same reply handled
                        // twice adds twice.
                        presenter.dataManager.setTodayCredits(presenter.dataManager.getTodayCredits()+bean.getPoints());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
