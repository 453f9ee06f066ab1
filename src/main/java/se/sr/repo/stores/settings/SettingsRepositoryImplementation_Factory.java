/*
 * Builds SettingsRepositoryImplementation objects for Dagger. On each get() it takes a
 * PreferencesProvider from the wrapped javax.inject provider and passes it to the constructor.
 */
package se.sr.repo.stores.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImplementation_Factory implements Factory<SettingsRepositoryImplementation> {
  /**
   * This field holds a provider of PreferencesProvider rather than the PreferencesProvider itself,
   * and get() unwraps it once per call.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  public SettingsRepositoryImplementation_Factory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsRepositoryImplementation get() {
    return newInstance(preferencesProvider.get());
  }

  public static SettingsRepositoryImplementation_Factory create(
      Provider<PreferencesProvider> preferencesProvider) {
    return new SettingsRepositoryImplementation_Factory(preferencesProvider);
  }

  /**
   * Here the parameter is the already unwrapped PreferencesProvider, so no provider lookup
   * happens.
   */
  public static SettingsRepositoryImplementation newInstance(PreferencesProvider preferencesProvider) {
    return new SettingsRepositoryImplementation(preferencesProvider);
  }
}
