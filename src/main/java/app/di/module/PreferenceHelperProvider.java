/*
 * Supplies the preference helper by returning the PreferenceHelperImpl from the injected provider.
 * get queries that provider on every call and throws NullPointerException with the @Provides
 * message if it yields null.
 */
package app.di.module;

import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceHelperProvider implements Provider {
  public final AppModule appModule;
  public final Provider<PreferenceHelperImpl> preferenceHelperImplProvider;

  public PreferenceHelperProvider(
      AppModule appModule,
          Provider<PreferenceHelperImpl> preferenceHelperImplProvider) {
    this.appModule = appModule;
    this.preferenceHelperImplProvider = preferenceHelperImplProvider;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        preferenceHelperImplProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
