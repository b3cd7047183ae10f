package app.di.module;

/**
 * Holds the object whose g0() result FragmentManagerProvider returns.
 */
public class FragmentModule {

    public androidx.fragment.app.Fragment activity;

    public FragmentModule(androidx.fragment.app.Fragment activity) {
        this.activity = activity;
    }

}
