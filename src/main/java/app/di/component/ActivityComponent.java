package app.di.component;

/**
 * Marker type for the activity-level graph; it declares no accessors.
 */
public interface ActivityComponent {
}
