package app.di.module;

/**
 * Provides all API dependencies like : retrofit, okhttpclient, etc.
 */

public class NetworkModule {
}
