package app.di.module;

/**
 * Holds the object whose g0() result FragmentManagerProvider returns.
 */
public class FragmentModule {

    public d.o.b.m_2 activity;

    public FragmentModule(d.o.b.m_2 activity) {
        this.activity = activity;
    }

}
