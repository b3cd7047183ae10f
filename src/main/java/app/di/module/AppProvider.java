/*
 * Returns the App stored in an AppModule, throwing NullPointerException with the @Provides message
 * when that field is null.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

public final class AppProvider implements Provider {

  public final AppModule module;

  public AppProvider(
          AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        module.app,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
