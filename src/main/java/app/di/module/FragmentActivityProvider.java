/*
 * Provider for the activity hosting FragmentModule's fragment. It is looked up on every get()
 * rather than cached, so it reflects where the fragment is attached at that moment.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

public final class FragmentActivityProvider implements Provider {

  public final FragmentModule fragmentModule;

  public FragmentActivityProvider(
          FragmentModule fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  /**
   * Calls getActivity() on every get(); a null fragment or a null result throws NullPointerException.
   */
  @Override
  public Object get() {
    return Objects.requireNonNull(
        fragmentModule.fragment.getActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
