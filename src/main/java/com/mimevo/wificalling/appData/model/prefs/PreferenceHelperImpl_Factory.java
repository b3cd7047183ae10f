/*
 * Supplies PreferenceHelperImpl through the javax.inject Provider interface. create returns one
 * shared factory, while get, provideInstance and newPreferenceHelperImpl each construct a new
 * instance on every call, so no helper is cached here.
 */
package com.mimevo.wificalling.appData.model.prefs;

import javax.inject.Provider;

public final class PreferenceHelperImpl_Factory implements Provider<PreferenceHelperImpl> {
  private static final PreferenceHelperImpl_Factory INSTANCE = new PreferenceHelperImpl_Factory();

  @Override
  public PreferenceHelperImpl get() {
    return provideInstance();
  }

  public static PreferenceHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static PreferenceHelperImpl provideInstance() {
    return new PreferenceHelperImpl();
  }

  public static PreferenceHelperImpl newPreferenceHelperImpl() {
    return new PreferenceHelperImpl();
  }
}
