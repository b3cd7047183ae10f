package app.call.listener;

public interface CallResultListener {
}
