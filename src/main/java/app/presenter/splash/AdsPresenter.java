package app.presenter.splash;

import android.text.TextUtils;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.ui.login.LoginListener;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.AdsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;


public class AdsPresenter extends BaseSubscriber<ResponseBean> {

    public final SplashPresenter presenter;

    public AdsPresenter(SplashPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean bean) {
        if(bean!=null){
            try{
                String decryptData = bean.getData();
                if(!TextUtils.isEmpty(decryptData)){
                    AdsResBean adsResBean = CommonUtils.fromJson(CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY,CommonUtils.AES_IV), AdsResBean.class);
                    if(adsResBean!=null){
                        adsResBean.getData();
                        ((LoginListener)view).showAds(adsResBean);
                        if(decryptData!=null){
                            presenter.dataManager.setCloseAds("");
                            presenter.dataManager.setStartAds("");
                            presenter.dataManager.setVideoAds("");
                            presenter.dataManager.setWheelAds("");
                            presenter.dataManager.setKeyboardAds("");
                            presenter.dataManager.setKeyboardAds2("");
                            presenter.dataManager.setAccountAds("");
                            presenter.dataManager.setLeaveCheckInAds("");
                            presenter.dataManager.setLeaveCheckInAds2("");
                            presenter.dataManager.setLeaveWheelAds("");
                            presenter.dataManager.setLeaveWheelAds2("");
                            presenter.dataManager.setCloseVoiceQualtityAds("");
                            presenter.dataManager.setVoiceQualtityAds("");
                            presenter.dataManager.setCloseWheelAds("");
                            presenter.dataManager.setWheel2Ads("");
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
