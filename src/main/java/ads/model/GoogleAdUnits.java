/*
 * Gson model of the Google ad unit identifiers, each a string read from the JSON key named in its
 * annotation. The app id and rewarded unit are parsed but have no getter, and getNative returns
 * the value stored under the "native" key.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

public class GoogleAdUnits {

    @SerializedName("app_id")
    private String appId;

    @SerializedName("interstitial")
    private String interstitial;

    @SerializedName("native")
    private String nativeAd;

    @SerializedName("banner")
    private String banner;

    @SerializedName("rewarded")
    private String rewarded;

    @SerializedName("app_open")
    private String appOpen;

    public String getAppOpen() {
        return appOpen;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getNative() {
        return nativeAd;
    }
}
