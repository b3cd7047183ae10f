/*
 * Gson model of one ad configuration entry with Google, Facebook and start-up sections; only the
 * Google section has a getter.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

public class AdConfig {

    @SerializedName("google")
    private GoogleAdUnits google;

    @SerializedName("facebook")
    private FacebookAdUnits facebook;

    @SerializedName("start_ups")
    private StartUpAds startUps;

    public GoogleAdUnits getGoogle() {
        return google;
    }
}
