/*
 * Dispatches integer events for the main screen. Codes 1, 3–4 and 12–14 become callbacks on the
 * NoticePointsListener view, while code 11 starts a credits-by-score request whose reply
 * CreditsByScoreObserver handles. MainPresenter.attachView registers this consumer for Integer
 * events, and any other code is ignored.
 */
package app.presenter.main;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.ui.notice.NoticePointsListener;
import f.i.a.g.util.IoMainTransformer;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public class MainEventConsumer implements Consumer<Object> {

    public final MainPresenter presenter;

    public MainEventConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast and the unboxing in the comparisons assume a non-null Integer; anything else
        // throws before any branch runs.
        Integer integer = (Integer) obj;
        if (1 == integer) {
            ((NoticePointsListener) presenter.view).onRefresh();
        } else if (3 == integer
                || 4 == integer) {
            ((NoticePointsListener) presenter.view).onCountChanged(integer);
        } else if (11 == integer) {
            try {

                // The credentials go into an inner JSON object whose string is encrypted and
                // placed in the outer object's data field; the outer string becomes the request
                // body.
                JSONObject json = new JSONObject();
                json.put("uuid", presenter.dataManager.getUUid());
                json.put("sip", presenter.dataManager.getSipAccount());
                json.put("password", presenter.dataManager.getPassword());
                json.put("platform", "android");
                String jsonStr = json.toString();
                json = new JSONObject();
                json.put("sign", "");
                json.put("data", CommonUtils.aesEncrypt(jsonStr, CommonUtils.AES_KEY, CommonUtils.AES_IV));

                // Passing the returned subscriber to addDisposable ties the request's lifetime to
                // the presenter.
                presenter.addDisposable(presenter.dataManager
                        .fetchCreditsByScore(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                        .compose(IoMainTransformer.io2main())
                        .subscribeWith(new CreditsByScoreObserver(presenter, presenter.view)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (12 == integer
                || 13 == integer
                || 14 == integer) {
            ((NoticePointsListener) presenter.view).onProgress(integer);
        }
    }

}
