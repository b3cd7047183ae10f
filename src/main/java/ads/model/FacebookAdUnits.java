/*
 * Gson model of the Facebook ad unit fields, kept as untyped Object values with no getters.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

public class FacebookAdUnits {

    @SerializedName("interstitial")
    private Object interstitial;

    @SerializedName("native")
    private Object nativeAd;

    @SerializedName("banner")
    private Object banner;

}
