/*
 * Handles the response to a version request for the about screen. It AES-decrypts each response's
 * data field with the shared key and IV, parses the JSON into a VersionResBean and passes it to
 * showVersion on the presenter's view. The view is read from the presenter when the item arrives,
 * so one must already be attached.
 */
package presenter.about;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.bean.VersionResBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class AboutCallback extends BaseSubscriber<ResponseBean> {
    public final AboutPresenter presenter;

    public AboutCallback(AboutPresenter mPresenter,BaseView view) {
        super(view);
        this.presenter = mPresenter;
    }

    @Override
    public void onNext(ResponseBean resultBase) {
        try {
            String resEncrypt = resultBase.getData();
            // A null or empty payload is dropped without touching the view.
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("AboutPresenter","decrypt-----------decrypt-----------"+decrypt);
                VersionResBean res = CommonUtils.fromJson(decrypt, VersionResBean.class);
                if (res != null) {
                    presenter.view.showVersion(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
