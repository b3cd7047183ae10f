/*
 * Subscriber for the ads configuration reply. It decrypts and parses the data field as AdsResBean
 * and passes it to the view as a LoginListener. It then stores each ad placement in the
 * presenter's DataManager as a JSON string.
 */
package app.presenter.splash;

import android.text.TextUtils;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.ui.login.LoginListener;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.mimevo.wificalling.appData.model.bean.AdsBean;
import com.mimevo.wificalling.appData.model.bean.AdsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;


public class AdsObserver extends BaseSubscriber<ResponseBean> {

    public final SplashPresenter presenter;

    public AdsObserver(SplashPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean bean) {
        // A null reply is ignored; decrypt or parse failures, and a view that is not a
        // LoginListener, end in the printed catch below.
        if(bean!=null){
            try{
                String decryptData = bean.getData();
                if(!TextUtils.isEmpty(decryptData)){
                    AdsResBean adsResBean = CommonUtils.fromJson(CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY,CommonUtils.AES_IV), AdsResBean.class);
                    if(adsResBean!=null){
                        // The view gets the whole reply before anything is stored, even when
                        // getData() is null and nothing is stored.
                        AdsBean data = adsResBean.getData();
                        ((LoginListener)view).showAds(adsResBean);
                        if(data!=null){
                            // Each placement is serialised on its own; a null one is stored as
                            // Gson's "null" text rather than skipped.
                            Gson gson = new Gson();
                            // The writes run in order within the try, so an exception in one
                            // leaves earlier placements updated and later ones as they were.
                            presenter.dataManager.setCloseAds(gson.toJson(data.getCloseAds()));
                            presenter.dataManager.setStartAds(gson.toJson(data.getStartAds()));
                            presenter.dataManager.setVideoAds(gson.toJson(data.getVideoAds()));
                            presenter.dataManager.setWheelAds(gson.toJson(data.getWheelAds()));
                            presenter.dataManager.setKeyboardAds(gson.toJson(data.getKeyboardAds()));
                            presenter.dataManager.setKeyboardAds2(gson.toJson(data.getKeyboardAds2()));
                            presenter.dataManager.setAccountAds(gson.toJson(data.getAccountAds()));
                            presenter.dataManager.setLeaveCheckInAds(gson.toJson(data.getLeaveCheckInAds()));
                            presenter.dataManager.setLeaveCheckInAds2(gson.toJson(data.getLeaveCheckInAds2()));
                            presenter.dataManager.setLeaveWheelAds(gson.toJson(data.getLeaveWheelAds()));
                            presenter.dataManager.setLeaveWheelAds2(gson.toJson(data.getLeaveWheelAds2()));
                            presenter.dataManager.setCloseVoiceQualtityAds(gson.toJson(data.getCloseVoiceQualtityAds()));
                            presenter.dataManager.setVoiceQualtityAds(gson.toJson(data.getVoiceQualtityAds()));
                            // Here and on the next line the setter and getter names differ:
                            // close-wheel storage takes getCloseWheelPointAds() and the wheel-two
                            // slot takes getWheelAds2().
                            presenter.dataManager.setCloseWheelAds(gson.toJson(data.getCloseWheelPointAds()));
                            presenter.dataManager.setWheel2Ads(gson.toJson(data.getWheelAds2()));
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
