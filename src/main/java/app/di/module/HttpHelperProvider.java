/*
 * Supplies the HTTP helper by handing back whatever RetrofitHelper the injected provider returns;
 * a null result makes get throw NullPointerException with the @Provides message. The provider is
 * queried on each call, so whether one helper is shared depends on how that provider is scoped.
 */
package app.di.module;

import com.mimevo.wificalling.appData.model.http.RetrofitHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class HttpHelperProvider implements Provider {
  public final AppModule appModule;
  public final Provider<RetrofitHelper> retrofitHelperProvider;

  public HttpHelperProvider(
      AppModule appModule,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.appModule = appModule;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        retrofitHelperProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
