package spin.wheel;

/**
 * Marker interface for the wheel's state listener.
 * */
public interface WheelStateListener {
}
