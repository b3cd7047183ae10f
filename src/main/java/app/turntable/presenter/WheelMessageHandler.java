/*
 * Reacts to Integer events. Code 7 tells the view the marquee is empty, 9 marks the presenter
 * busy, and 8 sends a wheel play request; other codes are ignored. The request carries the uuid,
 * SIP account, password and whether a 9 came first. It is AES-encrypted into the data field of a
 * JSON body, and the reply goes to PointsCallback through IoMainTransformer.
 */
package app.turntable.presenter;

import f.i.a.g.util.IoMainTransformer;
import app.ui.marquee.MarqueeListener;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WheelMessageHandler implements Consumer<Integer> {
    public final TurnTablePresenter presenter;

    public WheelMessageHandler(TurnTablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Integer event) {
        if (7 == event) {
            ((MarqueeListener) presenter.view).onMarqueeEmpty();
        } else if (9 == event) {
            presenter.busy = true;
        } else if (8 == event) {
            // The flag is read before the request is built and reset afterwards. So a 9 followed
            // by an 8 sends isClickAd true once, and an 8 alone sends false.
            boolean clickAd = presenter.busy;
            try {
                JSONObject plain = new JSONObject();
                plain.put("uuid", presenter.dataManager.getUUid());
                plain.put("sip", presenter.dataManager.getSipAccount());
                plain.put("password", presenter.dataManager.getPassword());
                plain.put("platform", "android");
                plain.put("isClickAd", clickAd);
                JSONObject jsonObject = new JSONObject();
                String encrypted = CommonUtils.aesEncrypt(plain.toString(), CommonUtils.AES_KEY,
                        CommonUtils.AES_IV);
                jsonObject.put("sign", "");
                jsonObject.put("data", encrypted);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                // The subscription is registered through addDisposable on the presenter.
                presenter.addDisposable(
                        presenter.dataManager.playWheel(body).compose(IoMainTransformer.io2main())
                                .subscribeWith(new PointsCallback(presenter, presenter.view)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs whether or not building the request threw, so the busy flag never carries
            // over to the next 8.
            presenter.busy = false;
        }
    }
}
