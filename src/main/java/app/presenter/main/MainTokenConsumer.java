/*
 * Receives String events registered by MainPresenter.attachView. The value extra_credits checks
 * the daily click count against the extra-credits type that ExtraCreditsObserver last stored, to
 * decide whether the view shows a prompt. Any other string is posted to the server as a token, and
 * TokenUpdateObserver handles the reply.
 */
package app.presenter.main;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.ui.notice.NoticePointsListener;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Sends a new FCM token to the server, or handles the daily ad-click milestones.
 */
public class MainTokenConsumer implements Consumer<Object> {

    public final MainPresenter presenter;

    public MainTokenConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {

        String token = (String) obj;
        if ("extra_credits".equals(token)) {
            if (null != presenter.view) {
                // Only counts of exactly 5 or 10 act; counts such as 4, 6 or 11 fall through with
                // no effect, and a null view skips the check entirely.
                int clicks = presenter.dataManager.getDailyAdmobClicks();
                if (clicks == 5 || clicks == 10) {
                    // Within this block clicks is 5 or 10, so type is always click5 or click10.
                    String type = (clicks == 5) ?
                            "click5" : (clicks == 10) ? "click10" : "";
                    String extraCreditsType = presenter.dataManager.getExtraCreditsType();

                    // A stored type equal to the current milestone means points were already
                    // earned for it, so only a log line is written. For example, clicks of 10 with
                    // click5 stored reaches the else branch and shows click10.
                    if (clicks == 5 && "click5".equals(extraCreditsType)) {
                        LogUtils.log("", "This is the fifth time，And have earned points");
                    } else if (clicks == 10 && "click10".equals(extraCreditsType)) {
                        LogUtils.log("", "This is the 10th time，And have earned points");
                    } else {
                        ((NoticePointsListener) presenter.view).showMessage(type);
                    }
                }
            }
        } else {
            try {

                JSONObject json = new JSONObject();
                json.put("uuid", presenter.dataManager.getUUid());
                json.put("sip", presenter.dataManager.getSipAccount());
                json.put("password", presenter.dataManager.getPassword());
                json.put("platform", "android");
                json.put("fcmToken", token);
                String jsonStr = json.toString();
                json = new JSONObject();
                json.put("sign", "");
                json.put("data", CommonUtils.aesEncrypt(jsonStr, CommonUtils.AES_KEY, CommonUtils.AES_IV));

                presenter.addDisposable(presenter.dataManager
                        .updateToken(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                        .compose(IoMainTransformer.io2main())
                        .subscribeWith(new TokenUpdateObserver(presenter, presenter.view)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
