/*
 * Keeps one static TCP socket to the call gateway. connect() opens it on the engine thread and
 * starts a daemon reader that passes each received line to CallManager.onMessage until the stream
 * ends. sendRequest() and close() run on that same single thread, so requests queued after
 * connect() wait for the connect attempt to finish.
 */
package app.call.net;

import android.util.Log;

import app.call.core.AppState;
import app.call.task.CallManager;
import app.call.thread.TaskExecutor;
import app.util.ConnectivityUtil;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The signalling connection to the call gateway: one JSON message a line each way, written on the engine's
 * thread, read on a thread of its own that hands each message to CallManager.
 */
public class NetworkUtil {
    /**
     * Written by the engine thread and read by the reader thread; a closed socket stays here and
     * simply counts as disconnected.
     */
    static Socket socket;
    static PrintWriter out;

    /** Has the device a network at all? */
    public static boolean isAvailable() {
        return ConnectivityUtil.isNetworkAvailable(AppState.instance.context);
    }

    public static boolean isConnected() {
        Socket s = socket;
        return s != null && !s.isClosed();
    }

    /** Opens the connection, unless it is open; the gateway's address is a setting whose default is the app server's host. */
    public static void connect() {
        TaskExecutor.executor.execute(() -> {
            AppState state = AppState.instance;
            state.host = System.getProperty("gateway.host", "calls.example");
            state.port = Integer.getInteger("gateway.port", 80);
            if (isConnected()) return;
            try {
                Socket s = new Socket(state.host, state.port);
                out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
                socket = s;
                Thread reader = new Thread(() -> read(s), "call-signalling");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                Log.d("WEBRTC2SIP", "cannot reach the gateway: " + e);
                // A failed connect is reported as though the gateway had sent a login with code
                // -1, so CallManager clears loggedIn and tells the listener -1.
                CallManager.onMessage("{\"type\":\"login\",\"code\":\"-1\"}");
            }
        });
    }

    public static void login(String sessionId) {
        try {
            AppState state = AppState.instance;
            sendRequest(new JSONObject().put("type", "login").put("sessionId", sessionId)
                    .put("account", state.sipAccount).put("password", state.password).toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sends on the engine's thread; the callback hears 1 when the request went out, 0 when it could not. */
    public static void sendRequest(String request, ResponseCallback callback) {
        TaskExecutor.executor.execute(() -> {
            // With no open socket the request is dropped, not kept for a later connection.
            PrintWriter writer = isConnected() ? out : null;
            if (writer != null) writer.println(request);
            // checkError flushes and reports whether this writer has ever failed, so after one
            // failure every send reports 0 until connect() makes a new writer.
            boolean sent = writer != null && !writer.checkError();
            if (callback != null) callback.onResponse(sent ? 1 : 0);
        });
    }

    public static void close() {
        TaskExecutor.executor.execute(() -> {
            try {
                // Closing makes the reader's readLine throw, which ends read() and clears
                // loggedIn.
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        });
    }

    static void read(Socket s) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                CallManager.onMessage(line);
            }
        } catch (IOException e) {
            Log.d("WEBRTC2SIP", "connection lost: " + e);
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
        // Runs however the loop ended, so after any lost connection the state reads as logged out
        // until a new login succeeds.
        AppState.instance.loggedIn = false;
    }
}
