/*
 * Loads the distribution list one page at a time. It builds a JSON request from the account data
 * held by DataManager, AES-encrypts it into a wrapper object and posts it through getDistriData.
 * The response is decrypted, parsed into a DistriResBean and shown on the DistriView. The
 * subscription is registered with BasePresenter.
 */
package presenter.distribution;

import android.text.TextUtils;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.distri.DistriView;
import app.ui.dialog.BaseSubscriber;
import app.util.CommonUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DistriListPresenter extends BasePresenter<DistriView> implements Presenter<DistriView> {

    public DataManager dataManager;

    public DistriListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * The page number is passed through as given and sent as a string; each page holds 10 entries.
     */
    public void loadDistriList(int page){
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            json.put("platform", "android");
            json.put("pageNumber", String.valueOf(page));
            json.put("pageSize", "10");

            String body = json.toString();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sign", "");
            // The account JSON travels only in encrypted form, under the data field of the outer
            // object.
            jsonObject.put("data", CommonUtils.aesEncrypt(body, CommonUtils.AES_KEY, CommonUtils.AES_IV));

            // The outer object is posted as a UTF-8 JSON body. The io2main transformer from the
            // project's IoMainTransformer is applied to the resulting Flowable.
            Flowable<ResponseBean> observable = dataManager.getDistriData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                    .compose(IoMainTransformer.io2main());
            // This anonymous subscriber decrypts and parses the response like the other callbacks.
            // It reads the view at delivery time, so a view must already be attached.
            BaseSubscriber<ResponseBean> disposable = new BaseSubscriber<ResponseBean>(view) {
                @Override
                public void onNext(ResponseBean resultResponseBean) {
                    try {
                        String resEncrypt = resultResponseBean.getData();
                        if (!TextUtils.isEmpty(resEncrypt)) {
                            String decrypt = CommonUtils.aesDecrypt(resEncrypt, CommonUtils.AES_KEY, CommonUtils.AES_IV);
                            LogUtils.log("DistriPresenter","decrypt-----------decrypt-----------"+decrypt);
                            DistriResBean res = CommonUtils.fromJson(decrypt, DistriResBean.class);
                            if (res != null) {
                               // DistriListPresenter.this is needed to reach the presenter's view
                               // from inside the anonymous subscriber.
                               DistriListPresenter.this.view.showDistri(res);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            observable.subscribe(disposable);
            // The subscriber is handed to BasePresenter's addDisposable after subscribing.
            addDisposable(disposable);

        } catch (Exception e) {
            // A JSON or encryption failure is printed here, and no request is sent.
            e.printStackTrace();
        }
    }

}
