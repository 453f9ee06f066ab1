/*
 * Builds QualityUseCase objects from a SettingsRepository provider. Each get asks the provider
 * again and constructs a new QualityUseCase, so this factory shares nothing between calls.
 * newInstance does the same construction for callers that already hold a repository.
 */
package se.sr.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class QualityUseCase_Factory implements Factory<QualityUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public QualityUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public QualityUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static QualityUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new QualityUseCase_Factory(settingsRepositoryProvider);
  }

  public static QualityUseCase newInstance(SettingsRepository settingsRepository) {
    return new QualityUseCase(settingsRepository);
  }
}
