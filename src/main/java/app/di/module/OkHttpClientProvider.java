/*
 * Builds an OkHttpClient from a fresh builder supplied by the injected provider. When the app
 * cache directory is known it adds a disk response cache and a CacheInterceptor; in every case it
 * then sets timeouts, connection retry and the shared hostname verifier before building a new
 * client.
 */
package app.di.module;

import android.text.TextUtils;

import f.i.a.g.util.AppUtils;

import com.mimevo.wificalling.appData.app.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    public OkHttpClientProvider(
            NetworkModule networkModule,
            Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
        this.networkModule = networkModule;
        this.okHttpBuilderProvider = okHttpBuilderProvider ;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder builder = okHttpBuilderProvider.get();
        String cacheDirectory = AppUtils.getCacheDirectory(App.getInstance());
        String dataDirectory = cacheDirectory + File.separator + "data";
        // The test is on cacheDirectory because dataDirectory is never empty after concatenation;
        // for a cache directory /c the cache lives in /c/data/NetWorkCache.
        if (!TextUtils.isEmpty(cacheDirectory)) {
            // 50 MB response cache
            Cache cache = new Cache(new File(dataDirectory + "/NetWorkCache"), 52428800L);
            // One interceptor instance is registered both as a network and an application
            // interceptor.
            CacheInterceptor interceptor = new CacheInterceptor(networkModule);
            builder.addNetworkInterceptor(interceptor);
            builder.addInterceptor(interceptor);
            builder.cache(cache);
        }
        // Connections give up after 10 seconds; reads and writes after 20 seconds each.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.hostnameVerifier(AppHostnameVerifier.INSTANCE);
        return builder.build();
    }
}
