/*
 * Startup screen that loads ad unit ids from a remote ad API and, three seconds later, shows an
 * interstitial whose listener depends on the first_time preference. fetchAds builds a Retrofit
 * client, stores it in HttpClientHolder.client, and enqueues a request; its callback writes
 * AdGlob's four ids, App.adUnitId and a new App.AppOpenAdManager. The request and the timer run
 * independently, so the interstitial can be requested before the response has updated the ids.
 * onDestroy cancels the pending timer.
 */
package com.mimevo.wificalling.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdGlob;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.appData.app.App;

import app.dashboard.listeners.SplashFirstListener;
import app.dashboard.listeners.SplashStartListener;
import ads.model.ApiResponse;
import ads.network.AdApi;
import ads.network.HttpClientHolder;
import ads.network.RequestInterceptor;
import app.prefs.WheelCountPrefs;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashScreenActivity extends AppCompatActivity {

    public WheelCountPrefs prefsHelper;
    public AdmobInterstitialAdUtil interstitialAdUtil;
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable also
     * runs there.
     */
    public Handler handler = new Handler();

    //// Ads

    public String adApiUrl = System.getProperty("ads.url", "https://ads.example/api/ads/");
    /**
     * Receives at most one entry per activity instance, because fetchAds runs once from onCreate;
     * the callback reads the response back from index 0.
     */
    public List<ApiResponse> adResponses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        ButterKnife.bind(this);
        // Only exceptions thrown while building the client or enqueuing land here; network errors
        // arrive later in onFailure.
        try {
            fetchAds();
        } catch (Exception e) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
        }
        // Both helpers are created before the delayed runnable can run, so they are ready when it
        // fires.
        interstitialAdUtil = new AdmobInterstitialAdUtil(this);
        prefsHelper = new WheelCountPrefs(this);
        getSharedPreferences("ffdiamond", MODE_PRIVATE);
        // Fires after 3000 ms unless onDestroy removes it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // first_time defaults to false, so a fresh install with no stored value takes the
                // SplashFirstListener branch.
                if (prefsHelper.prefs.getBoolean("first_time", false)) {
                    interstitialAdUtil.showInterstitial(new SplashStartListener(SplashScreenActivity.this));
                } else {
                    interstitialAdUtil.showInterstitial(new SplashFirstListener(SplashScreenActivity.this));
                }

            }
        }, 3000L);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending runnable, so leaving within three seconds shows no interstitial for an
        // activity that is already destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    public void fetchAds() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // RequestInterceptor sees every request this client sends.
        httpClient.addInterceptor(new RequestInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // Connecting and reading each time out after 100 seconds.
        httpClient.connectTimeout(100L, unit);
        httpClient.readTimeout(100L, unit);

        OkHttpClient okClient = httpClient.build();
        Retrofit.Builder retro = new Retrofit.Builder();
        // adApiUrl comes from the ads.url system property or its default; Retrofit rejects a base
        // URL that does not end in a slash.
        retro.baseUrl(adApiUrl);
        retro.client(okClient);
        Gson gsonHandler = new Gson();
        retro.addConverterFactory(GsonConverterFactory.create(gsonHandler));
        // Stored in a shared static so other code can reuse this Retrofit instance; each call to
        // fetchAds replaces it.
        HttpClientHolder.client = retro.build();
        AdApi api = HttpClientHolder.client.create(AdApi.class);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers onResponse
        // and onFailure back on the main thread.
        api.fetchAds().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // AdGlob is only touched when the body reports success; otherwise (a failed status
                // has no body) the current ids stay.
                if (response.body() != null && response.body().isSuccess()) {
                    // Every missing ad unit id falls back to "a0"; all of them do when there is no
                    // first entry or it has no google section.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()
                            && response.body().getData().get(0).getGoogle() != null) {
                        // Appended and then read back at index 0; because the list starts empty
                        // and fetchAds runs once, index 0 is this same body.
                        adResponses.add(response.body());
                        if (adResponses.get(0).getData().get(0).getGoogle().getBanner() != null) {
                            // Each id is copied only when present; a null field is replaced by
                            // "a0" rather than left as it was.
                            AdGlob.Banner = adResponses.get(0).getData().get(0).getGoogle().getBanner();

                        } else {
                            AdGlob.Banner = "a0";
                        }
                        if (adResponses.get(0).getData().get(0).getGoogle().getInterstitial() != null) {
                            AdGlob.Interstitial = adResponses.get(0).getData().get(0).getGoogle().getInterstitial();

                        } else {
                            AdGlob.Interstitial = "a0";
                        }
                        if (adResponses.get(0).getData().get(0).getGoogle().getNative() != null) {
                            AdGlob.Native_Advanced = adResponses.get(0).getData().get(0).getGoogle().getNative();

                        } else {
                            AdGlob.Native_Advanced = "a0";
                        }
                        if (adResponses.get(0).getData().get(0).getGoogle().getAppOpen() != null) {
                            AdGlob.Open_App = adResponses.get(0).getData().get(0).getGoogle().getAppOpen();

                        } else {
                            AdGlob.Open_App = "a0";
                        }
                    } else {
                        AdGlob.Banner = "a0";
                        AdGlob.Interstitial = "a0";
                        AdGlob.Native_Advanced = "a0";
                        AdGlob.Open_App = "a0";
                    }

                    App.adUnitId = AdGlob.Open_App.replace("ca-app-pub-3940256099942544/3419835294", AdGlob.Open_App);

                    // Created only after every id above has been assigned, and replaced on each
                    // successful response.
                    App.appOpenAdManager = new App.AppOpenAdManager();



                }

            }

            // A failed request leaves AdGlob and App unchanged.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });

    }

}
