package app.presenter.main;

import m.c0;
import m.j0;

import org.json.JSONObject;

import app.ui.notice.NoticePointsListener;
import f.i.a.g.util.SingletonHolder;
import app.util.CommonUtils;

public class MainEventConsumer implements h.a.m.b {

    public final MainPresenter presenter;

    public MainEventConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object obj) {
        Integer integer = (Integer) obj;
        if (1 == integer) {
            ((NoticePointsListener) presenter.view).onRefresh();
        } else if (3 == integer
                || 4 == integer) {
            ((NoticePointsListener) presenter.view).onCountChanged(integer);
        } else if (11 == integer) {
            try {

                JSONObject json = new JSONObject();
                json.put("uuid", presenter.dataManager.getUUid());
                json.put("sip", presenter.dataManager.getSipAccount());
                json.put("password", presenter.dataManager.getPassword());
                json.put("platform", "android");
                String jsonStr = json.toString();
                json = new JSONObject();
                json.put("sign", "");
                json.put("data", CommonUtils.aesEncrypt(jsonStr, "YOUR_AES_KEY", "YOUR_AES_IV"));

                presenter.addDisposable(presenter.dataManager
                        .fetchCreditsByScore(j0.c(c0.c("application/json; charset=utf-8"), json.toString()))
                        .c(SingletonHolder.INSTANCE)
                        .h(new CreditsByScoreObserver(presenter, presenter.view)));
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
