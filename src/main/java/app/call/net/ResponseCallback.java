/*
 * Called on the engine thread once each sendRequest attempt finishes.
 */
package app.call.net;

/** Told whether a request reached the gateway: 0 when it could not be sent. */
public interface ResponseCallback {
    void onResponse(int code);
}
