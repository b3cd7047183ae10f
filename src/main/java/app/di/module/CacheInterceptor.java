/*
 * OkHttp interceptor that sends each request on unchanged and returns whatever response comes
 * back.
 */
package app.di.module;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Cache policy of the API client. Every API call is a POST, which OkHttp's cache never stores,
 * so requests and responses pass unchanged.
 */
public class CacheInterceptor implements Interceptor {
    public final NetworkModule networkModule;

    public CacheInterceptor(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // proceed hands the request to the next interceptor or the network; its IOException
        // reaches the caller unhandled.
        return chain.proceed(chain.request());
    }
}
