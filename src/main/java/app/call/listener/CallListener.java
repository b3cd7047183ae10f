package app.call.listener;

/**
 * The screen that places calls; CallManager holds it.
 */
public interface CallListener {
}
