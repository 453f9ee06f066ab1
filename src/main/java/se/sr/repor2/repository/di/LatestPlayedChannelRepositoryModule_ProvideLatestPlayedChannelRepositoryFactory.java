/*
 * Builds a LatestPlayedChannelRepository from a SettingsRepository by delegating to the module's
 * provideLatestPlayedChannelRepository method. The settings provider is only consulted inside
 * get(), so constructing this factory does no work. Every get() asks the provider and the module
 * anew.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.LatestPlayedChannelRepository;

public final class LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory implements Factory<LatestPlayedChannelRepository> {
  private final LatestPlayedChannelRepositoryModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory(
      LatestPlayedChannelRepositoryModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LatestPlayedChannelRepository get() {
    return provideLatestPlayedChannelRepository(module, settingsRepositoryProvider.get());
  }

  public static LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory create(
      LatestPlayedChannelRepositoryModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory(module, settingsRepositoryProvider);
  }

  /**
   * Usable without a factory object when the caller already holds a SettingsRepository. If the
   * module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static LatestPlayedChannelRepository provideLatestPlayedChannelRepository(
      LatestPlayedChannelRepositoryModule instance, SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestPlayedChannelRepository(settingsRepository));
  }
}
