/*
 * Handles the reply to the token update request that MainTokenConsumer sends. Each reply logs a
 * marker line, a non-empty data field is passed through aesDecrypt, and any exception is printed
 * rather than forwarded to onError.
 */
package app.presenter.main;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class TokenUpdateObserver extends BaseSubscriber<ResponseBean> {

    public TokenUpdateObserver(MainPresenter presenter, BaseView view) {
        super(view);
    }

    @Override
    public void onNext(ResponseBean resp) {
        LogUtils.log("MainPresenter", "----------------------updateToken----------------------");

        try {
            String bodyStr = resp.getData();
            if (!TextUtils.isEmpty(bodyStr)) {
                CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
