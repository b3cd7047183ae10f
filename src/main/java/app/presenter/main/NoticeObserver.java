/*
 * Decrypts the server's notice response, parses it into a NoticeResBean and shows it through
 * showNotice after casting the presenter's view to NoticePointsListener. It follows the same steps
 * as FeedbackReplyObserver: empty data is skipped, and any exception during decryption, parsing or
 * display is printed without calling onError.
 */
package app.presenter.main;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.bean.NoticeResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BaseView;
import app.ui.notice.NoticePointsListener;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class NoticeObserver extends BaseSubscriber<ResponseBean> {

    public final MainPresenter presenter;

    public NoticeObserver(MainPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBean resp) {

        try {
            String bodyStr = resp.getData();
            if (!TextUtils.isEmpty(bodyStr)) {
                String decrypt = CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);

                LogUtils.log("MainActivity", "fetchNotice-----------fetchNotice-----------" + decrypt);

                NoticeResBean res = CommonUtils.fromJson(decrypt, NoticeResBean.class);
                // Only a non-null parse result reaches the view.
                if (null != res) {
                    ((NoticePointsListener) presenter.view).showNotice(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
