/*
 * Builds the fragment-level component from a builder whose two public fields the caller must fill
 * before construction, since initialize reads both immediately.
 */
package app.di.component;

import app.di.module.FragmentActivityProvider;
import app.di.module.FragmentModule;

import dagger.internal.DoubleCheck;

public final class FragmentComponentImpl implements FragmentComponent {

  public DataComponent appComponent;

  public FragmentComponentImpl(FragmentComponentBuilder builder) {
    initialize(builder);
  }

  private void initialize(FragmentComponentBuilder builder) {
    // the scoped fragment activity provider is built but not kept
    DoubleCheck.provider(new FragmentActivityProvider(builder.fragmentModule));
    // appComponent stays null if the builder's dataComponent field was never set.
    appComponent =
        builder.dataComponent;
  }

  public static final class FragmentComponentBuilder  {
    public DataComponent dataComponent;
    public FragmentModule fragmentModule;

    public FragmentComponentBuilder() {}
  }
}
