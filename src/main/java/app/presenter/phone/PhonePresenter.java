/*
 * Presenter for a RateListener view that stores country details in DataManager and, once a view is
 * attached, routes integer events to PhoneEventHandler.
 */
package app.presenter.phone;

import android.text.TextUtils;

import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.ui.rate.RateListener;

import com.mimevo.wificalling.appData.model.DataManager;

public class PhonePresenter extends BasePresenter implements Presenter {

    public DataManager dataManager;

    public PhonePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements RateListener.
        this.view = (RateListener) view;
        subscribe(Integer.class, new PhoneEventHandler(this));
    }

    /**
     * Each value is written only when it is non-empty, so null or "" keeps the stored value. For
     * ("", "X", null) only the country name changes.
     */
    public void saveCountryInfo(String countryCode,String countryName,String iso){
        if(!TextUtils.isEmpty(countryCode))
            dataManager.setCountryCode(countryCode);
        if(!TextUtils.isEmpty(countryName))
            dataManager.setCountryName(countryName);

        if(!TextUtils.isEmpty(iso))
            dataManager.setIso(iso);
    }


}
