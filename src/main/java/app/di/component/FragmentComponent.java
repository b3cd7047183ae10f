/*
 * Marker type for the fragment-level graph; it declares no members.
 */
package app.di.component;

public interface FragmentComponent {
}
