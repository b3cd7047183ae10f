/*
 * Returns a fresh, unconfigured Retrofit.Builder on each call; RetrofitProvider sets its base URL,
 * client and factories.
 */
package app.di.module;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider {
    public final NetworkModule networkModule;

    public RetrofitBuilderProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
      return new Retrofit.Builder();
    }
}
