/*
 * Retrofit service with one GET call that returns the ad configuration reply.
 */
package ads.network;

import ads.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AdApi {

    @GET("com.example.wificalling")
    Call<ApiResponse> fetchAds();

}
