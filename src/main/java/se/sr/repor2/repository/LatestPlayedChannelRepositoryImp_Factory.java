/*
 * Builds LatestPlayedChannelRepositoryImp objects for Dagger from a single SettingsRepository
 * provider, resolved each time get() runs and passed to newInstance for construction.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class LatestPlayedChannelRepositoryImp_Factory implements Factory<LatestPlayedChannelRepositoryImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LatestPlayedChannelRepositoryImp_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LatestPlayedChannelRepositoryImp get() {
    // The settings repository is requested only here, not when the factory is made, so the factory
    // can exist before settings are available.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static LatestPlayedChannelRepositoryImp_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LatestPlayedChannelRepositoryImp_Factory(settingsRepositoryProvider);
  }

  public static LatestPlayedChannelRepositoryImp newInstance(
      SettingsRepository settingsRepository) {
    return new LatestPlayedChannelRepositoryImp(settingsRepository);
  }
}
