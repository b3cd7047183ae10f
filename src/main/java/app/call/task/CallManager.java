/*
 * Routes gateway traffic between NetworkUtil and the app's listeners. onMessage() runs on the
 * reader thread, or on the engine thread when connecting fails, and dispatches on the message's
 * type, updating AppState on login replies.
 */
package app.call.task;

import android.os.Handler;
import android.os.Looper;

import app.call.core.AppState;
import app.call.listener.CallEventListener;
import app.call.listener.CallListener;
import app.call.listener.CallResultListener;
import app.call.model.CallResult;
import app.call.net.NetworkUtil;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Holds the listeners of the call engine and hands them what the gateway sends: the login state to
 * listener, call results to resultListener, the far end's events to callEventListener (on the main thread).
 */
public class CallManager {
    public static CallListener listener;
    public static CallResultListener resultListener;
    public static CallEventListener callEventListener;

    /** Connects to the gateway and logs in with this session. */
    public static void connect() {
        NetworkUtil.connect();
        // Returns at once, but the login is queued behind the connect task on the single engine
        // thread. It is therefore sent only after the socket attempt ends, and dropped if that
        // attempt failed.
        NetworkUtil.login(AppState.instance.getSessionId());
    }

    /** Drops the connection; the next connect() opens a new one. */
    public static void reset() {
        NetworkUtil.close();
    }

    /** Hangs up the call in roomId. */
    public static void endCall(String caller, String callee, String callType, String isSip, String roomId, String direction) {
        try {
            NetworkUtil.sendRequest(new JSONObject().put("type", "hangup").put("caller", caller).put("callee", callee)
                    .put("callType", callType).put("isSip", isSip).put("roomId", roomId).put("direction", direction).toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** One message from the gateway. */
    public static void onMessage(String line) {
        try {
            JSONObject message = new JSONObject(line);
            String type = message.optString("type");
            if ("login".equals(type)) {
                AppState state = AppState.instance;
                // Only the string "0" is success; a failed connect's "-1" leaves loggedIn false,
                // and the listener gets the code as an int.
                state.loggedIn = "0".equals(message.optString("code"));
                if (state.loggedIn) state.username = state.sipAccount;
                if (listener != null) listener.logImServerState(message.optInt("code"));
            } else if ("result".equals(type)) {
                if (resultListener != null) resultListener.onCallResult(new Gson().fromJson(line, CallResult.class), "", "", "");
            } else if ("event".equals(type)) {
                String event = message.optString("event");
                // callEventListener is read when the post runs on the main thread, not when the
                // message arrived.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callEventListener != null) callEventListener.onCallEvent(event);
                });
            }
        } catch (Exception e) {
            // Malformed JSON, or an exception from a listener run on this thread, is printed and
            // that message skipped; unknown types are ignored.
            e.printStackTrace();
        }
    }
}
