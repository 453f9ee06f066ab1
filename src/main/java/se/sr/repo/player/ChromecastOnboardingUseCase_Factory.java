/*
 * Builds ChromecastOnboardingUseCase objects for Dagger from a single SettingsRepository
 * dependency. get() takes the repository from the stored Provider and passes it to newInstance,
 * which calls the constructor, so each get() yields a new use case.
 */
package se.sr.repo.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class ChromecastOnboardingUseCase_Factory implements Factory<ChromecastOnboardingUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChromecastOnboardingUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChromecastOnboardingUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChromecastOnboardingUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChromecastOnboardingUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold a resolved
   * repository.
   */
  public static ChromecastOnboardingUseCase newInstance(SettingsRepository settingsRepository) {
    return new ChromecastOnboardingUseCase(settingsRepository);
  }
}
