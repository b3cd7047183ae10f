/*
 * Null-guarding pass-through over a source provider of PhoneRecordDaoImpl. DaggerDataComponent
 * gives it DaoFactory.instance and wraps it in DoubleCheck, so the source is asked once per
 * component.
 */
package app.di.module;

import app.db.phone.PhoneRecordDaoImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class PhoneRecordDaoProvider implements Provider {
  public final AppModule module;
  /**
   * Its get() is called on every get() here; any caching comes from the wrapper outside.
   */
  public final Provider<PhoneRecordDaoImpl> phoneRecordDaoImplProvider;

  public PhoneRecordDaoProvider(
      AppModule module,
      Provider<PhoneRecordDaoImpl> phoneRecordDaoImplProvider) {
    this.module = module;
    this.phoneRecordDaoImplProvider = phoneRecordDaoImplProvider;
  }

  /**
   * Returns whatever the wrapped provider yields; a null result throws NullPointerException
   * instead of propagating.
   */
  @Override
  public Object get() {
    return Objects.requireNonNull(
        phoneRecordDaoImplProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
