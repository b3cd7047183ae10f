package app.di.module;

import app.db.phone.PhoneRecordDaoImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class AppHelperProvider implements Provider {
  public final AppModule module;
  public final Provider<PhoneRecordDaoImpl> appHelperProvider;

  public AppHelperProvider(
      AppModule module,
      Provider<PhoneRecordDaoImpl> appHelperProvider) {
    this.module = module;
    this.appHelperProvider = appHelperProvider;
  }

  /**
   * Returns whatever the wrapped provider yields; a null result throws NullPointerException
   * instead of propagating.
   */
  @Override
  public Object get() {
    return Objects.requireNonNull(
        appHelperProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
