/*
 * Hostname verifier shared through INSTANCE that delegates every check to the platform default
 * verifier of HttpsURLConnection.
 */
package app.di.module;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {

    public static final AppHostnameVerifier INSTANCE = new AppHostnameVerifier();

    /**
     * Captured once at class load, so later changes to the default verifier are not seen.
     */
    private static final HostnameVerifier DEFAULT_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
