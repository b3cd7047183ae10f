/*
 * Subscriber whose reply wraps a second ResponseBean: the outer data field is decrypted and parsed
 * again as ResponseBean, and that inner bean goes to the presenter's view through onResponse.
 */
package app.presenter.setting;

import android.text.TextUtils;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

public class DisplayNumObserver extends BaseSubscriber<ResponseBean> {

    public final SettingBasePresenter presenter;

    public DisplayNumObserver(SettingBasePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean bean) {
        // Logs the still-encrypted outer bean; a null bean throws here, before the try.
        LogUtils.log("SettingPresenter","decrypt-----------decrypt-----------"+bean.toString());
        try{
            String decryptData = bean.getData();
            if(!TextUtils.isEmpty(decryptData)){
                decryptData = CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("SettingPresenter","decrypt-----------decrypt-----------"+ decryptData);
                ResponseBean responseBean = CommonUtils.fromJson(decryptData, ResponseBean.class);
                // Null when decryption failed, since Gson parses null input as null, so the view
                // hears nothing.
                if(responseBean!=null){
                    presenter.view.onResponse(responseBean);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
