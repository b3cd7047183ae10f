package app.di.module;

/**
 * Holds the fragment whose activity FragmentActivityProvider returns.
 */
public class FragmentModule {

    public androidx.fragment.app.Fragment fragment;

    public FragmentModule(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

}
