package se.sr.repo.stores.settings;

import j9.c_2;

import na.a_2;

/**
 * Every get creates a new SettingsRepositoryImplementation around whatever PreferencesProvider the
 * provider returns at that time.
 */
public final class SettingsRepositoryImplementation_Factory implements c_2<SettingsRepositoryImplementation> {
  private final a_2<PreferencesProvider> preferencesProvider;

  public SettingsRepositoryImplementation_Factory(a_2<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsRepositoryImplementation get() {
    return newInstance(preferencesProvider.get());
  }

  public static SettingsRepositoryImplementation_Factory create(
      a_2<PreferencesProvider> preferencesProvider) {
    return new SettingsRepositoryImplementation_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold a PreferencesProvider and skip the
   * provider.
   */
  public static SettingsRepositoryImplementation newInstance(PreferencesProvider preferencesProvider) {
    return new SettingsRepositoryImplementation(preferencesProvider);
  }
}
