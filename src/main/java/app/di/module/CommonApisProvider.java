/*
 * Creates the CommonApis service interface from the Retrofit instance supplied by the injected
 * provider. Each get call asks retrofitProvider for a Retrofit and calls create on it; the
 * requireNonNull guard throws only if create returns null.
 */
package app.di.module;

import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApisProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public CommonApisProvider(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider ;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        return Objects.requireNonNull(
                retrofit.create(CommonApis.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
