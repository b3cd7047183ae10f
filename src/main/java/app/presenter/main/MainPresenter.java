/*
 * Presenter for the main screen. attachView stores the view as a NoticePointsListener and
 * registers MainTokenConsumer for String events and MainEventConsumer for Integer events. Those
 * consumers and the observers they create read dataManager and the view directly.
 * loadDistriCredits sends an encrypted request for distributed credits and, on reply, overwrites
 * the stored total credits.
 */
package app.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.ui.notice.NoticePointsListener;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import app.util.CommonUtils;

public class MainPresenter extends BasePresenter implements Presenter {

    /**
     * Public so the consumers and observers in this package can read credentials and write credit
     * values.
     */
    public DataManager dataManager;

    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(BaseView baseView) {
        // The cast throws ClassCastException for any view that is not a NoticePointsListener; the
        // consumers depend on this type when they call view methods.
        view = (NoticePointsListener) baseView;
        subscribe(String.class, new MainTokenConsumer(this));
        subscribe(Integer.class, new MainEventConsumer(this));
    }

    public void loadDistriCredits() {

        try {

            // The request body has two layers: an inner object with uuid, sip, password, platform
            // and drawType push is serialized and encrypted, then wrapped as the data field of the
            // outer object.
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            json.put("platform", "android");
            json.put("drawType", "push");
            String jsonStr = json.toString();
            json = new JSONObject();
            json.put("sign", "");
            json.put("data", CommonUtils.aesEncrypt(jsonStr, CommonUtils.AES_KEY, CommonUtils.AES_IV));

            Flowable<ResponseBean> observable = dataManager
                    .getDistriCredits(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                    .compose(IoMainTransformer.io2main());
            // The anonymous subscriber only writes the total credits; nothing is shown on the
            // view, and exceptions are printed rather than sent to onError.
            BaseSubscriber<ResponseBean> subscriber = new BaseSubscriber<ResponseBean>(view) {
                @Override
                public void onNext(ResponseBean resp) {

                    try {
                        String bodyStr = resp.getData();
                        if (!TextUtils.isEmpty(bodyStr)) {
                            String decrypt = CommonUtils.aesDecrypt(bodyStr,
                                    CommonUtils.AES_KEY, CommonUtils.AES_IV);

                            LogUtils.log("Calladdcoinnnnnn", "getDistriCredits-----------getDistriCredits-----------" + decrypt);

                            PointsResBean res = CommonUtils.fromJson(decrypt, PointsResBean.class);
                            if (null != res) {
                                PointsBean bean = res.getData();
                                if (null != bean) {
                                    // Only update the total points field
                                    Log.e("isdfhkfkjksd", "in2");
                                    dataManager.setTotalCredits(bean.getTotalPoints());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            // Subscribing first and then handing the same subscriber to addDisposable is the
            // two-step form of the subscribeWith calls used elsewhere in this package.
            observable.subscribe(subscriber);
            addDisposable(subscriber);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
