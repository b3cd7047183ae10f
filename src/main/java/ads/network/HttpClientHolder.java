/*
 * Holds a shared Retrofit instance in a public static field, null until assigned.
 */
package ads.network;

import retrofit2.Retrofit;

public class HttpClientHolder {

    public static Retrofit client;

}
