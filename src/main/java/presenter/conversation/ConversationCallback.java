/*
 * Handles conversation responses. It decrypts each payload with the shared AES key and IV, logs
 * the plain text and parses it as a ResponseBean. It calls no view method and leaves nothing in
 * the presenter.
 */
package presenter.conversation;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;

public class ConversationCallback extends BaseSubscriber<ResponseBean> {
    public ConversationCallback(ConversationPresenter presenter, BaseView view) {
        super(view);
    }

    @Override
    public void onNext(ResponseBean resultBase) {
        try {
            String resEncrypt = resultBase.getData();
            // A null or empty payload is skipped, so neither decryption nor parsing runs.
            if (!TextUtils.isEmpty(resEncrypt)) {
                String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                LogUtils.log("ConversationPresenter", "decrypt-----------decrypt-----------" + decrypt);
                ResponseBean res = CommonUtils.fromJson(decrypt, ResponseBean.class);

            }
        } catch (Exception e) {
            // Decryption and parsing failures are printed here and never reach onError.
            e.printStackTrace();
        }
    }
}
