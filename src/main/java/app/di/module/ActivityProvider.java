/*
 * Supplies the activity held by an ActivityModule, reading the field on every get call; a null
 * activity makes get throw NullPointerException.
 */
package app.di.module;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProvider implements Provider {

  public final ActivityModule module;

  public ActivityProvider(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Activity activity = module.activity;
    return Objects.requireNonNull(
        activity,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
