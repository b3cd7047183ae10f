/*
 * Callback receiving a call outcome plus phone, country code and SIP flag.
 */
package app.call.listener;

import app.call.model.CallResult;

public interface CallResultListener {
    void onCallResult(CallResult result, String phone, String countryCode, String isSip);
}
