/*
 * Shared mutable state of the call engine, held in one static instance: the login credentials and
 * outcome, the gateway address that NetworkUtil.connect() writes, and a session id fixed for the
 * object's life. CallManager and NetworkUtil update it from the engine and reader threads, and
 * buildCallRequest turns it into the call message.
 */
package app.call.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * State of the call engine, created once by App: the gateway's address (set when it connects), this session's
 * login, and the room of the call in progress.
 */
public class AppState {
    public static AppState instance;

    public final Context context;
    public final String sessionId = UUID.randomUUID().toString();
    public String host;
    public int port;
    public String username;
    public String uid;
    public String token;
    public String roomId;
    public String appId;
    public String sipAccount;
    public String password;
    public boolean loggedIn;

    public AppState(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The gateway's call request: isSip says whether it goes out over SIP. */
    public String buildCallRequest(String callee, String callType, String isSip, String direction, String roomId) {
        try {
            // org.json drops a key whose value is null, so fields that are still unset are left
            // out of the request, such as username before a successful login.
            return new JSONObject().put("type", "call").put("caller", username).put("callee", callee)
                    .put("callType", callType).put("isSip", isSip).put("direction", direction)
                    .put("roomId", roomId).put("uid", uid).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
