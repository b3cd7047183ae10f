package app.di.component;

import app.db.phone.PhoneRecordDaoImpl;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

/**
 * Application-wide data graph: DAO, preferences and the shared DataManager.
 */
public interface DataComponent {

    PhoneRecordDaoImpl appHelper();
    PreferenceHelperImpl preferenceHelper();

    DataManager dataManager();
}
