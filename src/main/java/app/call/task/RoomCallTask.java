/*
 * Runs one outgoing call: asks the server at the stored host and port for a room, saves the
 * returned room id, uid and token in AppState, then sends the call request built from them. If the
 * room lookup returns nothing, the saved room fields are cleared and the request is sent with an
 * empty room id. Failures reach CallManager.resultListener as a CallResult with code "-1". The
 * task runs synchronously, so it blocks until the room lookup returns.
 */
package app.call.task;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.call.core.AppState;
import app.call.listener.CallResultListener;
import app.call.model.CallResult;
import app.call.net.NetworkUtil;
import app.call.net.ResponseCallback;
import app.util.CommonUtils;

import org.json.JSONObject;

/**
 * 组呼
 */
public class RoomCallTask implements Runnable {


    /**
     * Callee, call type and SIP flag are fixed at construction and passed unchanged into the call
     * request.
     */
    public final String callee;
    public final String callType;
    public final String isSip;


    public RoomCallTask(String callee, String callType, String isSip) {
        this.callee = callee;
        this.callType = callType;
        this.isSip = isSip;
    }

    @Override
    public void run() {
        int port = AppState.instance.port;
        String host = AppState.instance.host;
        // Both must be missing to stop here: an empty host with port 0, or a set host with port
        // -1, still goes on to request a room.
        if (TextUtils.isEmpty(host) && port < 0) {
            // no registration
            Log.d("WEBRTC2SIP", "not logged in");
        } else {
            String url = "http://" + host + ":" + port + "/api/app/getRoomID";
            String data = "caller=" + AppState.instance.username
                    + "&callee=" + Uri.encode(callee)
                    + "&deviceType=" + "app";
            String resp = CommonUtils.httpGet(url, data);
            // A null or empty reply skips room setup and falls to the no-room branch below.
            if (!TextUtils.isEmpty(resp)) {
                // the response carries the room token, so it is not logged
                Log.i("WEBRTC2SIP", "response received");
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    // getString throws if any key is missing, so AppState is written only when all
                    // three are present and stays as before otherwise.
                    String roomId = jsonObject.getString("roomID");
                    String uid = jsonObject.getString("uid");
                    String token = jsonObject.getString("token");
                    AppState.instance.uid = uid;
                    AppState.instance.token = token;
                    AppState.instance.roomId = roomId;

                    String request = AppState.instance.buildCallRequest(callee, callType, isSip, "out", roomId);
                    Log.i("WEBRTC2SIP", request);
                    NetworkUtil.sendRequest(request, new ResponseCallback() {
                        @Override
                        public void onResponse(int code) {
                            CallResultListener listener = CallManager.resultListener;
                            if (listener != null) {
                                // Only code 0 is reported; any other code leaves the listener
                                // untouched.
                                if (code == 0) {
                                    CallResult callResult = new CallResult("-1", "Call failed，Please try again later");
                                    listener.onCallResult(callResult, "", "", "");
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // The failure is reported here, and no call request is sent.
                    e.printStackTrace();
                    // an error reply without a room id, or one that is not JSON: the call failed
                    CallResultListener listener = CallManager.resultListener;
                    if (listener != null) {
                        listener.onCallResult(new CallResult("-1", "Call failed，Please try again later"), "", "", "");
                    }
                }

            } else {
                // Clearing keeps a previous call's room, uid and token from being reused.
                AppState.instance.uid = "";
                AppState.instance.token = "";
                AppState.instance.roomId = "";
                String request = AppState.instance.buildCallRequest(callee, callType, isSip, "out", "");
                Log.i("WEBRTC2SIP", request);
                NetworkUtil.sendRequest(request, new ResponseCallback() {
                    @Override
                    public void onResponse(int code) {
                        CallResultListener listener = CallManager.resultListener;
                        if (listener != null) {
                            if (code == 0) {
                                CallResult callResult = new CallResult("-1", "呼叫失败，请稍后再试");
                                listener.onCallResult(callResult, "", "", "");
                            }
                        }
                    }
                });
            }
        }
    }


}
