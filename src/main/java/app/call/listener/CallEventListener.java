/*
 * Call event callback whose default body ignores every event.
 */
package app.call.listener;

/** Hears, on the main thread, what happens to the call in progress: "answered" or "hangup" by the far end. */
public interface CallEventListener {
    default void onCallEvent(String event) {
    }
}
