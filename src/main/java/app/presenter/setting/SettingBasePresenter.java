/*
 * Presenter base bound to ResponseListener views that holds the DataManager given at construction
 * in a public field.
 */
package app.presenter.setting;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.ui.response.ResponseListener;

public class SettingBasePresenter extends BasePresenter<ResponseListener> implements Presenter<ResponseListener> {

    public DataManager dataManager;

    public SettingBasePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

}
