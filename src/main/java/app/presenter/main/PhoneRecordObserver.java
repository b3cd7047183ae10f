/*
 * Handles the server reply for a call record identified by roomId. It first reads totalPoints
 * straight from the decrypted JSON and overwrites the stored total credits. It then maps the same
 * text to a PhoneRecordRes. When the code is 0 and the record's fee status is 1, it updates the
 * local withholding and fee-status values for that room under the current UUID.
 */
package app.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.mimevo.wificalling.appData.model.bean.PhoneRecordRes;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import org.json.JSONObject;

import app.base.BaseView;
import app.db.phone.PhoneRecord;
import app.ui.dialog.BaseSubscriber;
import f.i.a.g.util.LogUtils;
import app.util.CommonUtils;

public class PhoneRecordObserver extends BaseSubscriber<ResponseBean> {

    public final MainPresenter presenter;
    public final String roomId;

    public PhoneRecordObserver(MainPresenter presenter, BaseView view, String roomId) {
        super(view);
        this.presenter = presenter;
        this.roomId = roomId;
    }

    @Override
    public void onNext(ResponseBean resp) {

        try {
            String bodyStr = resp.getData();
            if (!TextUtils.isEmpty(bodyStr)) {
                String decrypt = CommonUtils.aesDecrypt(bodyStr,
                        CommonUtils.AES_KEY, CommonUtils.AES_IV);

                // The decrypted text is read twice: once as a raw JSONObject for totalPoints and
                // once through fromJson for the record.
                if (!TextUtils.isEmpty(decrypt)) {
                    JSONObject json = new JSONObject(decrypt);
                    String totalPoints = CommonUtils.optStringOrDefault(json, "totalPoints", "");
                    if (!TextUtils.isEmpty(totalPoints)) {
                        Log.e("isdfhkfkjksd", "in1");
                        // A non-numeric totalPoints makes parseInt throw, and the catch below then
                        // skips the fee-status update as well.
                        presenter.dataManager.setTotalCredits(Integer.parseInt(totalPoints));
                    }
                }

                LogUtils.log("MainPresenter", "decrypt-----------decrypt-----------" + decrypt);

                PhoneRecordRes res = CommonUtils.fromJson(decrypt, PhoneRecordRes.class);
                if (null != res && 0 == res.getCode()) {
                    PhoneRecord pr = res.getData();
                    // These updates set withholding to 0 and fee status to 1 for roomId; a record
                    // with any other fee status leaves both untouched.
                    if (null != pr && pr.getFeeStatus() == 1) {
                        // Only the local billing status is updated here.
                        presenter.dataManager.updateWithholding(
                                presenter.dataManager.getUUid(), roomId, 0);
                        presenter.dataManager.updateFeeStatus(
                                presenter.dataManager.getUUid(), roomId, 1);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
