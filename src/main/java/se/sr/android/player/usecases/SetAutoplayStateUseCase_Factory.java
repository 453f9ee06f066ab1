/*
 * Builds SetAutoplayStateUseCase around a SettingsRepository fetched from the provider at each
 * get(), with the same single-dependency structure as the get-autoplay factory.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class SetAutoplayStateUseCase_Factory implements Factory<SetAutoplayStateUseCase> {
  private final Provider<SettingsRepository> repoProvider;

  public SetAutoplayStateUseCase_Factory(Provider<SettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetAutoplayStateUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SetAutoplayStateUseCase_Factory create(Provider<SettingsRepository> repoProvider) {
    return new SetAutoplayStateUseCase_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers who already have a SettingsRepository.
   */
  public static SetAutoplayStateUseCase newInstance(SettingsRepository repo) {
    return new SetAutoplayStateUseCase(repo);
  }
}
