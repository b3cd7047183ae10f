/*
 * Callback through which CallManager reports each gateway login result code.
 */
package app.call.listener;

/**
 * The screen that places calls; CallManager holds it and tells it the state of the connection to the gateway.
 */
public interface CallListener {
    void logImServerState(int stateCode);
}
