/*
 * Gson model of the ad endpoint's reply, holding a success flag, a list of ad configurations and a
 * message.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<AdConfig> data = null;

    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no data field.
     */
    public List<AdConfig> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
