/*
 * Returns a fresh, unconfigured OkHttpClient.Builder on every call, which OkHttpClientProvider
 * then configures.
 */
package app.di.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements Provider {
    public final NetworkModule networkModule;

    public OkHttpBuilderProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
      return new OkHttpClient.Builder();
    }
}
