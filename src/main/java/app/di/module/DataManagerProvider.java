package app.di.module;

import app.db.phone.PhoneRecordDao;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.http.HttpHelper;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelper;

import javax.inject.Provider;

public final class DataManagerProvider implements Provider {
  public final AppModule appModule;
  public final Provider<HttpHelper> httpHelperProvider;
  public final Provider<PhoneRecordDao> phoneRecordDaoProvider;
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public DataManagerProvider(
      AppModule appModule,
          Provider<HttpHelper> httpHelperProvider,
          Provider<PhoneRecordDao> phoneRecordDaoProvider,
          Provider<PreferenceHelper> preferenceHelperProvider) {
    this.appModule = appModule;
    this.httpHelperProvider = httpHelperProvider;
    this.phoneRecordDaoProvider = phoneRecordDaoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Builds a new DataManager on each call; DaggerDataComponent wraps this in DoubleCheck, so only
   * one exists per component. No null check is needed because a constructor cannot return null.
   */
  @Override
  public Object get() {
    return new DataManager(
        httpHelperProvider.get(),
        phoneRecordDaoProvider.get(),
        preferenceHelperProvider.get());
  }
}
