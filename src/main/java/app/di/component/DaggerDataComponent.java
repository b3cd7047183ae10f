/*
 * Builds the data layer from an AppModule and a NetworkModule. The OkHttp builder and client feed
 * Retrofit, and Retrofit backs the API provider given to RetrofitHelper_Factory.
 * HttpHelperProvider turns that into the HttpHelper, and DataManagerProvider joins it with the
 * phone-record DAO and the preference helper. phoneRecordDao() and preferenceHelper() stand
 * outside this chain.
 */
package app.di.component;

import app.db.phone.DaoFactory;
import app.db.phone.PhoneRecordDao;
import app.db.phone.PhoneRecordDaoImpl;

import app.di.module.PhoneRecordDaoProvider;
import app.di.module.AppModule;
import app.di.module.AppProvider;
import app.di.module.CommonApisProvider;
import app.di.module.DataManagerProvider;
import app.di.module.HttpHelperProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpBuilderProvider;
import app.di.module.OkHttpClientProvider;
import app.di.module.PreferenceHelperProvider;
import app.di.module.RetrofitBuilderProvider;
import app.di.module.RetrofitProvider;

import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.http.HttpHelper;
import com.mimevo.wificalling.appData.model.http.RetrofitHelper_Factory;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelper;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the network, DAO and preference providers. Each DoubleCheck wrapper caches its first
 * result, so those objects are single per component instance.
 */
public final class DaggerDataComponent implements DataComponent {
    /**
     * Public fields holding the wrapped providers; calling get() on one gives the same object the
     * DataManager chain uses.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<HttpHelper> httpHelperProvider;
    public Provider<PhoneRecordDao> phoneRecordDaoProvider;

    public Provider<PreferenceHelper> preferenceHelperProvider;

    public Provider<DataManager> dataManagerProvider;
    public RetrofitHelper_Factory retrofitHelperFactory;

    /**
     * Wiring runs once here; a second component built from the same Builder gets its own cached
     * objects, since the DoubleCheck wrappers belong to each instance.
     */
    public DaggerDataComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Needed because the provider classes implement raw Provider while these fields are typed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // the scoped app provider is built but not kept
        DoubleCheck.provider(new AppProvider(builder.appModule));
        // Order matters: each provider is captured by reference when passed on, so it must be
        // assigned before any later provider that takes it.
        retrofitBuilderProvider =
                DoubleCheck.provider(new RetrofitBuilderProvider(builder.networkModule));
        okHttpBuilderProvider =
                DoubleCheck.provider(new OkHttpBuilderProvider(builder.networkModule));
        // The client is built from the cached OkHttpClient.Builder, so the client and any reader
        // of okHttpBuilderProvider share that one builder object.
        okHttpClientProvider =
                DoubleCheck.provider(new OkHttpClientProvider(builder.networkModule, okHttpBuilderProvider));
        // Retrofit joins the cached Retrofit.Builder and the cached client, so every API call made
        // through it goes through that one OkHttpClient.
        retrofitProvider =
                DoubleCheck.provider(
                        new RetrofitProvider(
                                builder.networkModule, retrofitBuilderProvider, okHttpClientProvider));
        // The factory itself is not wrapped; the DoubleCheck on HttpHelperProvider is what keeps
        // one RetrofitHelper reaching DataManager.
        retrofitHelperFactory =
                RetrofitHelper_Factory.create(
                        DoubleCheck.provider(new CommonApisProvider(builder.networkModule, retrofitProvider)));
        httpHelperProvider =
                DoubleCheck.provider(
                        new HttpHelperProvider(builder.appModule, retrofitHelperFactory));
        // This DAO comes from DaoFactory.instance through PhoneRecordDaoProvider, which throws if
        // that source yields null.
        phoneRecordDaoProvider =
                DoubleCheck.provider(new PhoneRecordDaoProvider(builder.appModule, DaoFactory.instance));
        // Preferences reach DataManager through this cached helper, built from
        // PreferenceHelperImpl_Factory rather than through preferenceHelper() below.
        preferenceHelperProvider =
                DoubleCheck.provider(
                        new PreferenceHelperProvider(
                                builder.appModule, PreferenceHelperImpl_Factory.create()));
        // DataManagerProvider is handed the three wrapped providers, so whatever it resolves from
        // them is this component's single HttpHelper, DAO and preference helper.
        dataManagerProvider =
                DoubleCheck.provider(
                        new DataManagerProvider(
                                builder.appModule,
                                httpHelperProvider,
                                phoneRecordDaoProvider,
                                preferenceHelperProvider));
    }

    /**
     * Returns a new DAO on each call, distinct from the one inside dataManager().
     */
    @Override
    public PhoneRecordDaoImpl phoneRecordDao() {
        return new PhoneRecordDaoImpl();
    }


    /**
     * Likewise a new instance per call, separate from dataManager()'s.
     */
    @Override
    public PreferenceHelperImpl   preferenceHelper() {
        return new PreferenceHelperImpl();
    }

    /**
     * The first call builds the whole HTTP, DAO and preference chain; later calls return that same
     * instance.
     */
    @Override
    public DataManager dataManager() {
        return dataManagerProvider.get();
    }


    /**
     * Set both modules before construction; nulls are not checked here.
     */
    public static final class Builder {

        public AppModule appModule;
        public NetworkModule networkModule;

        public Builder() {}
    }
}
