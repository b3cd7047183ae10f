package spin.wheel;

/**
 * Marker interface for the object notified when a wheel spin has ended.
 * */
public interface WheelCallback {
}
