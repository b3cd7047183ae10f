package app.call.listener;

public interface CallEventListener {
}
