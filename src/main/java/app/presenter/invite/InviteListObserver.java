/*
 * Decrypts the server's invite-list reply and, when it parses into an InviteResBean, passes it to
 * the presenter's view through onInviteLoaded. Any failure during decryption, parsing or the
 * callback is printed and forwarded to onError.
 */
package app.presenter.invite;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.InviteResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class InviteListObserver extends BaseSubscriber<ResponseBean> {

    public final InvitePresenter presenter;

    public InviteListObserver(InvitePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean resp) {

        try {
            String bodyStr = resp.getData();
            // A null or empty data field is skipped silently, with neither a callback nor an
            // error.
            if (!TextUtils.isEmpty(bodyStr)) {
                String decrypt = CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);

                LogUtils.log("InvitePresenter", "decrypt-----------decrypt-----------" + decrypt);

                InviteResBean res = CommonUtils.fromJson(decrypt, InviteResBean.class);
                if (null != res) {
                    presenter.view.onInviteLoaded(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

}
