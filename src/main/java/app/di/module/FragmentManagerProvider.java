package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

public final class FragmentManagerProvider implements Provider {

  public final FragmentModule fragmentModule;

  public FragmentManagerProvider(
          FragmentModule fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  /**
   * Calls g0() on every get(); a null activity or a null result throws NullPointerException.
   */
  @Override
  public Object get() {
    return Objects.requireNonNull(
        fragmentModule.activity.getActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
