package ads.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that forwards every request and must call proceed exactly once.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Rebuilds the outgoing request unchanged before passing it on.
        Request request = chain.request()
                .newBuilder()
                .build();
        return chain.proceed(request);
    }
}
