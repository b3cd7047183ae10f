/*
 * Assembles the Retrofit instance that CommonApisProvider turns into API services. Each get call
 * takes a new builder and an OkHttpClient from the injected providers, then sets the base URL, the
 * client, an RxJava2 call adapter so endpoints can return RxJava 2 types, and a Gson converter for
 * request and response bodies.
 */
package app.di.module;

import com.google.gson.Gson;
import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(
            NetworkModule networkModule,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.networkModule = networkModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        Retrofit.Builder builder = retrofitBuilderProvider.get();
        OkHttpClient client = okHttpClientProvider.get();
        // The JVM system property api.url, when set, replaces CommonApis.HOST as the base URL, so
        // starting with -Dapi.url pointing elsewhere redirects every call.
        return builder
                .baseUrl(System.getProperty("api.url", CommonApis.HOST))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }
}
