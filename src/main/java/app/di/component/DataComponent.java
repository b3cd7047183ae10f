/*
 * Exposes the data-layer objects of the dependency graph: the phone record DAO, the preference
 * helper and the DataManager. The default methods forward to the three abstract accessors, so each
 * alias returns exactly what its accessor returns.
 */
package app.di.component;

import app.db.phone.PhoneRecordDaoImpl;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

public interface DataComponent {

    PhoneRecordDaoImpl phoneRecordDao();
    PreferenceHelperImpl preferenceHelper();

    DataManager dataManager();

    // Other names callers use for the accessors above.
    default DataManager getDataManager() { return dataManager(); }
    default PreferenceHelperImpl getPreferenceHelper() { return preferenceHelper(); }
    default PreferenceHelperImpl getPreferences() { return preferenceHelper(); }
    default PreferenceHelperImpl getUserInfo() { return preferenceHelper(); }
    default PhoneRecordDaoImpl getDbManager() { return phoneRecordDao(); }
    default PhoneRecordDaoImpl getDbHelper() { return phoneRecordDao(); }
}
